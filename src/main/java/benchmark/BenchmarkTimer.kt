/*
 * Times a block with System.nanoTime and reports elapsed milliseconds, either with the block's
 * result or alone.
 */
package benchmark

object BenchmarkTimer {

    inline fun <T> measureValue(code: () -> T): Pair<T, Double> {
        val startTime = System.nanoTime()
        val value = code()
        // Dividing by 1_000_000.0 keeps fractions, e.g. 2_500_000 ns gives 2.5.
        val elapsedTimeInMilliseconds = (System.nanoTime() - startTime) / 1_000_000.0
        return Pair(value, elapsedTimeInMilliseconds)
    }

    inline fun measureElapsed(code: () -> Unit): Double {
        val startTime = System.nanoTime()
        code()
        return (System.nanoTime() - startTime)/ 1_000_000.0
    }
}
