/*
 * Interface binding ColorProvider to PopularFragment, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.popular.PopularFragment;

public interface ColorProvider extends l.b.a<PopularFragment> {

    public abstract class ColorProviderImpl extends l.b.a.a_2<PopularFragment> {
    }
}
