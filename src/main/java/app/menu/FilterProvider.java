/*
 * Interface binding FilterProvider to GuideTabsFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.guide.GuideTabsFragment;

public interface FilterProvider extends l.b.a<GuideTabsFragment> {

    public abstract class FilterProviderImpl extends l.b.a.a_2<GuideTabsFragment> {
    }
}
