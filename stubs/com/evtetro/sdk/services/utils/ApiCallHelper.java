// Stand-in for the maps/places SDK's request helper: the User-Agent its clients send, here the
// platform's own HTTP agent.
package com.evtetro.sdk.services.utils;

public final class ApiCallHelper {
    private ApiCallHelper() {
    }

    public static String getHeaderUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "Android";
    }
}
