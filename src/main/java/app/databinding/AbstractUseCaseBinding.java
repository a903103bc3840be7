/*
 * Abstract binding for a use-case layout exposing one name text view; the constructor forwards the
 * binding component, root and observable slot count to ViewDataBinding and stores that view beside
 * a protected view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUseCaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    protected com.galtezo.otto.fugensimulator.ui.usecase.UseCaseViewModel model;

    protected AbstractUseCaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }
}
