/*
 * Checks the consumption calculator's sealant and primer pages by filling their fields and reading
 * the result bottom sheet. openPage launches the app, switches to the tab and returns the root
 * view of the child page of the requested type. Later pick, input and clickText calls are scoped
 * to that view, so matching labels on the other page are not hit.
 */
package com.galtezo.otto.fugensimulator.ui.consumption

import android.view.View
import androidx.fragment.app.Fragment
import com.galtezo.otto.fugensimulator.ui.consumption.primer.PrimerFragment
import com.galtezo.otto.fugensimulator.ui.consumption.sealant.SealantFragment
import com.google.android.material.textfield.TextInputLayout
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.ScreenTest

class ConsumptionTest : ScreenTest() {

    /** Starts the app, opens the consumption tab and gives the view of its page of that kind. */
    private inline fun <reified T> openPage(): View {
        launch()
        clickText("Consumption calculator")
        // single() fails if the page type is absent or present twice among the tab's child
        // fragments.
        return (shownFragment as ConsumptionFragment).childFragmentManager.fragments.filterIsInstance<T>()
            .single().let { (it as Fragment).requireView() }
    }

    @Test
    fun sealantTabCountsThePackagingsAJointTakes() {
        val sealant = openPage<SealantFragment>()
        pick("Packaging", "Cartridge 310 ml", sealant)
        // "." is not a number, so Calculate must not open a result sheet, as asserted below.
        input("Running metres (m)", sealant).setText(".")
        input("Joint width (mm)", sealant).setText("10")
        input("Joint depth (mm)", sealant).setText("8")
        clickText("Calculate", sealant)
        assertFalse(activity.supportFragmentManager.fragments.any { it is CalculationResultBottomSheet })
        input("Running metres (m)", sealant).setText("10")
        clickText("Calculate", sealant)
        val result = sheet<CalculationResultBottomSheet>()
        // 10 m of a 10 × 8 mm joint is 800 ml. Two 310 ml cartridges hold 620 ml, so three is the
        // expected count.
        assertEquals(listOf("3 x Cartridge 310 ml"), texts(result))
        // The sheet's cancel button is expected to remove the sheet from the fragment manager.
        result.findViewById<View>(R.id.calculation_result_cancel).performClick()
        settle()
        assertFalse(activity.supportFragmentManager.fragments.any { it is CalculationResultBottomSheet })
    }

    @Test
    fun primerTabGivesTheRangeOfPrimerAJointTakes() {
        val primer = openPage<PrimerFragment>()
        clickText("Primer")
        // The primer page has exactly three inputs, read in order by their hints.
        assertEquals(listOf("Primer", "Running metres (m)", "Flank depth (mm)"), views<TextInputLayout>(primer).map { it.hint })
        pick("Primer", "Primer P501 Porous", primer)
        input("Running metres (m)", primer).setText("10")
        input("Flank depth (mm)", primer).setText("12")
        clickText("Calculate", primer)
        // The result is a range in ml rather than a count of packagings, named after the chosen
        // primer.
        assertTrue(texts(sheet<CalculationResultBottomSheet>()).contains("16 - 19 ml Primer P501 Porous"))
    }
}
