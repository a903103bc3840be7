/*
 * Base binding for a layout of eight included text input rows, each exposed as its own
 * TextInputItemBinding field, plus a nullable list of item view models. The constructor forwards
 * the binding component, root and observable slot count to ViewDataBinding and then stores the
 * eight row bindings. The list arrives only through the abstract setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractOttoTextInputListBinding extends ViewDataBinding {

    @NonNull
    public final TextInputItemBinding eighthInput;
    @NonNull
    public final TextInputItemBinding fifthInput;
    @NonNull
    public final TextInputItemBinding firstInput;
    @NonNull
    public final TextInputItemBinding fourthInput;
    @NonNull
    public final TextInputItemBinding secondInput;
    @NonNull
    public final TextInputItemBinding seventhInput;
    @NonNull
    public final TextInputItemBinding sixthInput;
    @NonNull
    public final TextInputItemBinding thirdInput;

    /**
     * Nothing in this class ties the list's size to the eight row fields.
     */
    @Nullable
    protected java.util.List<com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel> items;

    /**
     * Row parameters come in alphabetical order of field name, not row order, so arguments must be
     * matched by name: eighth comes first and third comes last.
     */
    protected AbstractOttoTextInputListBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputItemBinding eighthInput
        , TextInputItemBinding fifthInput
        , TextInputItemBinding firstInput
        , TextInputItemBinding fourthInput
        , TextInputItemBinding secondInput
        , TextInputItemBinding seventhInput
        , TextInputItemBinding sixthInput
        , TextInputItemBinding thirdInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.eighthInput = eighthInput;
        this.fifthInput = fifthInput;
        this.firstInput = firstInput;
        this.fourthInput = fourthInput;
        this.secondInput = secondInput;
        this.seventhInput = seventhInput;
        this.sixthInput = sixthInput;
        this.thirdInput = thirdInput;
    }

    /**
     * Each concrete subclass must implement this setter, and null is an accepted value.
     */
    public abstract void setItems(@Nullable java.util.List<com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel> model);
}
