/*
 * Extension helpers for string checks, unsynchronized lazy values, theme attribute lookup and view
 * rotation; they share no state.
 */
package app.ui

import android.content.res.Resources
import android.util.Patterns
import android.util.TypedValue
import android.view.View

fun String?.isNotBlankOrNull(): Boolean = !this.isNullOrBlank()

fun String.isLongerThanOne(): Boolean = this.length > 1

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Uses LazyThreadSafetyMode.NONE, so there is no locking, and the first access must not race
 * across threads.
 */
fun <T> lazyOperation(
    operation: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { operation() }

fun Resources.Theme.resolveThemeAttrData(attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows attribute references to the final value before data is read.
    this.resolveAttribute(attr, typedValue, true)
    return typedValue.data
}

fun View.rotateView(rotation: Float, duration: Long) {
    this.animate()
        .rotation(rotation)
        .setDuration(duration)
        .start()
}
