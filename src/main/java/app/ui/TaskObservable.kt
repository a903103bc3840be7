package app.ui

import java.util.concurrent.CancellationException

internal class TaskObservable<T>(
    private val task: p2.i_2<T>
) : p8.f_2<T>() {

    override fun b(observer: p8.g_2<in T>) {
        when {
            // l() is checked before m(), so a task matching both gives CancellationException.
            task.l() -> observer.onError(CancellationException())
            task.m() -> {
                // A non-null i() wins over j(); when both are null, b() is called.
                task.i()?.let { observer.onError(it) } ?: task.j()?.let { observer.c(it) } ?: observer.b()
            }
            else -> observer.a(TaskObserver(observer, task))
        }
    }
}
