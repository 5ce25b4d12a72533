/*
 * Adds ApiClient's static cookie as a Cookie header to each outgoing request, but only when it is
 * non-null and non-empty.
 */
package com.calletix.lettersimagesnew18;

import retrofit.RequestInterceptor;

final class CookieInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        if (ApiClient.cookie != null && ApiClient.cookie.length() > 0) {
            request.addHeader("Cookie", ApiClient.cookie);
        }
    }
}
