package ui.main;

import app.addons.ListItemFragment;

/**
 * Typed on ListItemFragment; the nested Builder adds no members of its own.
 */
public interface DetailInjector extends r.b.a<ListItemFragment> {

  abstract class Builder extends r.b.a.a_2<ListItemFragment> {
  }
}
