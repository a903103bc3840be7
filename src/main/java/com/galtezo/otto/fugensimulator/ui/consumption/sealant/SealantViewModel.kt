/*
 * Drives the sealant consumption form, made of four text inputs, a packaging picker and a
 * calculate action that opens a result sheet. Packagings come from a restored product and
 * calculator pair or, without one, from the repository. Picking a packaging fills packagingInput
 * and chosenPackaging, and every input change recomputes canSubmit. Confirming the result hands
 * the result and the packaging back through setResultArgument and invokeCallback.
 */
package com.galtezo.otto.fugensimulator.ui.consumption.sealant

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.ObservableBoolean
import calculation.SealantCalculator
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultBottomSheet
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import app.ui.FragmentConfig
import app.ui.stringProvider
import input.TextInputMode
import events.NavigationEvent
import events.NavigationType
import net.wsolution.ottochemie.R
import app.network.subscribeSingle
import org.koin.core.inject
import torrevio.repository.ShopRepository
import tracking.EventType

class SealantViewModel : BottomSheetViewModel() {

    val repository: ShopRepository by inject()

    /**
     * Set only by restoreState when the saved state is a pair. When present, it supplies the
     * packagings and the display name, and it enables the result button.
     */
    private var productCalculation: Pair<DetailedProduct, UsageCalculator>? = null

    override val state: FragmentConfig? = null

    /**
     * True only when all four inputs have text. onTextInputChanged recomputes it after every
     * property change.
     */
    val canSubmit = ObservableBoolean(false)

    /**
     * A selection field: tapping it or its icon opens the packaging picker instead of taking typed
     * text.
     */
    val packagingInput = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.verpackung_hint),
        iconResId = R.drawable.ic_dropdown,
        onIconClick = ::showBottomSheetSelector,
        onClick = ::showBottomSheetSelector,
        textInputMode = TextInputMode.TEXT_SELECTION,
        onPropertyChanged = ::onTextInputChanged,
    )

    val lengthInput = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.laufmeter_hint),
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
        onPropertyChanged = ::onTextInputChanged,
    )

    val widthInput = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.fugenbreite_hint),
        inputType = InputType.TYPE_CLASS_NUMBER,
        onPropertyChanged = ::onTextInputChanged,
    )

    val depthInput = OttoTextInputItemViewModel(
        hintText = stringProvider.getString(R.string.fugentiefe_hint),
        inputType = InputType.TYPE_CLASS_NUMBER,
        onPropertyChanged = ::onTextInputChanged,
        isLastInput = true,
    )

    /**
     * Assigned by onInitialize, possibly later once the repository call succeeds. Until then
     * showBottomSheetSelector does nothing.
     */
    lateinit var packages: List<Packaging>

    lateinit var chosenPackaging: Packaging

    private fun onInitialize() {
        // Copied to a local val so the null check smart-casts the mutable property.
        val productCalculation = productCalculation

        // Without a restored pair the packagings are fetched and sorted by name. With one, the
        // calculator's list is used in its given order.
        if (productCalculation == null)
            repository.loadUsageCalculator().subscribeSingle(
                onError = ::showError,
                onSuccess = { usageCalculator ->
                    packages = usageCalculator.packagings.sortedBy { it.name }
                }
            )
        else
            packages = productCalculation.second.packagings
    }

    override fun restoreState(savedState: Any?) {
        super.restoreState(savedState)
        (savedState as? Pair<DetailedProduct, UsageCalculator>)?.let { productCalculation = it }
        // Runs after the pair is read so that onInitialize sees it. This is the only place the
        // packagings get loaded.
        onInitialize()
    }

    val calculateClickListener = View.OnClickListener {
        tracker.trackEvent(
            EventType.CALCULATOR_INTERACTION,
            tracker.copy(
                calculatorName = stringProvider.getString(R.string.sealant_title)
            )
        )
        val runningMeters = lengthInput.text.get()?.toDoubleOrNull() ?: return@OnClickListener
        val result = SealantCalculator.calculate(
            item = chosenPackaging,
            runningMeters = runningMeters,
            seamWidth = widthInput.text.get()!!.toDouble(),
            seamDepth = depthInput.text.get()!!.toDouble(),
        )
        // The restored product's name takes precedence over the packaging name. A result of 3
        // therefore reads "3 x" followed by the product name.
        val name = if (productCalculation != null) productCalculation!!.first.name else chosenPackaging.name
        val resultArgs = Bundle().apply {
            putString(
                "result_text",
                "$result x $name"
            )
            // The result sheet offers its confirm button only when the form was opened for a
            // product.
            putBoolean("result_button", productCalculation != null)
        }
        emitEvent(
            NavigationEvent(
                CalculationResultBottomSheet::class.java,
                savedState = resultArgs,
                resultListener = { confirmed ->
                    if (confirmed == true) {
                        // Only a confirmed result is passed back, as a pair of result and
                        // packaging, before the callback fires.
                        setResultArgument(result to chosenPackaging)
                        invokeCallback()
                    }
                },
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }

    private fun onTextInputChanged() {
        canSubmit.set(
            lengthInput.hasText() &&
                    widthInput.hasText() &&
                    depthInput.hasText() &&
                    packagingInput.hasText()
        )
    }

    private fun showBottomSheetSelector() {
        // Ignored while packages is unset or empty, for example while the repository call is
        // pending or after it failed.
        if (!::packages.isInitialized || packages.isEmpty()) return
        emitEvent(
            NavigationEvent(
                BottomSheetPickerFragment::class.java,
                savedState = packages,
                resultListener = { result ->
                    // The picker returns the selected packaging as the second value of a pair
                    (result as? Pair<*, *>)?.let {
                        packagingInput.text.set(
                            (it.second as Packaging)
                                .name
                        )
                        // Kept in step with the field text, so the calculation uses the packaging
                        // the field shows.
                        chosenPackaging = it.second as Packaging
                    }
                },
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }
}
