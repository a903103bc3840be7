/*
 * Binds the recommendation info screen's scroll view and its subtitle and content text views. The
 * two text views are found by ID and handed to the base class. The view model is only stored, and
 * a binding pass writes nothing to the views; it just clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendation.info.InfoRecommendationViewModel;

public class InfoRecommendationBinding extends AbstractInfoRecommendationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Both text views are located by ID: the subtitle goes to slot 1 and the content to slot
        // 2, while the tagged root scroll view takes slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_info_subtitle, 1);
        viewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_content, 2);
    }

    // views
    @NonNull
    private final ScrollView scrollView;

    // dirty flag
    private long dirtyFlags = -1;
    public InfoRecommendationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private InfoRecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the base constructor takes the content view before the
        // subtitle view.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // Bit 0x2 is the full-rebind mark; bit 0x1 is set by onChangeViewModel.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InfoRecommendationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InfoRecommendationViewModel ViewModel, int fieldId) {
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

    public void setViewModel(@Nullable InfoRecommendationViewModel ViewModel) {
        // Only assigns the field: no registration, dirty bit or rebind request follows, so setting
        // the view model alone updates no view.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((InfoRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                // Resetting to 0 makes hasPendingBindings return false after each pass.
                dirtyFlags = 0;
        }
    }
}
