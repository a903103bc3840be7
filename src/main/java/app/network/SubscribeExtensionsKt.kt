package app.network

import androidx.databinding.ObservableInt
import app.ui.addToObservableInt
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger

/**
 * Subscribes with work on the io scheduler and results on the main thread by default; checkConnection
 * false skips the connectivity check.
 */
fun <T : Any> Single<T>.subscribeSingle(
        onError: (Throwable) -> Unit = Logger::e,
        onSuccess: (T) -> Unit = { Logger.log("Received $it") },
        onLoading: ((Boolean) -> Unit)? = null,
        progress: ObservableInt? = null,
        subscribeOnScheduler: Scheduler = Schedulers.io(),
        observeOnScheduler: Scheduler = AndroidSchedulers.mainThread(),
        checkConnection: Boolean = true)
: Disposable
{
    // The doOnSubscribe steps run once per subscription, in chain order: connectivity check, then
    // onLoading(true), then the progress +1. onLoading(false) and the progress -1 run once the
    // call succeeds, fails or is disposed.
    val singleSubscribeReady: Single<T> = subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            // fail on subscribe when there is no network connection
            .let { if (checkConnection) it.doOnSubscribe { if (!NetworkStatus.isConnected) throw InternetDisconnectedException() } else it }
            .let { if (onLoading != null) it.doOnSubscribe { onLoading(true) }.doFinally { onLoading(false) } else it }
            .let { if (progress != null) it.doOnSubscribe { progress.addToObservableInt(1) }.doFinally { progress.addToObservableInt(-1) } else it }
    return singleSubscribeReady.subscribe(onSuccess, onError)
}

fun Completable.subscribeCompletable(
        onError: (Throwable) -> Unit = Logger::e,
        onSuccess: () -> Unit = { Logger.log("Call completed") },
        onLoading: ((Boolean) -> Unit)? = null,
        progress: ObservableInt? = null,
        subscribeOnScheduler: Scheduler = Schedulers.io(),
        observeOnScheduler: Scheduler = AndroidSchedulers.mainThread(),
        checkConnection: Boolean = true)
: Disposable
{
    // Same chain as subscribeSingle, with onSuccess taking no value.
    val readyCompletable: Completable = subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            // fail on subscribe when there is no network connection
            .let { if (checkConnection) it.doOnSubscribe { if (!NetworkStatus.isConnected) throw InternetDisconnectedException() } else it }
            .let { if (onLoading != null) it.doOnSubscribe { onLoading(true) }.doFinally { onLoading(false) } else it }
            .let { if (progress != null) it.doOnSubscribe { progress.addToObservableInt(1) }.doFinally { progress.addToObservableInt(-1) } else it }
    return readyCompletable.subscribe(onSuccess, onError)
}

fun <T: Any> Observable<T>.subscribeObservable(
        onError: (Throwable) -> Unit = Logger::e,
        onNext: (T) -> Unit = { Logger.log("Received $it") },
        onComplete: (() -> Unit)? = null,
        onLoading:((Boolean) -> Unit)? = null,
        progress: ObservableInt? = null,
        subscribeOnScheduler: Scheduler = Schedulers.io(),
        observeOnScheduler: Scheduler = AndroidSchedulers.mainThread(),
        checkConnection: Boolean = true)
: Disposable
{
    val observableSubscribeReady: Observable<T> = subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
            // fail on subscribe when there is no network connection
            .let { if (checkConnection) it.doOnSubscribe { if (!NetworkStatus.isConnected) throw InternetDisconnectedException() } else it }
            .let { if (onLoading != null) it.doOnSubscribe { onLoading(true) }.doFinally { onLoading(false) } else it }
            .let { if (progress != null) it.doOnSubscribe { progress.addToObservableInt(1) }.doFinally { progress.addToObservableInt(-1) } else it }
    return when {
        // A null onComplete picks the overload without a completion callback, so completion is not
        // reported to the caller.
        onComplete == null -> observableSubscribeReady.subscribe(onNext, onError)
        else -> observableSubscribeReady.subscribe(onNext, onError, onComplete)
    }
}
