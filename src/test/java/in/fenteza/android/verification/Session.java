package in.fenteza.android.verification;

import android.webkit.CookieManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import in.fenteza.server.BackendServer;

/**
 * A signed-in user for the verification and invite tests: logs a phone in at the stand-in backend
 * as the onboarding screens do (login, the SMS's OTP, verify, name) and keeps the access token in
 * the session cookie the app's API clients read.
 */
public final class Session {
    public final String phone;
    public final String accessToken;

    private Session(String phone, String accessToken) {
        this.phone = phone;
        this.accessToken = accessToken;
    }

    public static Session signIn(BackendServer server, String phone, String name) throws Exception {
        call("POST", "/zap/auth/login", "{\"phone\":\"" + phone + "\"}", null);
        String otp = server.lastOtp(Long.parseLong(phone));
        JsonObject verified = call("POST", "/zap/auth/verify", "{\"phone\":\"" + phone + "\",\"otp\":\"" + otp + "\"}", null);
        String token = verified.getAsJsonObject("data").get("accessToken").getAsString();
        call("PATCH", "/zap/users/name", "{\"name\":\"" + name + "\"}", token);
        CookieManager.getInstance().setCookie(base() + "/", "accessToken=" + token);
        return new Session(phone, token);
    }

    /** Links a social account as the sheet's sign-in does (POST api/user/auth-service). */
    public void link(String type, String token) throws Exception {
        Request request = new Request.Builder().url(base() + "/api/user/auth-service").header("accessToken", accessToken)
            .post(new FormBody.Builder().add("type", type).add("token", token).build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The user as the backend holds it (GET api/user/me). */
    public JsonObject me() throws Exception {
        return call("GET", "/api/user/me", null, accessToken);
    }

    private static String base() {
        return System.getProperty("fenteza.server");
    }

    private static JsonObject call(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(base() + path)
            .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (token != null) request.header("accessToken", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
