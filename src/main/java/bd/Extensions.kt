package bd

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Delivers on the main thread; see j_2.p0. */
fun <T> Observable<T>.p0(): Observable<T> = j_2.p0(this) as Observable<T>

fun <T> Single<T>.subscribeOnIo(): Single<T> = subscribeOn(Schedulers.io())

fun <T> Single<T>.asMaybe(): Maybe<T> = toMaybe()

fun <T> Observable<T>.asObservable(): Observable<T> = hide()
