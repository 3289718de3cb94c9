package app.download

import app.model.catalog.DownloadProgress
import app.model.catalog.ProgressResponseBody
import java.io.File
import java.io.IOException
import m.a.f
import m.a.q.d
import p.a0
import p.c0
import p.p_2
import p.x
import p.z
import q.h
import q.o_2
import q.q_2

class FileDownloader<T>(private val url: String, private val file: File) : m.a.g<T> {

    private class ProgressInterceptor(private val listener: ProgressListener) : p.u {

        /**
         * Proceeds with the unchanged request and rebuilds the response, so only the body differs
         * from what the network returned.
         */
        override fun a(chain: p.u.a): c0 {
            val realChain = chain as p.g0.f.f
            val originalResponse = realChain.a(realChain.f)!!
            val builder = c0.a(originalResponse)
            // wrap the body so that reads report progress
            builder.g = originalResponse.h?.let { ProgressResponseBody(it, listener) }
            return builder.a()
        }
    }

    private class CallCanceller(private val call: p.e_2) : m.a.r.b {

        override fun cancel() {
            (call as z).cancel()
        }
    }

    private class ProgressListener(private val emitter: f<*>) : app.billing.ProgressListener {

        override fun onProgress(current: Long, total: Long, done: Boolean) {
            // Only in-flight reads are reported. The percentage uses Long division, e.g. 512 of
            // 2048 gives 25.0, and a zero total makes it throw.
            if (!done) {
                (emitter as m.a.s.e.b.b.a<DownloadProgress>).a(
                    DownloadProgress(
                        (100 * current / total).toFloat()
                    )
                )
            }
        }
    }

    override fun a(emitter: f<T>) {
        val request = a0.a().run {
            a(url)
            a()
        }
        val progressInterceptor = ProgressInterceptor(ProgressListener(emitter))
        val client = x.b().run {
            f.add(progressInterceptor)
            x(this)
        }
        val call = z(client, request, false)
        call.e = (client.h as p_2).a

        val canceller: m.a.r.b = CallCanceller(call)

        val createEmitter = emitter as m.a.s.e.b.b.a<DownloadProgress>
        // cancel the call when the emitter is disposed
        m.a.s.a.c.b(createEmitter, m.a.s.a.a(canceller))

        try {
            val response = call.execute()
            val sink = q_2(o_2.a(file))
            // The whole body is copied and the sink closed before the file is emitted, so
            // subscribers only see a fully written file.
            sink.a(response.h?.source() as h)
            sink.close()
            createEmitter.a(DownloadProgress(file))
            // complete unless already disposed
            if (!createEmitter.j()) {
                try {
                    createEmitter.b.a()
                } finally {
                    m.a.s.a.c.a(createEmitter)
                }
            }
        } catch (e: IOException) {
            // Any IOException becomes an error whose message is the target file path.
            createEmitter.a(d(Throwable(file.absolutePath)))
        }

    }
}
