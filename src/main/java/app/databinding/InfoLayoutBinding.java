/*
 * Abstract base for the info layout binding: it holds the card view found in the layout and the
 * bindable view model that InfoLayoutBindingImpl stores and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.info.InfoViewModel;

public abstract class InfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @Bindable
    protected InfoViewModel mViewModel;

    protected InfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
