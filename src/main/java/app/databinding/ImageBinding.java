/*
 * Base for an image layout binding. It holds the image view model that ImageBindingImpl shows in
 * its image view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtezo.otto.fugensimulator.ui.productdetail.ImageViewModel;

public abstract class ImageBinding extends ViewDataBinding {
    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected ImageViewModel imageModel;

}
