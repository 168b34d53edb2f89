/*
 * Opens an activity with an optional page title and string extras, then shows the title followed
 * by one "key: value" line per extra other than the page key. Both start overloads end in the one
 * that takes a target class, which subclasses use to open themselves with the same display.
 */
package com.didi.sdk.business.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.sdk.business.api.ContextProviderService;

/**
 * Stand-in page of a module that is not rebuilt here: shows its title (the page it stands for) and the arguments.
 */
public class StandInActivity extends BaseRawActivity {

    public static final String EXTRA_PAGE = "standin_page";

    /** Opens the stand-in for page with the given key, value pairs; without a context from the app context. */
    public static void start(Context context, String page, String... keyValues) {
        start(context, StandInActivity.class, page, keyValues);
    }

    /** Opens target (this page or a page named after it); page may be null: the title is then the target's label. */
    public static void start(Context context, Class<? extends Activity> target, String page, String... keyValues) {
        // Falls back to the app context when none is given; a context that is not an activity then
        // needs FLAG_ACTIVITY_NEW_TASK below.
        Context from = context != null ? context : ContextProviderService.getInstance().getContext();
        Intent intent = new Intent(from, target);
        if (page != null) {
            intent.putExtra(EXTRA_PAGE, page);
        }
        // Reads keyValues as key, value pairs, and an odd trailing key is dropped; for example,
        // ("a", "1", "b") adds only a=1.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra(EXTRA_PAGE);
        if (page != null) {
            setTitle(page);
        }
        // Starts from getTitle(), which is the page key when one was passed and otherwise the
        // activity's label.
        StringBuilder text = new StringBuilder(getTitle());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!EXTRA_PAGE.equals(key)) {
                    text.append('\n').append(key).append(": ").append(extras.get(key));
                }
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
