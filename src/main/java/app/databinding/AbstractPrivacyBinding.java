/*
 * Abstract base of PrivacyBinding: it exposes no views, only a protected privacy view model that
 * the subclass sets and binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPrivacyBinding extends ViewDataBinding {

    protected com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel model;

    protected AbstractPrivacyBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
