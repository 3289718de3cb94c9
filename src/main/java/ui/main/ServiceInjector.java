package ui.main;

import app.ui.manager.ManagerFragment;

/**
 * Typed on ManagerFragment; the nested Builder adds no members of its own.
 */
public interface ServiceInjector extends r.b.a<ManagerFragment> {

  abstract class Builder extends r.b.a.a_2<ManagerFragment> {
  }
}
