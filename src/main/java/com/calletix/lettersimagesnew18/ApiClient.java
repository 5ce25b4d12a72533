/*
 * Builds a Retrofit REST adapter and exposes the HelloService proxy created from it, and offers
 * helpers that pull a string or an array out of a JSON object. The cookie lives in a static field
 * that CookieInterceptor reads on every request, so one value applies to every ApiClient instance.
 * getJsonString and getJsonArray first run isJson as a gate, then parse the text again as an
 * object before the key lookup.
 */
package com.calletix.lettersimagesnew18;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;

public class ApiClient implements Serializable{

    RestAdapter restAdapter;
    HelloService helloService;
    /**
     * Static, so every adapter built here shares this one interceptor.
     */
    private static final RequestInterceptor cookieInterceptor = new CookieInterceptor();
    static String cookie;

    public ApiClient() {

        // FULL logging writes headers and bodies chunk by chunk, and the override filters those
        // chunks before they reach the log.
        restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL).setLog(new AndroidLog("Retrofit Tag") {
            @Override
            public void logChunk(String chunk) {
                // The session cookie stays out of the device log.
                if (!chunk.startsWith("Cookie:")) {
                    super.logChunk(chunk);
                }
            }
        }).setEndpoint("http://api.appbuilder.example/").setRequestInterceptor(cookieInterceptor).build();
        // The proxy can only be made once build() has produced the adapter.
        helloService = restAdapter.create(HelloService.class);

    }


    public String getJsonString(String string, String key) {
        String jsonString = null;
        // isJson also accepts arrays, so "[1]" passes this check, fails as an object in the next
        // step and ends in the catch, giving null.
        if (isJson(string)) {
            try {
                JSONObject jO = new JSONObject(string);
                // A missing key throws here and is caught, so the method returns null rather than
                // failing.
                jsonString = jO.getString(key);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return jsonString;
    }


    /**
     * True when the text parses as either a JSON object or a JSON array. Only a JSONException from
     * both attempts gives false.
     */
    public boolean isJson(String string) {
        boolean json = false;
        try {
            new JSONObject(string);
            json = true;
        } catch (JSONException e) {

            try {
                new JSONArray(string);
                json = true;
            } catch (JSONException ex) {
                json = false;
            }
        }
        return json;
    }

    /**
     * Works like getJsonString but fetches an array value. A top-level array or a missing key also
     * gives null.
     */
    public JSONArray getJsonArray(String string, String key) {
        JSONArray jsonArray = null;
        if (isJson(string)) {
            try {
                JSONObject jO = new JSONObject(string);
                jsonArray = jO.getJSONArray(key);
            } catch (JSONException e) {
                Log.e("Yparser Error", e.getMessage());
                e.printStackTrace();
            }
        }
        return jsonArray;
    }
}
