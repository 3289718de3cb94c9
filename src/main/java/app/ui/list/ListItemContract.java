/*
 * Declares a typed contract for AddOnsFragment together with an abstract base.
 */
package app.ui.list;

import app.addons.AddOnsFragment;

public interface ListItemContract extends l.b.a<AddOnsFragment> {

    public static abstract class ListItemContractBase extends l.b.a.a_2<AddOnsFragment> {
    }
}
