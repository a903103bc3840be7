package app.ui

/**
 * Only wraps the task; TaskObservable.b decides what each observer receives.
 */
fun <T> p2.i_2<T>.asObservable(): p8.f_2<T> {
    return TaskObservable(this)
}
