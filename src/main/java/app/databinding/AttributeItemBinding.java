/*
 * Binds one attribute row: a view model supplies title, text, color, bold and visibility flags, an
 * expanded state and a click listener, and executeBindings writes them onto a name, value and
 * detail text view. setModel registers the model in observable slot 0 and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and a whole-object change notification from the model sets 0x1
 * again. Each path ends in a rebind request. executeBindings takes the flags under the object lock
 * and, when either bit is set, rereads every model property and updates all three views in one
 * pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ViewBindingsKt;
import net.wsolution.ottochemie.R;

public class AttributeItemBinding extends AttributeItemBindingBase  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all four views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a model change and 0x2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public AttributeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the constraint layout root, and slots 1 to 3 are
        // the text views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttributeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 reserves one observable registration, the one setModel uses for the
        // model; the text views are passed as slots 2, 1, 3 to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);

        // setRootTag ties this binding to the root view so it can be recovered from it;
        // invalidateAll then schedules the first full bind.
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
            // Assigns rather than ORs. Bit 0x2 alone triggers the same full pass as a model
            // change, because executeBindings tests both under mask 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered by setModel, is observed; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel Model, int fieldId) {
        // Field id 0 is the whole-object notification. A change to a single property id leaves the
        // flags alone and returns false, so the views refresh only when the model notifies all its
        // properties.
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
        // Variable id 1 is the model; any other id returns false, telling the caller the variable
        // was not taken.
        if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel Model) {
        // Registering slot 0 moves the change listener to the new model, so notifications from a
        // previously set model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being set marks the binding dirty again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributeItemViewModel model = this.mViewModel;
        android.view.View.OnClickListener modelClickListener = null;
        boolean nameTextHasMargin = true;
        boolean modelIsCollapsed = false;
        boolean modelIsExpanded = false;
        float detailTextBottomMargin = 0;
        boolean isNotChecked = false;
        int nameTextColor = 0;
        int valueTextColor = 0;
        boolean modelHasNoText = false;
        int detailTextColor = 0;
        boolean modelIsTitleBold = false;
        java.lang.String modelText = null;
        boolean modelHasText = false;
        boolean modelHasTitle = false;
        java.lang.String modelTitle = null;
        boolean modelIsBold = false;

        // Every model property is read together whenever the model bit or the invalidation bit is
        // set. With a null model all locals keep their defaults, so the name and detail views get
        // false for visibility and the value view gets true.
        if ((dirtyFlags & 0x3) != 0) {
            boolean modelIsChecked = false;
            boolean modelIsTitleBlue = false;
            boolean modelIsEmphasized = false;
            boolean modelIsBlue = false;

            if (model != null) {
                // read model.isExpanded()
                modelIsExpanded = model.isExpanded();
                // read model.clickListener
                modelClickListener = model.getClickListener();
                // read model.isChecked()
                modelIsChecked = model.isChecked();
                // read model.isTitleBlue()
                modelIsTitleBlue = model.isTitleBlue();
                // read model.isEmphasized()
                modelIsEmphasized = model.isEmphasized();
                // read model.isTitleBold()
                modelIsTitleBold = model.isTitleBold();
                // read model.text
                modelText = model.getText();
                // read model.hasText
                modelHasText = model.getHasText();
                // read model.hasTitle
                modelHasTitle = model.getHasTitle();
                // read model.title
                modelTitle = model.getTitle();
                // read model.isBold()
                modelIsBold = model.isBold();
                // read model.isBlue()
                modelIsBlue = model.isBlue();
            }
            // The branch bits set here record which side of each condition this pass took; they
            // live only in the local copy of the flags.
            if((dirtyFlags & 0x3) != 0) {
                if(modelIsExpanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3) != 0) {
                if(modelIsTitleBlue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3) != 0) {
                if(modelIsEmphasized) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3) != 0) {
                if(modelIsBlue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read model.isExpanded() ? @dimen/base_margin_three_quarters : @dimen/zero
            Resources resources = detailText.getResources();
            // An expanded item gives the detail text a three-quarter base margin below it; a
            // collapsed item gets the zero dimension.
            detailTextBottomMargin = modelIsExpanded ? resources.getDimension(R.dimen.base_margin_three_quarters) : resources.getDimension(R.dimen.zero);
            // The value text's visibility flag is the inverse of the checked state.
            isNotChecked = !modelIsChecked;
            // read model.isTitleBlue() ? getColorFromResource(nameText, @color/otto_blue) : getColorFromResource(nameText, @color/darkest_grey)
            nameTextColor = modelIsTitleBlue ? ViewDataBinding.getColorFromResource(nameText, R.color.otto_blue) : ViewDataBinding.getColorFromResource(nameText, R.color.darkest_grey);
            // read model.isEmphasized() ? getColorFromResource(valueText, @color/otto_blue) : getColorFromResource(valueText, @color/darkest_grey)
            valueTextColor = modelIsEmphasized ? ViewDataBinding.getColorFromResource(valueText, R.color.otto_blue) : ViewDataBinding.getColorFromResource(valueText, R.color.darkest_grey);
            modelHasNoText = !modelHasText;
            // read model.isBlue() ? getColorFromResource(detailText, @color/otto_blue) : getColorFromResource(detailText, @color/darkest_grey)
            detailTextColor = modelIsBlue ? ViewDataBinding.getColorFromResource(detailText, R.color.otto_blue) : ViewDataBinding.getColorFromResource(detailText, R.color.darkest_grey);
            // Bit 0x400 marks a model that has text; only then is the collapsed state derived
            // below, otherwise modelIsCollapsed stays false.
            if((dirtyFlags & 0x3) != 0) {
                if(modelHasNoText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if((dirtyFlags & 0x400L) != 0) {
            modelIsCollapsed = !modelIsExpanded;
        }
        // the name gets a bottom margin unless the item has text and is expanded
        float nameTextBottomMargin = 0;
        // Trace: with text and not expanded, collapsed is true and the margin stays; with text and
        // expanded, collapsed is false and the zero dimension is used; without text, the
        // reassignment is skipped and the default true holds.
        if((dirtyFlags & 0x3) != 0) {
            if(!modelHasNoText) {
                nameTextHasMargin = modelIsCollapsed;
            }
            if((dirtyFlags & 0x3) != 0) {
                if(nameTextHasMargin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The flag picks which dimension resource is looked up; the lookup itself returns
            // pixels.
            nameTextBottomMargin = nameText.getResources().getDimension(nameTextHasMargin ? R.dimen.base_margin_three_quarters : R.dimen.zero);
        }

        // Every view is written in one block under the same mask, so either dirty bit refreshes
        // every attribute at once; the click listener comes straight from the model and is null
        // when no model is set.
        if((dirtyFlags & 0x3) != 0) {

            ViewBindingsKt.setBottomMargin(this.nameText, nameTextBottomMargin);
            this.nameText.setOnClickListener(modelClickListener);
            TextViewBindingAdapter.setText(this.nameText, modelTitle);
            this.nameText.setTextColor(nameTextColor);
            ViewBindingsKt.setTextStyleByState(this.nameText, modelIsTitleBold);
            ViewBindingsKt.setVisible(this.nameText, modelHasTitle);
            this.valueText.setTextColor(valueTextColor);
            ViewBindingsKt.setVisible(this.valueText, isNotChecked);
            ViewBindingsKt.setBottomMargin(this.detailText, detailTextBottomMargin);
            TextViewBindingAdapter.setText(this.detailText, modelText);
            this.detailText.setTextColor(detailTextColor);
            ViewBindingsKt.setTextStyleByState(this.detailText, modelIsBold);
            ViewBindingsKt.setVisible(this.detailText, modelHasText);
        }
    }
}
