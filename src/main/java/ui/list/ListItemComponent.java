/*
 * Dagger injector for ListItemFragment, using the standard AndroidInjector builder as its builder
 * type.
 */
package ui.list;

import app.addons.ListItemFragment;

import dagger.android.AndroidInjector;

public interface ListItemComponent extends AndroidInjector<ListItemFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<ListItemFragment> {
    }
}
