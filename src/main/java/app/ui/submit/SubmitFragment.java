/*
 * Shows the submit screen. When its submit button is tapped, it opens a share chooser for a
 * plain-text email whose address, subject and body come from string resources. The button is
 * looked up through a per-fragment map keyed by view id. The map is created on first use in
 * onViewCreated and emptied in onDestroyView, so each new view is looked up afresh.
 */
package app.ui.submit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fxc.minecraftpe.mcpe.modmaster.R;

import dagger.android.support.DaggerFragment;

import java.util.HashMap;

public final class SubmitFragment extends DaggerFragment {
    /**
     * Maps a view id to the view found for it; null until onViewCreated first runs.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_submit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View submitButton = null;
        int btnSubmit = R.id.btnSubmit;
        // Looks the button up once and keeps it in the view cache
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View cached = (View) this.viewCache.get(btnSubmit);
        if (cached == null) {
            // getView returns the layout inflated in onCreateView, which is already set by the
            // time onViewCreated runs.
            View root = getView();
            if (root != null) {
                submitButton = root.findViewById(btnSubmit);
                this.viewCache.put(btnSubmit, submitButton);
            }
        } else {
            submitButton = cached;
        }
        ((Button) submitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Context context = SubmitFragment.this.getContext();
                // A fragment that is detached when the tap arrives has no context and throws
                // NullPointerException.
                if (context == null) {
                    throw new NullPointerException();
                }
                // EXTRA_EMAIL takes an array of recipient addresses, here holding just one.
                String[] emailsAddress = new String[]{SubmitFragment.this.getString(R.string.email)};
                String title = SubmitFragment.this.getString(R.string.submit_email_dialog);
                String subject = SubmitFragment.this.getString(R.string.submit_email_subject);
                String body = SubmitFragment.this.getString(R.string.submit_email_content);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.EMAIL", emailsAddress);
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", body);
                // The chooser lets the user pick a sending app, with title as its heading.
                context.startActivity(Intent.createChooser(intent, title));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
