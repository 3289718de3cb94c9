package ui.main;

import app.question.QuestionFragment;

/**
 * Typed on QuestionFragment; the nested Builder adds no members of its own.
 */
public interface ViewHolderInjector extends r.b.a<QuestionFragment> {

  abstract class Builder extends r.b.a.a_2<QuestionFragment> {
  }
}
