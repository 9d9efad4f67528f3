/*
 * Provides Rx scheduling and error-handling shorthands, where several names lead to the same
 * operation. Observable main-thread delivery goes through j_2.p0, and the Single io-to-main pair
 * goes through j_2.M0, so a change there affects every alias.
 */
package bd

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Delivers on the main thread; see j_2.p0. */
fun <T> Observable<T>.p0(): Observable<T> = j_2.p0(this) as Observable<T>

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.asMaybe(): Maybe<T> = toMaybe()

/**
 * hide wraps the source so callers cannot cast it back to a Subject and push values into it;
 * toObservable does the same.
 */
fun <T> Observable<T>.asObservable(): Observable<T> = hide()

fun <T> Observable<T>.toObservable(): Observable<T> = hide()

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.subscribeSingleOnIo(): Single<T> = subscribeOnIo()

fun <T> Observable<T>.subscribeOnComputation(): Observable<T> = subscribeOn(Schedulers.computation())

/**
 * Only observeOn is set, so upstream work stays on whichever thread it subscribed on.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = p0()

fun <T> Single<T>.observeOnMain(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = p0()

fun <T> Single<T>.observeOnMainThread(): Single<T> = observeOnMain()

fun <T> Single<T>.observeSingleOnMain(): Single<T> = observeOnMain()

/**
 * Moves downstream work to the computation pool, which is sized for CPU-bound steps.
 */
fun <T> Observable<T>.observeOnBackground(): Observable<T> = observeOn(Schedulers.computation())

/** Works on io and delivers on the main thread; see j_2.M0 for the Single. */
fun <T> Observable<T>.ioToMain(): Observable<T> = subscribeOnIo().observeOnMain()

/**
 * This is the Single counterpart of ioToMain, and the unchecked cast holds because M0 returns the
 * Single it built.
 */
fun <T> Single<T>.ioToMainSingle(): Single<T> = j_2.M0(this) as Single<T>

fun <T> Observable<T>.withSchedulers(): Observable<T> = ioToMain()

fun <T> Observable<T>.applyDefaults(): Observable<T> = ioToMain()

/**
 * Same io-then-main pairing as ioToMain, for streams that only complete or fail.
 */
fun Completable.applySchedulers(): Completable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Logs an error and ends the stream instead of passing the error on. */
fun <T> Observable<T>.handleErrors(): Observable<T> = doOnError { Timber.e(it) }.onErrorResumeNext(Observable.empty())

/**
 * Supplying an error consumer keeps Rx from raising OnErrorNotImplementedException when the stream
 * fails, so the error is only logged.
 */
fun <T> Observable<T>.subscribeLogError(onNext: (T) -> Unit): Disposable = subscribe({ onNext(it) }, { Timber.e(it) })
fun Completable.subscribeLogError(onComplete: () -> Unit): Disposable = subscribe({ onComplete() }, { Timber.e(it) })

/**
 * merge subscribes to all of them at once and completes when every one has completed; the first
 * error ends it, and an empty iterable completes at once.
 */
fun Iterable<Completable>.mergeAll(): Completable = Completable.merge(this)
