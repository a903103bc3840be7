package com.galtezo.otto.fugensimulator.ui.consumption.primer

import app.network.subscribeSingle
import app.ui.FragmentConfig
import app.ui.stringProvider
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.databinding.ObservableBoolean
import calculation.Calculator
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.Primer
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultBottomSheet
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import events.NavigationEvent
import input.TextInputMode
import events.NavigationType
import net.wsolution.ottochemie.R
import org.koin.core.inject
import torrevio.repository.ShopRepository
import tracking.EventType

/**
 * Backs the primer consumption calculator: restoreState sets an optional preselected product and
 * primer and then starts initialization, the three inputs gate canCalculate, and a click turns the
 * inputs into a result text shown in CalculationResultBottomSheet.
 */
class PrimerViewModel : BottomSheetViewModel() {

    /**
     * Recomputed by onTextInputChanged whenever any of the three inputs changes; it is true only
     * when all three have text.
     */
    val canCalculate = ObservableBoolean(false)
    val repository: ShopRepository by inject()

    /**
     * Filled asynchronously in onInitialize and sorted by name; showBottomSheetSelector checks
     * isInitialized before reading it.
     */
    lateinit var primers: List<Primer>

    /**
     * Set only by restoreState, when the state is a Pair whose second element is a Primer.
     */
    private var preselectedProduct: Pair<DetailedProduct, Primer>? = null

    /**
     * Must be assigned before onCalculateClicked runs; both paths that assign it, the preselection
     * and the picker result, also set the primer input text that canCalculate requires.
     */
    lateinit var chosenPrimer: Primer

    //inputs
    val primerInput = OttoTextInputItemViewModel(
        stringProvider.getString(R.string.primer_hint),
        R.drawable.ic_dropdown,
        ::showBottomSheetSelector,
        ::showBottomSheetSelector,
        textInputMode = TextInputMode.TEXT_SELECTION,
        onPropertyChanged = ::onTextInputChanged
    )
    val laufmeterInput = OttoTextInputItemViewModel(
        stringProvider.getString(R.string.laufmeter_hint),
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
        onPropertyChanged = ::onTextInputChanged
    )
    /**
     * Without the decimal flag only whole numbers can be entered, but the value is still parsed as
     * a Double.
     */
    val haftflankenInput = OttoTextInputItemViewModel(
        stringProvider.getString(R.string.haftflanken_hint),
        inputType = InputType.TYPE_CLASS_NUMBER,
        onPropertyChanged = ::onTextInputChanged,
        isLastInput = true
    )

    val clickListener = View.OnClickListener { onCalculateClicked(it) }

    private fun onInitialize() {
        // The repository is queried only without a preselection; with one, primers stays
        // uninitialized, which also keeps the picker closed.
        if (preselectedProduct == null) repository.loadUsageCalculator()
            .subscribeSingle(
                onError = ::showError,
                onSuccess = { usageCalculator: UsageCalculator ->
                    this.primers = usageCalculator.primers.sortedBy { it.name }
                }
            ) else {
            primerInput.text.set(preselectedProduct!!.second.name)
            chosenPrimer = preselectedProduct!!.second
        }
    }

    private fun showBottomSheetSelector() {
        // The picker stays closed while a product is preselected, because the primer is fixed by
        // the restored state, and until the primers have loaded.
        if (preselectedProduct != null || !::primers.isInitialized) return
        // The picker gets the sorted primers as its saved state; a result that is not a Pair is
        // ignored by the safe cast.
        emitEvent(
            NavigationEvent(
                BottomSheetPickerFragment::class.java,
                savedState = primers,
                resultListener = {
                    (it as? Pair<*, *>)?.let { pair ->
                        primerInput.text.set((pair.second as Primer).name)
                        chosenPrimer = pair.second as Primer
                    }
                },
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }

    private fun onCalculateClicked(view: View) {
        tracker.trackEvent(
            EventType.CALCULATOR_INTERACTION,
            tracker.copy(
                calculatorName = stringProvider.getString(R.string.primer_title)
            )
        )

        // The displayed name prefers the preselected product's name, while the calculation uses
        // chosenPrimer, which then holds the preselected primer.
        val name = if (preselectedProduct != null) preselectedProduct!!.first.name else chosenPrimer.name
        val laufmeter = laufmeterInput.text.get()!!.toDouble()
        val haftflanken = haftflankenInput.text.get()!!.toDouble()
        val calculatorResult = Calculator.calculate(chosenPrimer, laufmeter, haftflanken)

        val data = Bundle().apply {
            // Both bounds are truncated with toInt, so a range of 12.9 to 18.2 reads "12 - 18 ml"
            // followed by the name.
            val result =
                "${calculatorResult.range.first.toInt()} - ${calculatorResult.range.second.toInt()} ml $name"
            putString("result_text", result)
            putBoolean("result_button", false)
        }

        // When the result sheet reports back, invokeCallback runs whatever the result value is.
        emitEvent(
            NavigationEvent(
                CalculationResultBottomSheet::class.java,
                savedState = data,
                resultListener = { invokeCallback() },
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )
    }

    private fun onTextInputChanged() {
        canCalculate.set(
            laufmeterInput.hasText()
                    && haftflankenInput.hasText()
                    && primerInput.hasText()
        )
    }

    override val state: FragmentConfig? = null

    /**
     * Enthält der state ein Pair<DetailedProduct,Primer>, wird es als vorausgewähltes Produkt
     * mit der gewählten Primer-Option übernommen
     */
    override fun restoreState(state: Any?) {
        super.restoreState(state)
        // Generic types are erased, so the Pair's primer is checked here: a product without its own
        // primer (null) leaves the preselection unchanged, like any other state.
        if (state is Pair<*, *> && state.second is Primer) preselectedProduct = state as Pair<DetailedProduct, Primer>
        // Runs after every restoreState, so the preselection is already decided; a state without a
        // matching Pair leads to the repository load.
        onInitialize()
    }

}
