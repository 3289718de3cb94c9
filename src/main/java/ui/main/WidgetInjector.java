package ui.main;

import app.search.SearchFragment;

/**
 * Typed on SearchFragment; the nested Builder adds no members of its own.
 */
public interface WidgetInjector extends r.b.a<SearchFragment> {

  abstract class Builder extends r.b.a.a_2<SearchFragment> {
  }
}
