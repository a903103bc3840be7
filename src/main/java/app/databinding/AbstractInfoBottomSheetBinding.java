/*
 * Base binding for an info bottom sheet: seven view references (close button, handle button, name,
 * remarks and links text, content layout and item list) are public final fields, with a protected
 * view-model slot for a concrete binding. Subclasses look up the views and pass them through the
 * constructor. The constructor stores each one after the superclass has set up the root and the
 * observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtezo.otto.fugensimulator.ui.usecase.prime.InfoBottomSheetViewModel;

public abstract class AbstractInfoBottomSheetBinding extends  ViewDataBinding {
    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final MaterialButton handle;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView remarksView;
    @NonNull
    public final TextView linksView;
    @NonNull
    public final RecyclerView itemsList;
    // variables
    protected InfoBottomSheetViewModel viewModel;
    /**
     * localFieldCount tells the superclass how many observable registrations the concrete binding
     * will use.
     */
    protected AbstractInfoBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , MaterialButton handle
        , TextView nameView
        , ConstraintLayout contentLayout
        , TextView remarksView
        , TextView linksView
        , RecyclerView itemsList
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.closeButton = closeButton;
        this.handle = handle;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.remarksView = remarksView;
        this.linksView = linksView;
        this.itemsList = itemsList;
    }
}
