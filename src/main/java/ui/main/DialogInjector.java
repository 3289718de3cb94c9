package ui.main;

import ui.language.LanguageFragment;

/**
 * Typed on LanguageFragment; the nested Builder adds no members of its own.
 */
public interface DialogInjector extends r.b.a<LanguageFragment> {

  abstract class Builder extends r.b.a.a_2<LanguageFragment> {
  }
}
