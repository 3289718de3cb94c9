package app.detail.action;

import app.detail.other.OtherFragment;

/**
 * Fixes the type parameter of l.b.a to OtherFragment and declares nothing of its own.
 */
public interface ItemObserver extends l.b.a<OtherFragment> {

    abstract class ItemObserverBase extends l.b.a.a_2<OtherFragment> {
    }
}
