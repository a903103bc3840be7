/*
 * Binds the success screen's header image and title text to a SuccessViewModel using dirty bits.
 * Setters and field notifications set the bits, and executeBindings takes them and updates only
 * the views whose mask matches. Slot 0 follows the model and slot 1 its message field; slot 1 is
 * registered again on each pass, so a replaced field is followed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtezo.otto.fugensimulator.ui.productbasket.success.SuccessViewModel;

import net.wsolution.ottochemie.R;

/**
 * Binds the success screen. titleText follows the view model's message field, and headerImage
 * gets the view model's click listener.
 */
public class SuccessBinding extends SuccessBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // The fake_toolbar id maps to index 3, which the constructor passes on as container.
        sViewsWithIds.put(R.id.fake_toolbar, 3);
    }
    private final ConstraintLayout rootLayout;
    private final ImageView headerImage;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x4.
     */
    private long dirtyFlags = -1;
    public SuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the header image, 2 the title text and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the view model, 1 message.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerImage = (android.widget.ImageView) bindings[1];
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of every mask tested (0x7, 0x5, 0x4), so a full invalidation also
                // clears the content description.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
                setViewModel((SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SuccessViewModel ViewModel) {
        // Slot 0 follows the model; bit 0x1 makes the next pass reread both the listener and the
        // message.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the model and slot 1 the message field; only fieldId 0 sets a bit in either
        // handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SuccessViewModel) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SuccessViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of only the 0x7 mask, so the text is updated without touching the listener.
     */
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change during this pass schedules
        // another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelImageClick = null;
        java.lang.String viewModelTitleGet = null;
        SuccessViewModel viewModel = this.mViewModel;
        ObservableField<java.lang.String> viewModelTitle = null;


        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 = the model or invalidateAll; a message change does not reread the click
                // listener.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelImageClick = viewModel.getClickListener();
                    }
                }
                    // message is reread on any bit, and slot 1 is re-registered so that a replaced
                    // field is followed.
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelTitle = viewModel.getMessage();
                    }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.message.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when there is no model or no message value.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Only on a full invalidation, and only when getBuildSdkInt reports level 4 or newer, is
        // the content description set to null.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.headerImage.setContentDescription(null);
            }
        }
        // Example: a lone message change gives 0x2. 0x2 & 0x5 is zero, so the listener is left
        // alone, while 0x2 & 0x7 is nonzero, so the text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            this.headerImage.setOnClickListener(viewModelImageClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
