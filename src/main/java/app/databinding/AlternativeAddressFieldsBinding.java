/*
 * The concrete binding hands in the seven included bindings once through the constructor, so these
 * fields never change afterwards. setItems stores into items for the concrete binding's
 * executeBindings to read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel;

import java.util.List;

/**
 * Exposes seven included input bindings as separate fields, one per fixed input slot.
 */
public abstract class AlternativeAddressFieldsBinding extends ViewDataBinding {

    public final TextInputItemBinding firstInput;

    public final TextInputItemBinding secondInput;

    public final TextInputItemBinding thirdInput;

    public final TextInputItemBinding fourthInput;

    public final TextInputItemBinding fifthInput;

    public final TextInputItemBinding sixthInput;

    public final TextInputItemBinding seventhInput;

    /**
     * Stays null until setItems stores a list, and it is protected so the concrete binding can
     * read it when it binds.
     */
    protected List<OttoTextInputItemViewModel> items;

    /**
     * localFieldCount sizes the base class's table of observed slots, so it must cover every local
     * field id the subclass registers.
     */
    protected AlternativeAddressFieldsBinding(Object bindingComponent, View root, int localFieldCount, TextInputItemBinding firstInput, TextInputItemBinding secondInput, TextInputItemBinding thirdInput, TextInputItemBinding fourthInput, TextInputItemBinding fifthInput, TextInputItemBinding sixthInput, TextInputItemBinding seventhInput) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
    }

    /**
     * Subclasses decide how the list is spread over the seven inputs. This class stores no mapping
     * itself.
     */
    public abstract void setItems(List<OttoTextInputItemViewModel> items);

}
