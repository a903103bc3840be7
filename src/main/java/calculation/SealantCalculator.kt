package calculation

import com.galtezo.otto.fugensimulator.data.model.api.Packaging
import kotlin.math.ceil

/**
 * Works out how many packagings of sealant a joint takes.
 */
object SealantCalculator {

    /**
     * Tolerance for the rounding noise of decimal input, so that a joint that fills a whole number
     * of packagings exactly is not rounded up to one more.
     */
    private const val EPSILON = 1e-9

    /**
     * runningMeters is the joint's length in m, seamWidth and seamDepth its width and depth in mm,
     * so their product is the joint's volume in ml (1 m × 1 mm × 1 mm = 1 ml). That volume is
     * divided by the packaging's volumeInMl and rounded up to whole packagings: for example, 10 m
     * of a 10 × 8 mm joint is 800 ml, which takes 3 cartridges of 310 ml. A packaging without a
     * volume gives 0.
     */
    fun calculate(item: Packaging, runningMeters: Double, seamWidth: Double, seamDepth: Double): Int {
        if (item.volumeInMl <= 0) return 0
        val jointVolumeInMl = runningMeters * seamWidth * seamDepth
        return ceil(jointVolumeInMl / item.volumeInMl - EPSILON).toInt().coerceAtLeast(0)
    }
}
