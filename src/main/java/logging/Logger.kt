package logging

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {

    fun log(message: String) = Timber.v(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String) = Timber.w(message)

    fun error(throwable: Throwable, message: String) = Timber.e(throwable, message)

    fun e(throwable: Throwable) = Timber.e(throwable)
}
