/*
 * Puts the item adapter of a ChooseRecommendationViewModel into a RecyclerView under a
 * LinearLayout root. The card, title, description and subtitle views are only located and handed
 * to the base class; nothing here binds data to them. Bit 0x1 of mDirtyFlags marks a new or
 * changed view model and 0x2 a full refresh. Either one makes executeBindings reread getItems()
 * and set it as the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.simulator.configurator.ChooseRecommendationViewModel;

import image.pager.ItemAdapter;

public class RecommendationBindingImpl extends ChooseRecommendationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These four views have no binding tag, so mapBindings finds them by id and places them in
        // slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_card, 2);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_title, 3);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_description, 4);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.color_recommendation_subtitle, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    // property
    private long mDirtyFlags = -1L;

    public RecommendationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots: 0 is the root, 1 the RecyclerView, and 2 to 5 the views found by id.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds
        ));
    }

    private RecommendationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 1 observed slot: slot 0, the view model.
        super(
                bindingComponent,
                root,
                1,
                // colorRecommendationCard
                (com.google.android.material.card.MaterialCardView) bindings[2],
                // colorRecommendationDescription
                (android.widget.TextView) bindings[4],
                // colorRecommendationSubtitle
                (android.widget.TextView) bindings[5],
                // colorRecommendationTitle
                (android.widget.TextView) bindings[3]
        );

        // Views
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        setRootTag(root);

        // The initial 0x2 pass sets the adapter even if no view model is ever supplied, leaving it
        // null.
        invalidateAll();
    }

    /**
     * Sets the flag that rebinds everything and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x2 alone covers every binding in this layout.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return <code>true</code> if any dirty flag is set.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecommendationModel((ChooseRecommendationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecommendationModel(ChooseRecommendationViewModel recommendationModel, int fieldId) {
        // Only field id 0 marks the adapter dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ChooseRecommendationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseRecommendationViewModel ViewModel) {
        // Slot 0 follows the new model; null only unregisters the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
            // Taken and cleared under the lock so changes during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter<OttoItemViewModel> viewModelAdapter = null;
        ChooseRecommendationViewModel viewModel = this.viewModel;

        // 0x3 covers both bits, so a full refresh or a model change rereads getItems(); with a
        // null model setAdapter receives null and the list loses its adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelAdapter = viewModel.getItems();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRecyclerView.setAdapter(viewModelAdapter);
        }
    }
}
