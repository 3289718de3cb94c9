package ui.main;

import app.home.PopularFragment;

/**
 * Typed on PopularFragment; the nested Builder adds no members of its own.
 */
public interface ListInjector extends r.b.a<PopularFragment> {

  abstract class Builder extends r.b.a.a_2<PopularFragment> {
  }
}
