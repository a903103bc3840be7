/*
 * Generated data binding that pushes a BookmarksViewModel's title, adapter and swipe touch helper
 * into the bookmarks views. setModel and the change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * redoes just the view updates whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BasketBookmarksBindingImpl extends BasketBookmarksBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public BasketBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasketBookmarksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two watched objects: the title observable as id 0 and the
        // model as id 1. By the casts, bindings[0] is the scroll view, [1] the title text and [2]
        // the list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.bookmarkList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 rather than ORing it in. Every mask in executeBindings contains
                // 0x4, so this one bit reruns all three updates, including the divider decoration
                // that no other bit triggers.
                mDirtyFlags = 0x4L;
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
            // Only variable id 1 is routed to setModel; any other id returns false and leaves the
            // binding unchanged.
            if (1 == variableId) {
            setModel((com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel Model) {
        // Registering the model as local field 1 replaces any earlier one, so only the current
        // model's changes reach onChangeModel. Bit 0x2 then reruns the title and list updates but
        // not the decoration.
        updateRegistration(1, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModel((com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        image.pager.ItemAdapter<com.galtezo.otto.fugensimulator.ui.productbasket.BasketItemViewModel> modelAdapter = null;
        com.galtezo.otto.fugensimulator.ui.productbasket.basket.BookmarksViewModel model = viewModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.recyclerview.widget.ItemTouchHelper modelSwipeTouchHelper = null;

        // Example: a title change leaves only 0x1, which passes this 0x7 test but fails the 0x6
        // and 0x4 tests, so only the text is set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Runs even when modelTitle is null, replacing whatever was watched as field 0, so
                // a cleared model stops title updates from the old one.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.getAdapter()
                    modelAdapter = model.getAdapter();
                    // read model.getSwipeTouchHelper()
                    modelSwipeTouchHelper = model.getSwipeTouchHelper();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bookmarkList.setAdapter(modelAdapter);
            app.ui.ViewBindingsKt.attachTouchHelper(this.bookmarkList, modelSwipeTouchHelper);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                app.ui.ViewBindingsKt.addItemDecoration(this.bookmarkList, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
