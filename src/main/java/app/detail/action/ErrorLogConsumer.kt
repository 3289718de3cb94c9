/*
 * Logs the message of each received error under the tag "Error".
 */
package app.detail.action

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("Error",t?.message.toString())
    }

}
