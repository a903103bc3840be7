/*
 * Holds the dialog's title and button labels as observable fields for data binding. It turns
 * cancel into a false result argument and confirm into a true one, each followed by the dismiss
 * callback the fragment supplies.
 */
package com.galtezo.otto.fugensimulator.views.dialogs

import androidx.databinding.ObservableField
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel

class InformationDialogFragmentViewModel(private val dismiss: () -> Unit) : OttoFragmentViewModel() {

    private val title = ObservableField("")
    private val cancelButtonText = ObservableField("")
    private val confirmButtonText = ObservableField("")
    private var config: FragmentConfig? = null

    override fun restoreState(data: Any?) {
        (data as? Triple<*, *, *>)?.let {
            title.set("${it.first}")
            cancelButtonText.set("${it.second}")
            confirmButtonText.set("${it.third}")
        }
    }

    override val state: FragmentConfig?
        get() = config

    fun cancel() {
        // The result argument is set before dismiss is called, so the outcome is recorded by the
        // time the dialog closes.
        setResultArgument(false)
        dismiss()
    }

    fun confirm() {
        setResultArgument(true)
        dismiss()
    }

    fun getCancelButtonText(): ObservableField<String> {
        return cancelButtonText
    }

    fun getConfirmButtonText(): ObservableField<String> {
        return confirmButtonText
    }

    fun getTitle(): ObservableField<String> {
        return title
    }

}
