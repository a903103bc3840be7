/*
 * Declares the abstract binding for a PDF attribute row. The constructor passes the binding
 * component, root and observable slot count to ViewDataBinding and keeps the icon and title views,
 * while the view model sits in a protected field for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAttributePdfItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView pdfIcon;
    @NonNull
    public final android.widget.TextView titleView;

    protected com.galtezo.otto.fugensimulator.ui.recommendedproducts.AttributePdfItemViewModel model;

    protected AbstractAttributePdfItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView pdfIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.pdfIcon = pdfIcon;
    }
}
