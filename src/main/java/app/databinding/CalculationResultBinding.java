/*
 * Base for a calculation-result layout binding. It exposes an icon button and a handle button from
 * the layout and holds a result view model field for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultViewModel;

public abstract class CalculationResultBinding extends ViewDataBinding {
    protected CalculationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton iconButton, MaterialButton handle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
        this.handle = handle;
    }
    public final ImageButton iconButton;
    public final MaterialButton handle;
    protected CalculationResultViewModel resultModel;

}
