/*
 * Interface binding ItemProvider to AddOnsFragment, with an abstract nested implementation class.
 */
package app.menu;

import app.addons.AddOnsFragment;

public interface ItemProvider extends l.b.a<AddOnsFragment> {

    public abstract class ItemProviderImpl extends l.b.a.a_2<AddOnsFragment> {
    }
}
