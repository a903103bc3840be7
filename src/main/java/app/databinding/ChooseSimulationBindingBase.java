/*
 * Holds the recycler view, header and next button that a subclass receives from its view array,
 * plus the view model the subclass sets and reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseSimulationViewModel;

public abstract class ChooseSimulationBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView header;
    public final MaterialButton nextButton;
    /**
     * Written by the subclass's setViewModel and read at the start of each executeBindings; it may
     * be null.
     */
    protected ChooseSimulationViewModel mViewModel;

    protected ChooseSimulationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView header
        , MaterialButton nextButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.header = header;
        this.nextButton = nextButton;
    }
}
