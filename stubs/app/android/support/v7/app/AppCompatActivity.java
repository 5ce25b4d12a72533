package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base (not served by a reached registry): a plain
 * Activity.
 */
public class AppCompatActivity extends Activity {
}
