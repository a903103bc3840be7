/*
 * Base activity that builds a data-binding layout, binds a lazily created view model to it and
 * forwards the view model's events to onEvent. onCreate fixes the order of these steps. Events are
 * observed first, which also creates the view model. Then the binding is built and given the view
 * model, the subclass hooks onBindingReady and onViewReady run, and the view model is added as a
 * lifecycle observer. Each lifecycle callback is logged with the class name.
 */
package ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BindingHost
import events.BaseEvent
import logging.Logger
import com.galtezo.otto.fugensimulator.core.ui.BaseActivityViewModel

abstract class BaseBindingActivity<B : ViewDataBinding, VM: BaseActivityViewModel> : AppCompatActivity(),  BindingHost<B, VM> {

    // Without a window the host-provided instance is used directly instead of going through a ViewModelProvider
    val viewModel: VM by lazy {
        (if (window != null) ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always returns viewModelFactory(), cast
                // unchecked.
                return viewModelFactory() as T
            }
        })[BaseActivityViewModel::class.java] else viewModelFactory()) as VM
    }

    open fun onEvent(event: BaseEvent) {
        Logger.log("onNewEventReceived " + event)
    }

    private fun observeEvents() {
        // Reading viewModel here triggers its lazy creation, so viewModelFactory must work before
        // any layout exists.
        viewModel.events.observe(this) { onEvent(it) }
    }


    /**
     * Both stay unset until onCreate, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: B
    lateinit var view: View
    open fun onViewReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("onCreate \t\t " + localClassName)
        observeEvents()
        // Without a window, the layout is inflated with no parent and not attached, so it is
        // reachable only through view.
        binding = if (window != null) DataBindingUtil.setContentView(this, layoutId) else DataBindingUtil.inflate(
            layoutInflater,
            layoutId,
            null,
            false
        )
        view = binding.root
        // variableId must match the layout's binding variable that receives the view model.
        binding.setVariable(variableId, viewModel)
        binding.setLifecycleOwner(this)
        onBindingReady(binding, savedInstanceState)
        lifecycle.addObserver(viewModel)
        onViewReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("onDestroy \t\t " + localClassName)
    }

    override fun onPause() {
        super.onPause()
        Logger.log("onPause \t\t " + localClassName)
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume \t\t " + localClassName)
    }

    override fun onStart() {
        super.onStart()
        Logger.log("onStart \t\t " + localClassName)
    }

    override fun onStop() {
        super.onStop()
        Logger.log("onStop \t\t " + localClassName)
    }

    /**
     * This override only delegates to BindingHost, and subclasses override it to read the binding.
     */
    override fun onBindingReady(binding: B, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
    }

    private val variableId: Int = 1
}
