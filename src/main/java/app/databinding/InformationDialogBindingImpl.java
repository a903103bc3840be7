/*
 * Generated data binding for a two-button information dialog: it copies the model's title and two
 * button captions into text views and forwards button clicks to the model. Each observable caption
 * and the model set their own dirty bit, and executeBindings snapshots the bits and redoes only
 * the matching text updates. Click listeners are attached only on the initial pass. The class is
 * its own click handler: BindingClickListener instances tagged 1 and 2 route back into onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.BindingClickListener;

public class InformationDialogBindingImpl extends InformationDialogBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the line and the view named view are looked up by id, landing in binding slots 4
        // and 5. By the constructor's casts, slots 0 to 3 hold the card root, the title and the
        // two buttons.
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.line, 4);
        sViewsWithIds.put(net.wsolution.ottochemie.R.id.view, 5);
    }

    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    private final View.OnClickListener firstCallback;
    private final View.OnClickListener secondCallback;

    public InformationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InformationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the three caption observables as ids 0 to 2 and the model as
        // id 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstCallback = new BindingClickListener(this, 1);
        this.secondCallback = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every mask in executeBindings contains. So the first
                // pass reads all three captions, and it is the only kind of pass that attaches the
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 reaches setModel; other ids return false.
            if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel Model) {
        // Re-registers the model as local field 3 and marks bit 0x8, which is in all three caption
        // masks. A new model therefore refreshes every text but leaves the listeners alone.
        updateRegistration(3, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCancelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelConfirmButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModel((com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCancelButtonText(androidx.databinding.ObservableField<java.lang.String> ModelCancelButtonText, int fieldId) {
        // Only a change reported with fieldId 0 marks the caption dirty; any other id returns
        // false and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfirmButtonText(androidx.databinding.ObservableField<java.lang.String> ModelConfirmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change posted during this pass
        // triggers a fresh pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCancelButtonTextGet = null;
        java.lang.String modelConfirmButtonTextGet = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCancelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelConfirmButtonText = null;
        com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel model = viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each caption mask is its own bit plus 0x8 and 0x10: 0x19 for cancel, 0x1a for title
            // and 0x1c for confirm. Example: a title change sets 0x2, so only the title block and
            // the title text update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.cancelButtonText
                        modelCancelButtonText = model.getCancelButtonText();
                    }
                    // Runs even when the caption is null, replacing whatever was watched as field
                    // 0, so a dropped model stops sending updates from its old caption.
                    updateRegistration(0, modelCancelButtonText);


                    if (modelCancelButtonText != null) {
                        // read model.cancelButtonText.get()
                        modelCancelButtonTextGet = modelCancelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.confirmButtonText
                        modelConfirmButtonText = model.getConfirmButtonText();
                    }
                    updateRegistration(2, modelConfirmButtonText);


                    if (modelConfirmButtonText != null) {
                        // read model.confirmButtonText.get()
                        modelConfirmButtonTextGet = modelConfirmButtonText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstButton.setOnClickListener(firstCallback);
            this.secondButton.setOnClickListener(secondCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The first button shows the cancel caption and the second the confirm caption,
            // matching the model method each click calls.
            TextViewBindingAdapter.setText(this.firstButton, modelCancelButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.secondButton, modelConfirmButtonTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reading viewModel once into model means the null check and the call see the same
                // object. With no model set, a click does nothing.
                viewModelJavaLangObjectNull = (model) != (null);
                if (viewModelJavaLangObjectNull) {




                    model.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galtezo.otto.fugensimulator.views.dialogs.InformationDialogFragmentViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (model) != (null);
                if (viewModelJavaLangObjectNull) {




                    model.confirm();
                }
                break;
            }
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cancelButtonText
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.confirmButtonText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
