/*
 * Interface binding MenuProvider to MenuProviderTarget, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.mods.client.core.ui.menu.MenuProviderTarget;

public interface MenuProvider extends l.b.a<MenuProviderTarget> {

    public abstract class MenuProviderImpl extends l.b.a.a_2<MenuProviderTarget> {
    }
}
