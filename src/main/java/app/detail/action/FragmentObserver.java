package app.detail.action;

/**
 * Fixes the type parameter of l.b.a to DetailFragment and declares nothing of its own.
 */
public interface FragmentObserver extends l.b.a<DetailFragment> {
    abstract class FragmentObserverBase extends l.b.a.a_2<DetailFragment> {
    }
}
