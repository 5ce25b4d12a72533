/*
 * Unit tests for helpers behind the screens: EncryptedPreferences, the JSON helpers in ApiClient
 * and CookieInterceptor. Each is driven directly, without launching an activity.
 */
package com.calletix.lettersimagesnew18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import retrofit.RequestInterceptor;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void encryptedPreferencesKeepValuesHidden() {
        Context context = RuntimeEnvironment.getApplication();
        EncryptedPreferences preferences = new EncryptedPreferences(context, "test", "secret", true);
        preferences.putString("name", "value");
        assertEquals("value", preferences.getString("name"));
        // Reads the raw preferences file named "test" to show that neither the key nor the value
        // is stored as plain text.
        String stored = context.getSharedPreferences("test", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(stored, stored.contains("name") || stored.contains("value"));
        try {
            // Opens the same file with a different secret and reads the first key as it appears on
            // disk; the test expects a CryptoException.
            new EncryptedPreferences(context, "test", "other", false).getString(context.getSharedPreferences("test", Context.MODE_PRIVATE).getAll().keySet().iterator().next());
            fail("another secret decrypted the value");
        } catch (CryptoException expected) {
        }
        // Writing null removes the entry, so getString then gives null and the file is empty,
        // since "name" was its only entry.
        preferences.putString("name", null);
        assertNull(preferences.getString("name"));
        assertTrue(context.getSharedPreferences("test", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void jsonHelpersReturnNullInsteadOfThrowing() {
        ApiClient client = new ApiClient();
        assertTrue(client.isJson("[1, 2]"));
        // A JSON array at the root has no keys, so the array lookup gives null rather than
        // throwing.
        assertNull(client.getJsonArray("[1, 2]", "images"));
        assertNull(client.getJsonString("{\"a\": 1}", "b"));
        // A numeric value comes back as its text, "1".
        assertEquals("1", client.getJsonString("{\"a\": 1}", "a"));
        assertFalse(client.isJson(""));
        // Empty input is not JSON, and lookups on it give null.
        assertNull(client.getJsonString("", "a"));
    }

    @Test
    public void cookieHeaderOnlyForNonEmptyCookie() {
        final Map<String, String> headers = new HashMap<String, String>();
        RequestInterceptor.RequestFacade request = new RequestInterceptor.RequestFacade() {
            public void addHeader(String name, String value) { headers.put(name, value); }
            public void addPathParam(String name, String value) { }
            public void addEncodedPathParam(String name, String value) { }
            public void addQueryParam(String name, String value) { }
            public void addEncodedQueryParam(String name, String value) { }
        };
        ApiClient.cookie = "";
        new CookieInterceptor().intercept(request);
        // An empty cookie adds no header at all.
        assertTrue(headers.isEmpty());
        ApiClient.cookie = "session=1";
        new CookieInterceptor().intercept(request);
        // The static cookie is cleared before the assertion, so a failure cannot leave it set for
        // later tests.
        ApiClient.cookie = null;
        assertEquals("session=1", headers.get("Cookie"));
    }
}
