package ui.main;

import app.ui.guide.GuideTabsFragment;

/**
 * Typed on GuideTabsFragment; the nested Builder adds no members of its own.
 */
public interface ItemInjector extends r.b.a<GuideTabsFragment> {

  abstract class Builder extends r.b.a.a_2<GuideTabsFragment> {
  }
}
