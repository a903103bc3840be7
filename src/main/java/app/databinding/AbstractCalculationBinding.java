/*
 * Holds the views and nested bindings of a calculation layout for a subclass that binds them. The
 * subclass constructor passes in the handle button and four TextInputItemBinding instances. The
 * protected viewModel field carries the CalculationViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.productdetail.CalculationViewModel;

/**
 * Besides the handle, this holds four included text-input bindings. Each has its own bindings and
 * view model, separate from the CalculationViewModel kept here.
 */
public abstract class AbstractCalculationBinding extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, and no setter is declared here, so a subclass has to
     * store the model itself.
     */
    protected CalculationViewModel viewModel;

    @NonNull
    public final MaterialButton handle;
    @NonNull
    public final TextInputItemBinding firstInput;
    @NonNull
    public final TextInputItemBinding secondInput;
    @NonNull
    public final TextInputItemBinding thirdInput;
    @NonNull
    public final TextInputItemBinding fourthInput;
    /**
     * localFieldCount is passed straight to the superclass as the number of observable slots the
     * subclass may register.
     */
    protected AbstractCalculationBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton handle, TextInputItemBinding firstInput, TextInputItemBinding secondInput, TextInputItemBinding thirdInput, TextInputItemBinding fourthInput) {
        super(bindingComponent, root, localFieldCount);
        this.handle = handle;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

}
