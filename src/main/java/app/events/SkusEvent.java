/*
 * Value event holding a list of Play Billing SkuDetails; equality, hash and text all follow that
 * list.
 */
package app.events;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkusEvent {
    public final List<SkuDetails> skus;

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.events.SkusEvent) {
                app.events.SkusEvent other = (app.events.SkusEvent)o;
                if (Intrinsics.areEqual(this.skus, other.skus)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<SkuDetails> value = this.skus;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "SkusEvent(skus=" + this.skus + ")";
    }

    public SkusEvent(List<? extends SkuDetails> skus) {
        Intrinsics.checkParameterIsNotNull(skus, "skus");
        // The caller's list reference is cast and kept without copying, so later changes to that
        // list show in this event and shift its hash.
        this.skus = (List<SkuDetails>) skus;
    }
}
