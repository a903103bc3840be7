/*
 * Binds the privacy screen: a nested scroll view root holds a web view, and the only bound value
 * is a raw resource id from the view model, handed to loadRawHtml. setModel and invalidateAll set
 * dirty bits and request a rebind, and executeBindings applies the id when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;

public class PrivacyBinding extends AbstractPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.webkit.WebView webView;

    private long mDirtyFlags = -1L;

    public PrivacyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tag: 0 is the nested scroll view root and 1 the web
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrivacyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setModel uses for the model.
        super(bindingComponent, root, 1
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x2, which executeBindings handles like a model change because both fall
            // under mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel Model, int fieldId) {
        // Only the whole-object notification (field id 0) marks the binding dirty; other property
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel Model) {
        // Moves the slot 0 registration to the new model, so an earlier model no longer triggers
        // rebinds.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelRawResId = 0;
        com.galtezo.otto.fugensimulator.ui.privacy.PrivacyViewModel model = this.model;

        // A null model leaves the resource id at 0, and that 0 is still passed on below.
        if ((dirtyFlags & 0x3) != 0) {

                    if (model != null) {
                        // read model.rawResId
                        modelRawResId = model.getRawResId();
                    }
        }

        if ((dirtyFlags & 0x3) != 0) {

            // This runs on every model or invalidation pass, so each whole-model notification
            // calls loadRawHtml again with the current id.
            ViewBindingsKt.loadRawHtml(this.webView, modelRawResId);
        }
    }
}
