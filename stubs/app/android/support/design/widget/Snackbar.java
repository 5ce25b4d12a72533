package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's Snackbar: shows its text as a brief message.
 */
public final class Snackbar {
    private final View view;
    private final CharSequence text;

    private Snackbar(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    /** make(view, text, duration) */
    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    /** setAction(text, listener): the stand-in shows no action. */
    public Snackbar a(CharSequence action, View.OnClickListener listener) {
        return this;
    }

    /** show() */
    public void a() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
