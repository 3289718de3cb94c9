/*
 * Wraps a list of SkuDetails to be posted as an event, with equals, hashCode and toString all
 * based on that one list. The constructor keeps the list it is given rather than copying it, so
 * later changes to the caller's list show through the event.
 */
package app.model.event;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Trigger an event when the list of SKU are available
 */
public final class SkusEvent
{
    public SkusEvent(List<? extends SkuDetails> skus)
    {
        // The unchecked cast only narrows the generic type; the same list object is stored.
        this.skus = (List<SkuDetails>) skus;
    }

    public final List<SkuDetails> skus;

    @Override
    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof SkusEvent)
            {
                SkusEvent event = (SkusEvent) other;

                if (Intrinsics.areEqual(this.skus, event.skus))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        List<SkuDetails> skus = this.skus;
        int hash = skus != null ? skus.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString()
    {
        return "SkusEvent(skus=" + this.skus + ")";
    }
}
