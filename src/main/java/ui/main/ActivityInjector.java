package ui.main;

import app.about.AboutFragment;

/**
 * Typed on AboutFragment; the nested Builder adds no members of its own.
 */
public interface ActivityInjector extends r.b.a<AboutFragment> {

  abstract class Builder extends r.b.a.a_2<AboutFragment> {
  }
}
