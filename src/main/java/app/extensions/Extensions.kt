package app.extensions

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view without keeping its space. */
fun View.hide() {
    visibility = View.GONE
}

/** Works on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
