/*
 * Backs one form text field, exposing text, hint, keyboard settings and error message as
 * observables for data binding and validating the text by its address field type. Every change to
 * text runs two callbacks in registration order: the first validates and updates errorMessage, the
 * second calls onPropertyChanged. Fields in selection mode are not editable and pass clicks to
 * onClick.
 */
package com.galtezo.otto.fugensimulator.views.components

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.galtezo.otto.fugensimulator.core.ui.BaseViewModel
import android.text.InputType
import android.view.inputmethod.EditorInfo
import app.ui.isLongerThanOne
import app.ui.isNotBlankOrNull
import app.ui.isValidEmail
import app.ui.stringProvider
import input.TextInputMode
import net.wsolution.ottochemie.R
import validation.AddressFieldType
import java.util.StringTokenizer

class OttoTextInputItemViewModel(
    val hintText: String = "",
    val iconResId: Int? = null,
    private val onIconClick: () -> Unit = {},
    private val onClick: () -> Unit = {},
    private val textInputMode: TextInputMode = TextInputMode.TEXT_INPUT,
    val lineCount: Int = 1,
    val onPropertyChanged: () -> Unit,
    private var isMultiline: Boolean = false,
    private var isFloatingHint: Boolean = true,
    initialText: String = "",
    private val validateOnChange: Boolean = false,
    private val addressFieldType: AddressFieldType = AddressFieldType.NONE,
    /** The keyboard's input type (android.text.InputType). */
    val inputType: Int =
        if (textInputMode == TextInputMode.NUMBER_INPUT) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT,
    isLastInput: Boolean = false
) : BaseViewModel() {
    // Holds initialText from the start; the callbacks added in init fire only on later changes, so
    // the initial value is not validated here.
    val text = ObservableField(initialText)

    val errorMessage = ObservableField<String?>()

    private val isErrorShown = ObservableBoolean(false)

    val isEditable = textInputMode != TextInputMode.TEXT_SELECTION

    val isNumeric = textInputMode == TextInputMode.NUMBER_INPUT

    // The last input of a form closes the keyboard; the others move on to the next input.
    val imeOptions = if (isLastInput) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT

    // Multiline fields allow up to 6 lines, the rest 5; this is fixed at construction, so
    // setMultiline later does not change it.
    val maxLines = if (isMultiline) 6 else 5

    val floatingHintState = ObservableBoolean(isFloatingHint)

    init {
        text.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val currentText = text.get()
                    val isTextValid = validate()
                    // Valid text clears the error and invalid non-blank text shows the generic
                    // invalid message, while invalid blank text leaves errorMessage as it was.
                    when {
                        isTextValid -> errorMessage.set(null)
                        currentText.isNotBlankOrNull() -> errorMessage.set(stringProvider.getString(R.string.input_is_not_valid))
                    }
                }
            }
        )
        text.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    this@OttoTextInputItemViewModel.onPropertyChanged()
                }
            }
        )
    }

    // Clicks act only in TEXT_SELECTION mode, where typing is disabled.
    fun onSelectionClick() {
        if (textInputMode == TextInputMode.TEXT_SELECTION)
            onClick()
    }

    fun onIconClickPerformed() {
        onIconClick()
    }

    fun hasText(): Boolean =
        !text.get().isNullOrEmpty()

    fun validate(): Boolean {
        // With validateOnChange off, every text counts as valid and no error is flagged.
        val isValid = if (validateOnChange) {
            when (addressFieldType) {
                // NONE needs at least one non-whitespace character; null text fails.
                AddressFieldType.NONE -> text.get()?.isBlank()?.not() ?: false
                AddressFieldType.EMAIL -> text.get()?.isValidEmail() ?: false
                AddressFieldType.PHONE -> text.get()?.isLongerThanOne() ?: false
                // NAME and ADDRESS need two or more whitespace-separated words: "Main Street"
                // gives 2 tokens and passes, "Main" gives 1 and fails.
                AddressFieldType.NAME -> StringTokenizer(text.get()!!).countTokens() > 1
                AddressFieldType.ADDRESS -> StringTokenizer(text.get()!!).countTokens() > 1
                AddressFieldType.OPTIONAL -> true
                // Needs at least 4 characters: "1234" passes, "123" fails.
                AddressFieldType.CUSTOMER_NUMBER -> text.get()!!.length > 3
            }
        } else {
            true
        }

        // The flag is set only when validation is on and the text fails.
        isErrorShown.set(isValid.not() && validateOnChange)

        return isValid
    }

    fun setMultiline(value: Boolean) {
        isMultiline = value
    }
}
