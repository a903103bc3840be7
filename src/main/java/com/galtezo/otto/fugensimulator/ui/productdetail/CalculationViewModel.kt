/*
 * Drives a bottom sheet that estimates how much sealant or primer a job needs. restoreState must
 * run first with a Pair of product and usage calculator, because the title, the picker contents
 * and the result text all read those lateinit fields. The delivery field opens a picker, and its
 * result fills both the field text and chosenPackaging. Submit turns on only once all four inputs
 * have text. Calculating dispatches on the type of chosenPackaging to the sealant or the primer
 * calculator, opens a result sheet and then calls invokeCallback.
 */
package com.galtezo.otto.fugensimulator.ui.productdetail

import app.ui.stringProvider
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import calculation.Calculator
import calculation.SealantCalculator
import com.galtezo.otto.fugensimulator.base.ui.BottomSheetViewModel
import com.galtezo.otto.fugensimulator.data.model.api.DetailedProduct
import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import com.galtezo.otto.fugensimulator.data.model.api.Primer
import com.galtezo.otto.fugensimulator.data.model.api.ShowUsageCalculator
import com.galtezo.otto.fugensimulator.data.model.api.UsageCalculator
import com.galtezo.otto.fugensimulator.ui.consumption.CalculationResultBottomSheet
import com.galtezo.otto.fugensimulator.views.bottomsheetpicker.BottomSheetPickerFragment
import com.galtezo.otto.fugensimulator.views.components.OttoTextInputItemViewModel
import input.TextInputMode
import events.NavigationEvent
import events.NavigationType
import net.wsolution.ottochemie.R

class CalculationViewModel : BottomSheetViewModel() {

    val title = ObservableField("")
    val submitEnabled = ObservableBoolean(false)

    lateinit var product: DetailedProduct
    lateinit var usageCalculator: UsageCalculator
    /**
     * Set only by the picker result. A Packaging selects the sealant path; any other value is cast
     * to Primer. Reading it before any pick throws UninitializedPropertyAccessException.
     */
    lateinit var chosenPackaging: Any

    val deliveryInput: OttoTextInputItemViewModel
    val lengthInput: OttoTextInputItemViewModel
    val widthInput: OttoTextInputItemViewModel
    val depthInput: OttoTextInputItemViewModel

    init {
        // Only this input is a selection field: a tap on its icon or on the field opens the picker
        // rather than taking typed text.
        deliveryInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(R.string.product_detail_delivery_hint),
            iconResId = R.drawable.ic_dropdown,
            onIconClick = ::showBottomSheetSelector,
            onClick = ::showBottomSheetSelector,
            textInputMode = TextInputMode.TEXT_SELECTION,
            onPropertyChanged = ::onTextInputChanged
        )
        lengthInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(R.string.laufmeter_hint),
            onClick = ::onInfoItemClicked,
            onPropertyChanged = ::onTextInputChanged
        )
        widthInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(R.string.fugenbreite_hint),
            onClick = ::onInfoItemClicked,
            onPropertyChanged = ::onTextInputChanged
        )
        depthInput = OttoTextInputItemViewModel(
            hintText = stringProvider.getString(R.string.fugentiefe_hint),
            onClick = ::onInfoItemClicked,
            onPropertyChanged = ::onTextInputChanged,
            isLastInput = true
        )
    }

    /**
     * Starts visible; restoreState hides it for products whose calculator is not SEALANT.
     */
    val areaVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * A getter, so each read builds a new listener object; every one of them calls
     * onCalculateClicked.
     */
    val calculateClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            onCalculateClicked(view)
        }

    override fun restoreState(data: Any?) {
        // Data that is not a Pair is ignored, which leaves product and usageCalculator
        // uninitialized.
        when(data){
            is Pair<*, *> -> {
                product = data.first as DetailedProduct
                usageCalculator = data.second as UsageCalculator

                if(product.showUsageCalculator == ShowUsageCalculator.SEALANT) {
                    title.set(stringProvider.getString(R.string.sealant_title))
                }else{
                    title.set(stringProvider.getString(R.string.primer_title))
                    // In primer mode the width input becomes multiline and the area section is
                    // hidden.
                    widthInput.setMultiline(true)
                    areaVisible.set(false)
                }
            }
        }
    }

    private fun onCalculateClicked(view: View) {
        val result = try { if(chosenPackaging is Packaging){
            val value = SealantCalculator.calculate(
                item = chosenPackaging as Packaging,
                runningMeters = lengthInput.text.get()!!.toDouble(),
                seamWidth = widthInput.text.get()!!.toDouble(),
                seamDepth = depthInput.text.get()!!.toDouble(),
            )
            "$value x"

        }else{
            // The primer path does not read depthInput. toInt truncates both bounds, so a range of
            // 2.7 to 4.2 is shown as "2 - 4".
            val range = Calculator.calculate(
                primer = chosenPackaging as Primer,
                laufmeter = lengthInput.text.get()!!.toDouble(),
                haftflanken =  widthInput.text.get()!!.toDouble()
            )
            "${range.range.first.toInt()} - ${range.range.second.toInt()}"
        }
        } catch (e: NumberFormatException) {
            // On unparsable input no result sheet opens and invokeCallback is not reached.
            return
        }
        val data = Bundle()
        // The product name follows the amount, so "3 x" and the name Foo give "3 x Foo";
        // result_button is sent as true alongside it.
        data.putString("result_text", "$result ${(product.name)}")
        data.putBoolean("result_button", true)

        emitEvent(
            event = NavigationEvent(
                fragmentClass = CalculationResultBottomSheet::class.java,
                addToBackStack = false,
                savedState = data,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG
            )
        )

        // Runs only after the result sheet event has been emitted, so the owner's callback follows
        // the navigation request.
        invokeCallback()
    }

    private fun onInfoItemClicked() { showNotImplemented() }

    /**
     * Every input's change hook calls this, so the flag is recomputed on each edit, and clearing
     * any one field turns submit off again.
     */
    private fun onTextInputChanged() {
        submitEnabled.set(
            deliveryInput.hasText() && lengthInput.hasText() &&
                    widthInput.hasText() && depthInput.hasText()
        )
    }

    private fun showBottomSheetSelector() {
        emitEvent(
            NavigationEvent(
                fragmentClass = BottomSheetPickerFragment::class.java,
                savedState = if(product.showUsageCalculator == ShowUsageCalculator.SEALANT) usageCalculator.packagings else usageCalculator.primers,
                navigationType = NavigationType.BOTTOM_SHEET_DIALOG,
                resultListener = { data ->
                    when(data){
                        is Pair<*, *> -> {
                            (deliveryInput.text as ObservableField<Any?>).set(data.first)
                            // The second element of the Pair is the picked item and must not be
                            // null. Results of other types are ignored, so a previous choice
                            // stays.
                            chosenPackaging = data.second!!
                        }
                    }
                }
            )
        )
    }
}
