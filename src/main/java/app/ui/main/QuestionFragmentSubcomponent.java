/*
 * Lets Dagger Android inject a QuestionFragment; the nested Builder adds nothing of its own.
 */
package app.ui.main;

import dagger.android.AndroidInjector;

import app.question.QuestionFragment;

public interface QuestionFragmentSubcomponent extends AndroidInjector<QuestionFragment> {

  abstract class Builder extends AndroidInjector.Builder<QuestionFragment> {
  }
}
