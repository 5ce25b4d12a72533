package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's Snackbar: shows its text as a brief message.
 */
public final class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final View view;
    private final CharSequence text;

    private Snackbar(View view, CharSequence text) {
        this.view = view;
        this.text = text;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    /** The stand-in shows no action. */
    public Snackbar setAction(CharSequence action, View.OnClickListener listener) {
        return this;
    }

    public void show() {
        // Always a short Toast; real Snackbar honours duration.
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
