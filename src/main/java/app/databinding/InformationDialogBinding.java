/*
 * Abstract data-binding holder for the information dialog layout. It exposes two button texts, a
 * title text and two plain views as final fields, plus a protected dialog model. A generated
 * subclass supplies the views through the constructor and binds texts and clicks from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel;

public abstract class InformationDialogBinding extends ViewDataBinding {

    public final TextView firstButton;

    public final TextView secondButton;

    public final View line;

    public final TextView titleText;

    public final View view;

    protected InformationDialogFragmentViewModel viewModel;

    protected InformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstButton, TextView secondButton, View line, TextView titleText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.line = line;
        this.titleText = titleText;
        this.view = view;
    }

}
