/*
 * Abstract base binding that keeps a ChooseManufacturerViewModel in a protected field for its
 * subclass; it declares no views and hands construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseManufacturerViewModel;

public abstract class ChooseManufacturerBinding extends ViewDataBinding {
    protected ChooseManufacturerViewModel chooseManufacturerModel;


    protected ChooseManufacturerBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
