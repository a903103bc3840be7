/*
 * Binds one row of a text-and-icon list: label, optional icon, an arrow icon and its rotation, and
 * a nested recycler of selected items whose margins, visibility and adapter all come from the view
 * model. The view model and three of its observable booleans (list visibility, enabled state,
 * selected state) each own one dirty bit. executeBindings uses masks so a change in one observable
 * refreshes only the views it drives. Setting the view model or invalidating everything refreshes
 * the whole row.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel;
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel;

import app.ui.ViewBindingsKt;
import image.pager.ItemAdapter;

public class StdTextIconItemBindingImpl extends StdTextIconItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The std_item layout has only an ID, so it is mapped into slot 5 through this table.
        viewsWithIds.put(net.wsolution.ottochemie.R.id.std_item, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView arrowIcon;

    // dirty flag: bits 0-2 observable fields, bit 3 view model, bit 4 full rebind
    private long dirtyFlags = -1;
    public StdTextIconItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, icon 1, label 2, arrow icon 3 and recycler 4 by tag, and std_item 5
        // by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private StdTextIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registrations, slots 0 to 3: the list-visibility, enabled and selected observables,
        // and the view model.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        // Clearing each view's binding tag and tagging the root ties this binding to the root
        // view; invalidateAll then queues the first full pass at bit 0x10.
        this.recycler.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The methods named Title, Subtitle and Icon receive, in that order, the list-visibility,
        // enabled and selected observables registered in executeBindings. They set bits 0x1, 0x2
        // and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((StdTextIconItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableBoolean ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelSubtitle(ObservableBoolean ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableBoolean ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(StdTextIconItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable StdTextIconItemViewModel ViewModel) {
        // Slot 3 follows the view model itself, so its whole-object notifications set 0x8 and
        // refresh every part of the row that depends on it.
        updateRegistration(3, ViewModel);
        this.itemModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((StdTextIconItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets notifications that arrive mid-pass set
        // bits for the next pass. The branch choices below are ORed only into this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StdTextIconItemViewModel ViewModel = itemModel;
        Drawable arrowDrawable = null;
        ItemAdapter<OttoItemViewModel> itemsAdapter = null;
        String titleText = null;
        View.OnClickListener clickListener = null;
        int iconResource = 0;
        boolean iconVisible = false;
        boolean arrowVisible = false;
        float marginThreeQuarters = 0;
        float marginOneAndAHalf = 0;
        float marginTriple = 0;
        boolean listVisible = false;
        int titleColor = 0;
        boolean arrowRotated = false;

        // 0x1f is any of the five low bits; a pass with none of them set changes no view.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 (view model or full rebind) gates the values read straight from the view model:
            // text, icon, click listener, adapter, arrow drawable and margins.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean arrowDown = false;
                Integer iconResourceBoxed = null;
                boolean centerContent = false;
                if (ViewModel != null) {
                    arrowDown = ViewModel.isExpandable();
                    iconVisible = ViewModel.getHasIcon();
                    arrowVisible = ViewModel.isSelectable();
                    itemsAdapter = ViewModel.getSelectedItems();
                    titleText = ViewModel.getText();
                    clickListener = ViewModel.getOnClickListener();
                    iconResourceBoxed = ViewModel.getIcon();
                    centerContent = ViewModel.isEnabled();
                }
                // isEnabled sets the recycler layout. True gives start margin
                // base_margin_one_and_a_half, end margin base_margin_triple and top padding
                // base_margin_three_quarters. False, or a null view model, sets all three to 0.
                if (centerContent) {
                    dirtyFlags |= 0x40L | 0x100L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x2000L;
                }

                // safeUnbox turns a null icon id into 0 instead of throwing.
                iconResource = ViewDataBinding.safeUnbox(iconResourceBoxed);
                marginThreeQuarters = centerContent ? this.recycler.getResources().getDimension(net.wsolution.ottochemie.R.dimen.base_margin_three_quarters) : 0;
                marginOneAndAHalf = centerContent ? this.recycler.getResources().getDimension(net.wsolution.ottochemie.R.dimen.base_margin_one_and_a_half) : 0;
                marginTriple = centerContent ? this.recycler.getResources().getDimension(net.wsolution.ottochemie.R.dimen.base_margin_triple) : 0;
                if (!arrowDown) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }

                // isExpandable chooses the drawable: false gives ic_arrow and true gives
                // ic_arrow_down. With no view model, arrowDown stays false, so ic_arrow is used.
                arrowDrawable = !arrowDown ? AppCompatResources.getDrawable(this.arrowIcon.getContext(), net.wsolution.ottochemie.R.drawable.ic_arrow) : AppCompatResources.getDrawable(this.arrowIcon.getContext(), net.wsolution.ottochemie.R.drawable.ic_arrow_down);
            }
            // Re-registering slot 0 whenever the view model changes moves the listener to the new
            // list-visibility observable. When either is null, listVisible stays false.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean ViewModelListVisible = null;
                if (ViewModel != null) {
                    ViewModelListVisible = ViewModel.getShowItemsObservable();
                }
                updateRegistration(0, ViewModelListVisible);
                if (ViewModelListVisible != null) {
                    listVisible = ViewModelListVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean ViewModelGreyedOut = null;
                boolean greyedOut = false;
                if (ViewModel != null) {
                    ViewModelGreyedOut = ViewModel.getEnabledObservable();
                }
                updateRegistration(1, ViewModelGreyedOut);
                if (ViewModelGreyedOut != null) {
                    // A row whose enabledObservable is false is greyed out.
                    greyedOut = !ViewModelGreyedOut.get();
                }
                // Example: enabledObservable false makes greyedOut true and colors the label
                // darkest_grey. True, or no observable at all, keeps the blue label color.
                if (greyedOut) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }

                titleColor = greyedOut ? ViewDataBinding.getColorFromResource(this.label, net.wsolution.ottochemie.R.color.darkest_grey) : ViewDataBinding.getColorFromResource(this.label, net.wsolution.ottochemie.R.color.otto_blue);
            }
            // The selected observable only drives rotateArrow; with no view model or observable,
            // rotateArrow receives false.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean ViewModelArrowRotated = null;
                if (ViewModel != null) {
                    ViewModelArrowRotated = ViewModel.getSelectedObservable();
                }
                updateRegistration(2, ViewModelArrowRotated);
                if (ViewModelArrowRotated != null) {
                    arrowRotated = ViewModelArrowRotated.get();
                }
            }
        }

        // These writes depend only on values read directly from the view model, so they run for
        // 0x8 or 0x10 but not for observable changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowDrawable);
            ViewBindingsKt.setVisible(this.arrowIcon, arrowVisible);
            ViewBindingsKt.setStartMargin(this.recycler, marginOneAndAHalf);
            ViewBindingsKt.setEndMargin(this.recycler, marginTriple);
            ViewBindingAdapter.setPaddingTop(this.recycler, marginThreeQuarters);
            this.recycler.setAdapter(itemsAdapter);
            ViewBindingsKt.setImageRes(this.icon, iconResource);
            ViewBindingsKt.setVisible(this.icon, iconVisible);
            TextViewBindingAdapter.setText(this.label, titleText);
        }
        // Example: a selection change sets 0x4 alone. 0x4 & 0x18 is 0, so of the four blocks only
        // this one runs, and the label, icon and adapter are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingsKt.rotateArrow(this.arrowIcon, arrowRotated);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingsKt.setVisible(this.recycler, listVisible);
        }
        // The title color is recomputed whenever the enabled observable, the view model or a full
        // rebind sets 0x2, 0x8 or 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.label.setTextColor(titleColor);
        }
    }
}
