/*
 * Base for a check-box item binding that holds no views of its own, only the protected
 * OttoCheckBoxItemViewModel field, which a subclass fills through its setViewModel implementation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.views.components.OttoCheckBoxItemViewModel;

public abstract class AbstractCheckBoxItemBinding extends ViewDataBinding {

    protected OttoCheckBoxItemViewModel viewModel;

    protected AbstractCheckBoxItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.galtezo.otto.fugensimulator.views.components.OttoCheckBoxItemViewModel ViewModel);

}
