package app.binding

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/** A screen that inflates layoutId through data binding, bound to the view model it makes. */
interface BindingHost<B : ViewDataBinding, VM> {

    val layoutId: Int

    val viewModelFactory: () -> VM

    /** Called once the binding holds the view model. */
    fun onBindingReady(binding: B, savedInstanceState: Bundle?) {}
}
