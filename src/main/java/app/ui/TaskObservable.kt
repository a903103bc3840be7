package app.ui

import com.google.android.gms.tasks.Task
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposables
import java.util.concurrent.CancellationException

internal class TaskObservable<T>(
    private val task: Task<T>
) : Maybe<T>() {

    override fun subscribeActual(observer: MaybeObserver<in T>) {
        when {
            // isCanceled is checked before isComplete, so a task matching both gives CancellationException.
            task.isCanceled -> {
                observer.onSubscribe(Disposables.empty())
                observer.onError(CancellationException())
            }
            task.isComplete -> {
                observer.onSubscribe(Disposables.empty())
                // A non-null exception wins over the result; when both are null, onComplete is called.
                task.exception?.let { observer.onError(it) } ?: task.result?.let { observer.onSuccess(it) } ?: observer.onComplete()
            }
            else -> observer.onSubscribe(TaskObserver(observer, task))
        }
    }
}
