package ui.main;

import e.a.a.a.a.submit.SubmitFragment;

/**
 * Typed on SubmitFragment; the nested Builder adds no members of its own.
 */
public interface AdapterInjector extends r.b.a<SubmitFragment> {

  abstract class Builder extends r.b.a.a_2<SubmitFragment> {
  }
}
