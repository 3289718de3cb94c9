/*
 * Opens an email chooser when its view is clicked, filled from string resources with one
 * recipient, a subject and a body. QuestionFragment attaches it to the fabQuestion button. Every
 * string is read through that fragment, so the click must happen while the fragment is attached to
 * a context.
 */
package app.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fxc.minecraftpe.mcpe.modmaster.R;

public final class FeedbackEmailListener implements View.OnClickListener {
    public final QuestionFragment fragment;

    @Override
    public void onClick(View view) {
        Context context = this.fragment.getContext();
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in a one-element
        // array.
        String[] emails = {this.fragment.getString(R.string.email)};
        String title = this.fragment.getString(R.string.question_email_dialog);
        String subject = this.fragment.getString(R.string.question_email_subject);
        String content = this.fragment.getString(R.string.question_email_content);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");

        intent.putExtra("android.intent.extra.EMAIL", emails);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", content);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public FeedbackEmailListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }
}
