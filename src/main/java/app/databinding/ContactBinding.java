/*
 * Abstract base for a binding that displays a ContactViewModel, kept in a protected field that
 * subclasses set and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.contact.ContactViewModel;

public abstract class ContactBinding extends ViewDataBinding {

    protected ContactViewModel viewModel;

    protected ContactBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
