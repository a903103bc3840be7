package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

// Forwards the task's outcome downstream unless it was disposed in the meantime.
internal class TaskObserver<T>(
    private val downstream: MaybeObserver<in T>,
    task: Task<T>
) : AtomicReference<Disposable>(), Disposable, OnCompleteListener<T> {

    init {
        task.addOnCompleteListener(this)
    }

    override fun onComplete(task: Task<T>) {
        if (task.isCanceled) {
            // Once isDisposed is true, this branch sends nothing downstream.
            if (!isDisposed) downstream.onError(CancellationException())
        } else {
            val e = task.exception
            if (e != null) {
                // After isDisposed is true the error still goes to RxJavaPlugins.onError rather than being dropped.
                if (!isDisposed) downstream.onError(e) else RxJavaPlugins.onError(e)
            } else if (!isDisposed) {
                task.result?.let { downstream.onSuccess(it) } ?: downstream.onComplete()
            }
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    /**
     * The AtomicReference base is what DisposableHelper.dispose sets to DISPOSED.
     */
    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
