/*
 * Holds the views of the bottom sheet picker layout (a RecyclerView and a MaterialButton handle)
 * together with the BottomSheetPickerViewModel it is bound to. Subclasses pass in views already
 * found in the inflated tree, and the constructor forwards the component, root view and count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerViewModel;

/**
 * Base {@link ViewDataBinding} of the bottom sheet picker layout, bound to a
 * {@link BottomSheetPickerViewModel}.
 */
public abstract class BottomSheetPickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton handle;
    @Nullable
    protected BottomSheetPickerViewModel viewModel;

    protected BottomSheetPickerBinding(Object component, View main, int primaryTag, RecyclerView recyclerView,
                                       MaterialButton handle) {
        super(component, main, primaryTag);
        this.recyclerView = recyclerView;
        this.handle = handle;
    }
}
