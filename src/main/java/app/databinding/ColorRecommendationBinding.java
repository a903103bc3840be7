/*
 * Binds the color recommendation screen: a scroll view root holds a recycler view and title,
 * description and subtitle text views, and the only bound value is the recycler adapter taken from
 * the view model. setModel or invalidateAll mark the binding dirty and request a rebind;
 * executeBindings then fetches the model's recommendation item adapter and installs it. The three
 * text views carry no expressions and are reached through the id map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;

import image.pager.ItemAdapter;
import net.wsolution.ottochemie.R;

public class ColorRecommendationBinding extends AbstractColorRecommendationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings places the title, description
     * and subtitle views in slots 2, 3 and 4 by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_recommendation_title, 2);
        sViewsWithIds.put(R.id.color_recommendation_description, 3);
        sViewsWithIds.put(R.id.color_recommendation_subtitle, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public ColorRecommendationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: slot 0 is the scroll view root and slot 1 the recycler view, both
        // found by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ColorRecommendationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 are passed to match the base constructor's description, subtitle, title
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // Only the two tag-found views have binding markers to clear; the id-mapped text views are
        // left as they are.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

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
            // Assigns bit 0x2, which executeBindings treats like a model change because both fall
            // under mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel Model, int fieldId) {
        // Only the whole-object notification (field id 0) marks the binding dirty; single-property
        // changes return false and leave the adapter in place.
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
            setModel((com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel Model) {
        // Moves the observable registration in slot 0 to the new model, so an earlier model's
        // notifications no longer reach this binding.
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
        ItemAdapter<OttoItemViewModel> modelRecommendationItems = null;
        com.galtezo.otto.fugensimulator.ui.recommendation.ColorRecommendationViewModel model = this.model;

        // With a null model the adapter stays null, and setAdapter(null) detaches any earlier
        // adapter from the recycler view.
        if ((dirtyFlags & 0x3) != 0) {

                    if (model != null) {
                        // read model.recommendationItems
                        modelRecommendationItems = model.getRecommendationItems();
                    }
        }

        if ((dirtyFlags & 0x3) != 0) {

            // The adapter is fetched again on each model or invalidation pass, so every
            // whole-model notification hands the recycler view the model's current adapter object.
            this.recyclerView.setAdapter(modelRecommendationItems);
        }
    }
}
