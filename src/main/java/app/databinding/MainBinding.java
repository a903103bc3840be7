/*
 * Abstract data-binding holder for the main screen layout. It exposes the bottom bar, linear and
 * relative layouts, frames, tab strip, floating button, title text, collapsing toolbar and toolbar
 * as final view fields, and keeps a protected MainViewModel for a generated subclass to bind from.
 * It holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.galtezo.otto.fugensimulator.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public final BottomAppBar bottomAppBar;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final RelativeLayout fifthLayout;

    public final TextView titleText;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FloatingActionButton fab;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    public final TabLayout tabLayout;

    /**
     * Typed as the platform android.widget.Toolbar, as the import shows, not an androidx toolbar.
     */
    public final Toolbar toolbar;

    protected MainViewModel viewModel;

    /**
     * The constructor passes the root and local field count to ViewDataBinding, then stores each
     * view exactly as given. There are no null checks, so whatever the subclass passes, including
     * null, ends up in the field.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomAppBar bottomAppBar, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, RelativeLayout fifthLayout, TextView titleText, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fab, FrameLayout firstFrame, FrameLayout secondFrame, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAppBar = bottomAppBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
