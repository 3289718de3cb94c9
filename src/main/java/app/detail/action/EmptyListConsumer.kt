/*
 * Accepts each native ad batch and does nothing with it.
 */
package app.detail.action

import com.google.android.gms.ads.formats.UnifiedNativeAd
import io.reactivex.functions.Consumer

object EmptyListConsumer : Consumer<List<UnifiedNativeAd>> {
    override fun accept(t: List<UnifiedNativeAd>) {
    }

}
