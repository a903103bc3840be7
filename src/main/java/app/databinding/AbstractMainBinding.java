/*
 * Base for the main screen binding: it exposes the image view and search view passed in by the
 * subclass constructor and keeps the MainViewModel in a protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.main.MainViewModel;

public abstract class AbstractMainBinding extends ViewDataBinding {

    protected MainViewModel viewModel;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SearchView searchView;
    protected AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, SearchView searchView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.searchView = searchView;
    }

    /**
     * Abstract, so each concrete subclass must supply how a MainViewModel is stored and bound.
     */
    public abstract void setViewModel(@Nullable com.galtezo.otto.fugensimulator.ui.main.MainViewModel ViewModel);

}
