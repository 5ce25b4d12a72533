/*
 * Retrofit contract for one asynchronous POST to /api/v1/hello that carries pkg and cc as query
 * parameters.
 */
package com.calletix.lettersimagesnew18;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.POST;
import retrofit.http.Query;

public interface HelloService {


    @POST("/api/v1/hello")
    void hello(@Query("pkg") String pkg, @Query("cc") String cc, Callback<JsonElement> callback);
}
