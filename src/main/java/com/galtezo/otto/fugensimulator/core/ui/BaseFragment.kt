package com.galtezo.otto.fugensimulator.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import events.BaseEvent

/**
 * A screen (or, shown as a dialog, a sheet): inflates layoutId through data binding with its view
 * model as variable 1, hands savedState to the view model and the view model's events to onEvent,
 * and gives resultListener the view model's result when it closes.
 */
abstract class BaseFragment<out B : ViewDataBinding, out VM : BaseFragmentViewModel> : DialogFragment() {

    abstract val layoutId: Int

    abstract val viewModelFactory: () -> VM

    /** What the screen was opened with, set by the navigation before it is shown. */
    var savedState: Any? = null

    var resultListener: ((Any?) -> Unit)? = null

    val screenName: String get() = javaClass.simpleName

    private var viewBinding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    val binding: B get() = viewBinding as B

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory() as T
        }
        val owner = if (isActivityScoped()) requireActivity() else this
        ViewModelProvider(owner, factory).get(javaClass.name, ViewModel::class.java) as VM
    }

    /** True where the view model is the activity's, shared with other screens of its kind. */
    open fun isActivityScoped() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once a view model: not again when the screen is created anew with the same one.
        if (!viewModel.isStateRestored) viewModel.restoreState(savedState)
        viewModel.isStateRestored = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.setVariable(1, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner) { onEvent(it) }
        trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        resultListener?.invoke(viewModel.result)
    }

    open fun onEvent(event: BaseEvent) {}

    /** Logs the screen to analytics. */
    open fun trackScreenView() {}

    /** Drops what the screen kept of its views. */
    open fun clearViewCache() {}
}
