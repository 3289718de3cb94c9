/*
 * Value event naming the catalog Item whose download reached Completed; ItemDownloadAction posts
 * it on the EventBus. Equality and hash depend on the item alone.
 */
package app.events;

import app.model.catalog.Item;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompletedEvent {
    public final Item item;

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof app.events.DownloadCompletedEvent) {
                app.events.DownloadCompletedEvent other = (app.events.DownloadCompletedEvent)o;
                if (Intrinsics.areEqual(this.item, other.item)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Item value = this.item;
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "DownloadCompleted(item=" + this.item + ")";
    }

    public DownloadCompletedEvent(Item item) {
        // A null item throws at construction, so the null branch in hashCode is never taken for
        // objects built here.
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.item = item;
    }
}
