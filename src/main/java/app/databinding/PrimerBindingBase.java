/*
 * Holds the views and the three included text-input bindings that a subclass binds to a
 * PrimerViewModel: a divider view, an information text and the first, second and third inputs. The
 * constructor only stores what the subclass passes in, so which include becomes which field is
 * decided there.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerViewModel;

public abstract class PrimerBindingBase extends ViewDataBinding {
    public final View divider;
    public final TextView informationText;
    public final TextInputItemBinding firstInput;
    public final TextInputItemBinding secondInput;
    public final TextInputItemBinding thirdInput;
    /**
     * Assigned by the subclass's setViewModel and read during executeBindings; it may be null.
     */
    protected PrimerViewModel mViewModel;

    protected PrimerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView informationText
        , TextInputItemBinding firstInput
        , TextInputItemBinding secondInput
        , TextInputItemBinding thirdInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.informationText = informationText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
