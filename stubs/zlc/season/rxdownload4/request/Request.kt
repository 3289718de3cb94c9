// Stand-in for the rxdownload4 download library (zlc.season.rxdownload4), which no package registry
// serves. Written from the project's callers (TaskFactory passes RequestImpl); the HTTP work is
// handed to OkHttp, which comes with Retrofit.
package zlc.season.rxdownload4.request

import okhttp3.Call
import okhttp3.OkHttpClient

/** Makes the HTTP call that fetches a task's bytes. */
interface Request {
    fun get(url: String, headers: Map<String, String>): Call
}

/** A GET through one shared OkHttp client. */
object RequestImpl : Request {
    private val client = OkHttpClient()

    override fun get(url: String, headers: Map<String, String>): Call {
        val builder = okhttp3.Request.Builder().url(url)
        for ((name, value) in headers) builder.header(name, value)
        return client.newCall(builder.build())
    }
}
