package app.ui

import com.google.android.gms.tasks.Task
import io.reactivex.Maybe

/**
 * Only wraps the task; TaskObservable.subscribeActual decides what each observer receives.
 */
fun <T> Task<T>.asObservable(): Maybe<T> {
    return TaskObservable(this)
}
