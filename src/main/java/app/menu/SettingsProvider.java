/*
 * Interface binding SettingsProvider to SearchFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.search.ui.SearchFragment;

public interface SettingsProvider extends l.b.a<SearchFragment> {

    public abstract class SettingsProviderImpl extends l.b.a.a_2<SearchFragment> {
    }
}
