/*
 * Downloads a URL into a file as an RxJava source, emitting percentage DownloadProgress values
 * while the body is read and then one DownloadProgress that carries the file. Each subscribe
 * builds its own OkHttpClient, whose network interceptor wraps the response body with a
 * ProgressListener bound to that subscriber's emitter. The call runs synchronously on the
 * subscribing thread, and disposing the stream cancels it. Any IOException ends the stream with an
 * error whose message is the file's absolute path.
 */
package app.download

import app.model.catalog.DownloadProgress
import app.model.catalog.ProgressResponseBody
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Okio

class FileDownloader<T>(private val url: String, private val file: File) : ObservableOnSubscribe<T> {

    private class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            val builder = originalResponse.newBuilder()
            // wrap the body so that reads report progress
            builder.body(originalResponse.body()?.let { ProgressResponseBody(it, listener) })
            return builder.build()
        }
    }

    private class CallCanceller(private val call: Call) : Cancellable {

        override fun cancel() {
            call.cancel()
        }
    }

    private class ProgressListener(private val emitter: ObservableEmitter<*>) : app.billing.ProgressListener {

        override fun onProgress(current: Long, total: Long, done: Boolean) {
            // Final progress is not emitted here, because the file-carrying value at the end of
            // subscribe marks completion. The percent uses Long arithmetic before toFloat, so 1000
            // of 3000 gives 33.0, not 33.33.
            if (!done) {
                (emitter as ObservableEmitter<DownloadProgress>).onNext(
                    DownloadProgress(
                        (100 * current / total).toFloat()
                    )
                )
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val request = Request.Builder().run {
            url(url)
            build()
        }
        // The listener is tied to this subscription's emitter, so progress from one download never
        // reaches another subscriber.
        val progressInterceptor = ProgressInterceptor(ProgressListener(emitter))
        val client = OkHttpClient.Builder().run {
            addNetworkInterceptor(progressInterceptor)
            build()
        }
        val call = client.newCall(request)

        // The cast is unchecked: every value emitted is a DownloadProgress whatever T is, so
        // subscribers must use a T that accepts it.
        val progressEmitter = emitter as ObservableEmitter<DownloadProgress>
        // cancel the call when the emitter is disposed
        progressEmitter.setCancellable(CallCanceller(call))

        try {
            // This blocks until the headers arrive. A cancel caused by disposal makes it throw
            // IOException, which ends in the catch below.
            val response = call.execute()
            // An answer such as not found or a server error is a failed download, not a file.
            if (!response.isSuccessful) {
                response.close()
                // The exception is caught below, so this server message is replaced by the file
                // path.
                throw IOException(response.message())
            }
            val sink = Okio.buffer(Okio.sink(file))
            try {
                // Reading the wrapped source here drives the progress callbacks. The finally block
                // closes both the response and the file even when writing fails.
                sink.writeAll(response.body()!!.source())
            } finally {
                response.close()
                sink.close()
            }
            progressEmitter.onNext(DownloadProgress(file))
            // complete unless already disposed
            if (!progressEmitter.isDisposed) {
                progressEmitter.onComplete()
            }
        } catch (e: IOException) {
            // tryOnError drops the error if the subscriber has already disposed, as happens after
            // a cancel.
            progressEmitter.tryOnError(Throwable(file.absolutePath))
        }

    }
}
