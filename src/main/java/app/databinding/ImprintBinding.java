/*
 * Loads the imprint page into a web view. The raw HTML resource id comes from the view model and
 * goes to loadRawHtml whenever the view model is set, notifies a change, or the binding is fully
 * invalidated. Both views carry binding tags, so no ID table is needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.impressum.ImprintViewModel;

import app.ui.ViewBindingsKt;

public class ImprintBinding extends AbstractImprintBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final WebView webView;

    // dirty flag
    private long dirtyFlags = -1;
    public ImprintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root scroll view at 0 and the web view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ImprintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration, slot 0, which setViewModel uses for the view model itself.
        super(bindingComponent, root, 1);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind mark and 0x1 a new or changed view model. The field
            // starts at -1, covering every bit, until this narrows it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImprintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImprintViewModel ViewModel, int fieldId) {
        // Only the whole-object notification (fieldId 0) triggers a reload; other property ids
        // return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ImprintViewModel ViewModel) {
        // Registering the view model at slot 0 routes its change notifications through
        // onFieldChange, so a changed resource id reloads the page without another setViewModel
        // call.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ImprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // bits again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int viewModelUrl = 0;
        ImprintViewModel ViewModel = viewModel;
        // Either bit reloads the content. With a null view model, loadRawHtml receives 0.
        long viewModelDirty = dirtyFlags & 0x3L;
        if (viewModelDirty != 0 && ViewModel != null) {
            viewModelUrl = ViewModel.getRawResId();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadRawHtml(this.webView, viewModelUrl);
        }
    }
}
