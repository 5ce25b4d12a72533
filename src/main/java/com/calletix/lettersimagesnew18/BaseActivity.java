/*
 * Base activity that sets the shared layout and holds the global image loader. It keeps favorite
 * image URLs as one JSON array string under the name "favorites" in an encrypted preference store.
 * loadFavorites and saveFavorites round-trip that list through JSON.
 */
package com.calletix.lettersimagesnew18;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The singleton that UILApplication configures at startup.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_image_list_item);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu even though no items are added here.
        return true;
    }

    /**
     * The encrypted store that the splash's saved answer and the favorites share.
     */
    static EncryptedPreferences preferences(Context context) {
        // A new wrapper on each call, keyed from the package name, with key names encrypted too,
        // so every caller reads and writes the same entries.
        return new EncryptedPreferences(context, "preferences", context.getPackageName(), true);
    }

    /**
     * The strings of a JSON array, or null when there is none.
     */
    static String[] toArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    public String[] loadFavorites(Context context) {
        String favorites = preferences(context).getString("favorites");
        try {
            // A missing entry becomes "[]", so callers get an empty array, never null.
            return toArray(new JSONArray(favorites == null ? "[]" : favorites));
        } catch (JSONException e) {
            e.printStackTrace();
            // A stored value that is not a JSON array also yields an empty list.
            return new String[0];
        }
    }

    public void saveFavorites(String[] favorites, Context context) {
        // favorites must not be null, because Arrays.asList rejects a null array. The whole list
        // replaces the stored one.
        preferences(context).putString("favorites", new JSONArray(java.util.Arrays.asList(favorites)).toString());
    }
}
