/*
 * Binds an empty-state view model to a progress bar, a text container, the root layout and a
 * clickable icon. A model change, a change of its request-state integer or a change of its
 * text-visible flag each sets its own dirty bit. executeBindings() then takes and clears all bits,
 * reads the current observables, re-registers them and shows or hides each view. A click on the
 * icon calls refresh() on the current model, if there is one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewBindingsKt;
import app.callback.BindingClickListener;
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel;
import net.wsolution.ottochemie.R;

/**
 * Shows a progress bar, an icon and a text container depending on the model's state. Dirty bits: 1
 * state value changed, 2 text-visible flag changed, 4 model set or changed, 8 full rebind. Bits 16
 * and 32 are only ever set on the local copy inside executeBindings().
 */
public class EmptyStateBindingImpl extends EmptyStateBinding implements BindingClickListener.ClickHandler {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray viewIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id; the one entry sends not_loaded_tv to
        // slot 4 of the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.not_loaded_tv, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with bit 8 alone.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;
    private final LinearLayout containerLayout;
    private final View.OnClickListener clickListener;

    public EmptyStateBindingImpl(DataBindingComponent component, View root) {
        // The 5 slots are filled as 0 root layout, 1 text container, 2 icon, 3 progress bar and 4
        // the text view found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, viewIds));
    }

    private EmptyStateBindingImpl(DataBindingComponent component, View root, Object[] bindingObjects) {
        // 3 is the number of observable slots, matching ids 0, 1 and 2 in onFieldChange() and
        // updateRegistration().
        super(component, root, 3, (TextView) bindingObjects[4], (ProgressBar) bindingObjects[3], (ImageView) bindingObjects[2]);


        this.root = (ConstraintLayout) bindingObjects[0];
        // Clearing the tag that mapBindings() used to find the view leaves the tag free for other
        // uses.
        this.root.setTag(null);

        this.containerLayout = (LinearLayout) bindingObjects[1];
        this.containerLayout.setTag(null);

        this.progressBar.setTag(null);

        this.iconView.setTag(null);

        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Source id 1 is the only one created; onClick does not inspect it.
        this.clickListener = new BindingClickListener(this, 1);
        // The first pass then binds every view, because bit 8 is in every mask.
        invalidateAll();
    }


    /**
     * Runs when the model reports field 0, meaning any of its properties; bit 4 makes the state,
     * the flag and the container read again from the model.
     */
    private boolean onEmptyStateChanged(EmptyStateViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 2 re-reads the flag and rebinds the container and the root, but not the progress bar
     * (mask 13 lacks bit 2).
     */
    private boolean onFlagChanged(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }


    /**
     * Bit 1 rebinds the root and the progress bar; the container keeps its last visibility (mask
     * 14 lacks bit 1).
     */
    private boolean onStateChanged(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask used by executeBindings(), so the root, container, progress
            // bar and icon listener are all rebound.
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: 0 the state integer, 1 the text flag, 2 the model;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onStateChanged((ObservableInt) object, fieldId);

            case 2:
                return onEmptyStateChanged((EmptyStateViewModel) object, fieldId);

            case 1:
                return onFlagChanged((ObservableBoolean) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean set = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (1 == variableId) {
            setViewModel((EmptyStateViewModel) variable);


        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setViewModel(EmptyStateViewModel viewModel) {
        // Moves the slot 2 listener from the old model to the new one; a null model just drops it.
        updateRegistration(2, viewModel);

        this.mViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        // A click with no model set does nothing.
        EmptyStateViewModel viewModel = this.mViewModel;

        boolean javaLangObjectNull = false;
        javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {

            viewModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        EmptyStateViewModel viewModel = this.mViewModel;
        boolean viewVisible = false;
        boolean progressVisible;
        ObservableBoolean tvVisibleField;
        boolean tvVisible;
        if ((dirtyFlags & 15L) != 0) {
            ObservableInt state;
            if (viewModel != null) {
                state = viewModel.isRequestRunning();
            } else {
                state = null;
            }
            // Registering on each pass keeps slot 0 on the current model's state object, or
            // removes it when there is none.
            updateRegistration(0, state);


            // Only the value 1 shows the progress bar; 0, 2 or a missing state all give false.
            progressVisible = (state != null ? state.get() : 0) == 1;
            // bit 16 marks that the text visibility is still needed for the root
            if ((dirtyFlags & 15L) != 0) {
                if (progressVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // A change of the state alone (bit 1) skips this block and leaves tvVisible false for
            // now.
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    tvVisibleField = viewModel.isRefreshVisible();
                } else {
                    tvVisibleField = null;
                }
                updateRegistration(1, tvVisibleField);
                if (tvVisibleField != null) {
                    tvVisible = tvVisibleField.get();
                } else {
                    tvVisible = false;
                }
            } else {
                tvVisible = false;
                tvVisibleField = null;
            }
        } else {
            progressVisible = false;
            tvVisible = false;
            tvVisibleField = null;
        }

        // Example: the state goes from 1 to 0 with only bit 1 dirty; progress is hidden, bit 16 is
        // set, and this block reads the real flag so the root does not wrongly hide.
        if ((dirtyFlags & 16L) != 0) {
            ObservableBoolean visibleField = viewModel != null ? viewModel.isRefreshVisible() : tvVisibleField;
            updateRegistration(1, visibleField);
            if (visibleField != null) {
                tvVisible = visibleField.get();
            }
        }


        // the root stays visible while the progress bar is shown
        if ((dirtyFlags & 15L) != 0) {
            // Example: progress hidden and flag false gives a hidden root; progress shown gives a
            // visible root whatever the flag is.
            viewVisible = !progressVisible ? tvVisible : true;
        }

        if ((dirtyFlags & 15L) != 0)
            ViewBindingsKt.setVisible(this.root, viewVisible);

        if ((dirtyFlags & 14L) != 0)
            ViewBindingsKt.setVisible(this.containerLayout, tvVisible);

        if ((dirtyFlags & 13L) != 0)
            ViewBindingsKt.setVisible(this.progressBar, progressVisible);

        // The listener is set only on a full rebind, since it never changes.
        if ((dirtyFlags & 8L) != 0)
            this.iconView.setOnClickListener(this.clickListener);
    }

}
