/*
 * Binds an attribute row's view model to a clickable title TextView inside a ConstraintLayout that
 * also holds an image with id pdf. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock; if bit 0x1
 * or 0x2 was set, it pushes the title text, click listener, colour and text style onto titleView.
 * onFieldChange feeds notifications from the view model registered in local slot 0 into the same
 * flag word, so each path ends in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel;

public class AttributePdfBinding extends AbstractAttributePdfItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Maps the view id pdf to slot 2 of the bindings array so mapBindings can find that view
        // by id; slot 0 is the root layout and slot 1 the title.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(net.wsolution.ottochemie.R.id.pdf, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2;
     * bit 0x1 marks a new or changed view model and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1;
    public AttributePdfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: 0 the root layout, 1 the title
        // TextView, 2 the pdf image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private AttributePdfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local field slots; slot 0 holds the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[2]);
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the references are held.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings bind every view even if no view model has been set yet.
        invalidateAll();
    }
    private boolean onChangeViewModel(com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false, so no flag is set
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setViewModel or invalidateAll and the executeBindings pass that
            // consumes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings treats 0x1
                // and 0x2 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 1 is the only one this layout accepts; a value of another type throws
            // ClassCastException at the cast.
            if (1 == variableId) {
                setViewModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@Nullable AttributePdfItemViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, or drops it for null,
        // so later notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.model = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // localize variables for thread safety
        // ViewModel.title
        java.lang.String viewModelTitle = null;
        // ViewModel.muted
        boolean viewModelTitleBold = false;
        // ViewModel
        com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel viewModel = model;
        // ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey
        int viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt1 = 0;
        // ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey
        int viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt = 0;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel.clickListener
        android.view.View.OnClickListener viewModelClickListener = null;
        // ViewModel.highlighted
        boolean viewModelTitleBlue = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model all four values keep their defaults: null title, null
                // listener, not bold, not blue.
                if (viewModelJavaLangObjectNull) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read ViewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read ViewModel.muted
                    viewModelTitleBold = viewModel.isTitleBold();
                    // read ViewModel.highlighted
                    viewModelTitleBlue = viewModel.isTitleBlue();
                }
                // The colour comes from isTitleBlue: true picks otto_blue and false picks
                // darkest_grey, so a null view model yields darkest_grey; getColorFromResource
                // resolves it through titleView.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelTitleBlue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey
                viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt = getColorFromResource(titleView, (viewModelTitleBlue) ? net.wsolution.ottochemie.R.color.otto_blue : net.wsolution.ottochemie.R.color.darkest_grey);
                // read ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey
                viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt1 = viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four updates run together whenever either bit is set, so binding a null view
            // model clears the listener and text instead of leaving the old values.
            this.titleView.setOnClickListener(viewModelClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            this.titleView.setTextColor(viewModelHighlightedOttoBlueViewModelHighlightedDarkestGreyInt1);
            // Receives isTitleBold's value, or false when no view model is set.
            app.ui.ViewBindingsKt.setTextStyleByState(this.titleView, viewModelTitleBold);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey == @color/darkest_grey
        flag 3 (0x8L): ViewModel.highlighted ? @color/otto_blue : @color/darkest_grey == @color/otto_blue
    flag mapping end*/
}
