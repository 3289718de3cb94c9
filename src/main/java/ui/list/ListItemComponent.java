package ui.list;

import app.addons.ListItemFragment;

/**
 * Component and abstract builder, both typed to ListItemFragment for injection.
 */
public interface ListItemComponent extends r.b.a<ListItemFragment> {

    public static abstract class Builder extends r.b.a.a_2<ListItemFragment> {
    }
}
