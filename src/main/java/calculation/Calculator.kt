package calculation

import com.galtezo.otto.fugensimulator.data.model.api.Primer

/**
 * Works out how much primer a joint takes.
 */
object Calculator {

    /**
     * A primer consumption in ml: range.first is the least that may be needed, range.second the
     * most.
     */
    class PrimerConsumption(val range: Pair<Double, Double>)

    /**
     * laufmeter is the joint's length in running metres and haftflanken the depth of its bonding
     * flanks in mm. The primer's usageCalculationFactor is its use in ml per running metre and mm
     * of flank depth, and its usageCalculationTolerancePercentage widens the result both ways.
     * For example, 10 m with 12 mm flanks at 0.15 ml and 10 % gives 16.2 to 19.8 ml. The least is
     * never below 0.
     */
    fun calculate(primer: Primer, laufmeter: Double, haftflanken: Double): PrimerConsumption {
        val usage = laufmeter * haftflanken * primer.usageCalculationFactor
        val tolerance = usage * primer.usageCalculationTolerancePercentage / 100.0
        return PrimerConsumption((usage - tolerance).coerceAtLeast(0.0) to usage + tolerance)
    }
}
