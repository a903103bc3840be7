package calculation

import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import com.galtezo.otto.fugensimulator.data.model.api.Primer
import org.junit.Assert.assertEquals
import org.junit.Test

class CalculatorTest {

    @Test
    fun sealantNeedsTheJointsVolumeInWholePackagings() {
        val cartridge = Packaging("packagings", "pk1", "Cartridge 310 ml", 310)
        // 10 m of a 10 x 8 mm joint is 800 ml: 2.6 cartridges, so 3
        assertEquals(3, SealantCalculator.calculate(cartridge, 10.0, 10.0, 8.0))
        // 3.1 m of a 10 x 10 mm joint fills one cartridge exactly
        assertEquals(1, SealantCalculator.calculate(cartridge, 3.1, 10.0, 10.0))
        assertEquals(0, SealantCalculator.calculate(cartridge.copy(volumeInMl = 0), 10.0, 10.0, 8.0))
    }

    @Test
    fun primerRangeIsTheUseWidenedByTheTolerance() {
        val primer = Primer("primers", "p31", "Primer P501 Porous", 10, 0.15)
        // 10 m x 12 mm x 0.15 ml = 18 ml, 10 % either way
        val range = Calculator.calculate(primer, 10.0, 12.0).range
        assertEquals(16.2, range.first, 1e-9)
        assertEquals(19.8, range.second, 1e-9)
        assertEquals(0.0, Calculator.calculate(primer.copy(usageCalculationTolerancePercentage = 150), 10.0, 12.0).range.first, 0.0)
    }
}
