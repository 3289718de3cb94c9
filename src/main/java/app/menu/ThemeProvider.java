/*
 * Interface binding ThemeProvider to ThemeProviderTarget, with an abstract nested implementation
 * class.
 */
package app.menu;

import app.mods.client.core.ui.theme.ThemeProviderTarget;

public interface ThemeProvider extends l.b.a<ThemeProviderTarget> {

    public abstract class ThemeProviderImpl extends l.b.a.a_2<ThemeProviderTarget> {
    }
}
