/*
 * Base binding for the imprint screen. It exposes no views and holds only a protected view-model
 * slot that a subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.impressum.ImprintViewModel;

public abstract class AbstractImprintBinding extends  ViewDataBinding {
    // variables
    protected ImprintViewModel viewModel;
    protected AbstractImprintBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }
}
