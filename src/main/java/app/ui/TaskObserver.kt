package app.ui

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Forwards the task's outcome downstream unless it was disposed in the meantime.
internal class TaskObserver<T>(
    private val downstream: p8.g_2<in T>,
    task: p2.i_2<T>
) : AtomicReference<s8.b_2>(), s8.b_2, p2.d_2<T> {

    init {
        task.c(this)
    }

    override fun a(task: p2.i_2<T>) {
        if (task.l()) {
            // Once g() is true, this branch sends nothing downstream.
            if (!g()) downstream.onError(CancellationException())
        } else {
            val e = task.i()
            if (e != null) {
                // After g() is true the error still goes to h9.a_2.o rather than being dropped.
                if (!g()) downstream.onError(e) else h9.a_2.o(e)
            } else if (!g()) {
                task.j()?.let { downstream.c(it) } ?: downstream.b()
            }
        }
    }

    override fun f() {
        v8.b_2.h(this)
    }

    /**
     * The AtomicReference base is what v8.b_2.h and v8.b_2.m receive as this.
     */
    override fun g(): Boolean = v8.b_2.m(this)
}
