package com.calletix.lettersimagesnew18;

import android.util.Log;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Routes the hello response to the splash screen, falling back to the saved answer or the
 * embedded config on failure.
 */
class HelloCallback implements Callback {

    /*
     *   The activity's pointer
     */

    final SplashActivity splashActivity;

    /*
    *   Constructor
    */

    HelloCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;

    }

    /*
    *   Save and parse the api response
    */

    public void handleResponse(JsonElement json, Response response) {
        // Reads the raw body bytes, so the cast holds only while the client returns byte-array
        // bodies.
        TypedByteArray byteArray = (TypedByteArray) response.getBody();
        String string = new String(byteArray.getBytes());
        // The raw text is saved before parsing, so it is stored even if parsing later fails.
        splashActivity.saveData(string);
        splashActivity.parseConfig(string);
    }

    /*
    *   Use embedded data instead
    */

    @Override
    public void failure(RetrofitError error) {
        error.printStackTrace();
        Log.e("Fail", "Fail");
        // A saved answer is used when there is one, else the embedded configuration.
        String string = splashActivity.loadData();
        if(string!=null && !string.isEmpty()){
            splashActivity.parseConfig(string);
        }else{
            splashActivity.parseEmbeddedConfig();
        }
    }

    /*
    *    Success.
    */

    @Override
    public void success(Object object, Response response) {
        handleResponse((JsonElement) object, response);
    }
}
