/*
 * Interface binding StyleProvider to LanguageFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.ui.language.LanguageFragment;

public interface StyleProvider extends l.b.a<LanguageFragment> {

    public abstract class StyleProviderImpl extends l.b.a.a_2<LanguageFragment> {
    }
}
