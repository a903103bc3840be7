/*
 * Models one editable address field whose observable text drives validation. Each change notifies
 * the owner through onPropertyChanged and then recomputes hasError from the rule that
 * addressFieldType selects. Losing focus runs the check again, while clearError hides the flag
 * without validating.
 */
package com.galtezo.otto.fugensimulator.ui.productbasket.delivery_address

import android.text.InputType
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.isLongerThanOne
import app.ui.isValidEmail
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import java.util.StringTokenizer
import net.wsolution.ottochemie.R
import validation.AddressFieldType

internal class DeliveryAddressItemViewModel(
	val textName: String,
	initialText: String,
	val onPropertyChanged: () -> Unit,
	private val addressFieldType: AddressFieldType = AddressFieldType.NONE,
	val inputType: Int = InputType.TYPE_CLASS_TEXT
) : OttoItemViewModel() {

	override val layoutId = R.layout.item_delivery_address

	val text: ObservableField<String> = ObservableField(initialText)
	val hasError = ObservableBoolean(false)

	/**
	 * A new listener is built on each read; it validates only when focus leaves the field.
	 */
	val focusChangeListener: View.OnFocusChangeListener
		get() = View.OnFocusChangeListener { _: View?, hasFocus: Boolean -> if (!hasFocus) refreshError() }

	private class FieldChangeCallback(
		private val text: ObservableField<String>,
		private val model: DeliveryAddressItemViewModel
	) : Observable.OnPropertyChangedCallback() {
		/**
		 * The owner is told first, then the error flag is refreshed from the new text.
		 */
		override fun onPropertyChanged(field: Observable?, fieldId: Int) {
			model.onPropertyChanged()
			model.refreshError()
		}
	}

	init {
		// Registered once at construction, so every set on text, including two-way binding
		// updates, reaches the callback.
		text.addOnPropertyChangedCallback(FieldChangeCallback(text, this))
	}

	val isValid: Boolean
		get() = when (addressFieldType) {
			AddressFieldType.NONE -> !text.get().isNullOrBlank()
			AddressFieldType.OPTIONAL -> true
			AddressFieldType.EMAIL -> text.get()?.isValidEmail() ?: false
			AddressFieldType.PHONE -> text.get()?.isLongerThanOne() ?: false
			// Needs at least four characters: "1234" passes, "123" fails.
			AddressFieldType.CUSTOMER_NUMBER -> text.get()!!.length > 3
			// StringTokenizer splits on whitespace by default, so "Main Street" gives two tokens
			// and passes, while one word fails.
			AddressFieldType.ADDRESS -> StringTokenizer(text.get()!!).countTokens() > 1
			AddressFieldType.NAME -> StringTokenizer(text.get()!!).countTokens() > 1
		}

	fun refreshError() {
		hasError.set(!isValid)
	}

	fun clearError() {
		hasError.set(false)
	}
}
