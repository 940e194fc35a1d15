/*
 * Makes sure licensing has run before any request goes out. The first request that finds
 * isLoginRequired unset takes a lock and makes a blocking licensing call. It copies the reply into
 * the EvtetroApiConfiguration and EvtetroAccountManager singletons, then sends the original
 * request. If licensing fails, it returns a made-up response (code 7 or 8) and never sends the
 * request. setHttpClient must be called first, because that client is the lock.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;

import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.whoami.LicensingBuilder;
import com.evtetro.sdk.services.api.whoami.LicensingCall;
import com.evtetro.sdk.services.api.whoami.LicensingRequestBuilder;
import com.evtetro.sdk.services.api.whoami.EvtetroLicensing;
import com.evtetro.sdk.services.api.whoami.model.LicensingResponse;
import com.evtetro.sdk.services.log.LoggerUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@Keep
public class InitialiserInterceptor implements Interceptor {
    /**
     * Used only as the lock for the licensing step; if it is still null when that step is reached,
     * the synchronized block throws NullPointerException.
     */
    private OkHttpClient httpClient;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request = chain.request();
        // A non-null isLoginRequired means licensing already succeeded, so the request goes
        // straight through without locking.
        if (EvtetroApiConfiguration.getInstance().isLoginRequired() != null) {
            response = chain.proceed(request);
        } else {
            synchronized (httpClient) {
                // Checked again inside the lock, so a thread that waited while another finished
                // licensing skips a second licensing call.
                if (EvtetroApiConfiguration.getInstance().isLoginRequired() != null) {
                    response = chain.proceed(request);
                } else {
                    LicensingBuilder licensingBuilder = EvtetroLicensing.builder();
                    String clusterId = EvtetroAccountManager.getInstance().getClusterId();
                    // The cast requires builder() to return a LicensingRequestBuilder, whose
                    // fields are then read and written directly.
                    LicensingRequestBuilder requestBuilder = (LicensingRequestBuilder) licensingBuilder;
                    requestBuilder.clusterId = clusterId;
                    // baseUrl is the only required property of the licensing request
                    String missing;
                    if (requestBuilder.baseUrl == null) {
                        missing = " baseUrl";
                    } else {
                        missing = "";
                    }
                    // With no baseUrl this throws "Missing required properties: baseUrl" before
                    // any network call.
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    LicensingCall licensingCall = new LicensingCall(requestBuilder.baseUrl, requestBuilder.clusterId);
                    // Runs on the calling thread while holding the lock, so other first requests
                    // wait for it to finish.
                    retrofit2.Response<LicensingResponse> apiResponse = licensingCall.executeCall();
                    if (apiResponse.code() == 200 && apiResponse.body() != null) {
                        // Only this success branch sets the flag, so after a failure it stays null
                        // and the next request tries licensing again.
                        EvtetroApiConfiguration.getInstance().isLoginRequired = apiResponse.body().isUserLoginRequired();
                        boolean isLoginRequired = EvtetroApiConfiguration.getInstance().isLoginRequired();
                        if (isLoginRequired) {
                            // When login is required, a stored token is handed to the account
                            // manager as the refresh token, with null as the second argument.
                            String token = EvtetroApiConfiguration.getInstance().iTokenRepo.getToken();
                            if (token != null) {
                                EvtetroAccountManager.getInstance().setRefreshToken(token, null);
                            }
                        }
                        // Each section of the reply is optional; a missing section leaves the
                        // earlier configuration values as they were.
                        if (apiResponse.body().getLicensingHeader() != null) {
                            EvtetroApiConfiguration.getInstance().xMsSeh = apiResponse.body().getLicensingHeader().getxMsSeh();
                            EvtetroApiConfiguration.getInstance().xDh = apiResponse.body().getLicensingHeader().getxDh();
                        }
                        if (apiResponse.body().getLicensingParams() != null) {
                            EvtetroApiConfiguration.getInstance().clusterId = apiResponse.body().getLicensingParams().getClusterDevice();
                            EvtetroApiConfiguration.getInstance().deviceFingerPrint = apiResponse.body().getLicensingParams().getDeviceFingerprint();
                            EvtetroApiConfiguration.getInstance().vin = apiResponse.body().getLicensingParams().getVin();
                            EvtetroApiConfiguration.getInstance().userId = apiResponse.body().getLicensingParams().getUserId();
                        }
                        if (apiResponse.body().getLicensingOutputParams() != null) {
                            // Only the first region in the list is used; a null or empty list
                            // leaves the region unchanged.
                            if (apiResponse.body().getLicensingOutputParams().getDeviceRegion() != null && apiResponse.body().getLicensingOutputParams().getDeviceRegion().size() > 0) {
                                EvtetroAccountManager.getInstance().setRegion(apiResponse.body().getLicensingOutputParams().getDeviceRegion().get(0));
                            }
                        }
                        // The original request is sent only after the configuration has been
                        // filled in.
                        response = chain.proceed(chain.request());
                    } else if (apiResponse.code() == 7) {
                        // A licensing status of 7 becomes a local response with code 7 and message
                        // "Authentication Failed".
                        ResponseBody responseBody = ResponseBody.create(MediaType.parse("text"), "");
                        Response.Builder responseBuilder = new Response.Builder();
                        responseBuilder.request(chain.request());
                        responseBuilder.protocol(apiResponse.raw().protocol());
                        responseBuilder.code(7);
                        responseBuilder.body(responseBody);
                        // This replaces the protocol set above, so the response reports HTTP/1.0.
                        responseBuilder.protocol(Protocol.HTTP_1_0);
                        responseBuilder.message("Authentication Failed");
                        responseBuilder.addHeader("message", "Authentication Failed");
                        response = responseBuilder.build();
                    } else {
                        // Any other case, including status 200 with a null body, is logged and
                        // answered with a local code 8 saying "SDK not initialised".
                        LoggerUtils.e("WhoAmI", String.format(Locale.US, "Code = %d Message = %s", apiResponse.code(), apiResponse.raw().message()));
                        ResponseBody responseBody = ResponseBody.create(MediaType.parse("text"), "");
                        Response.Builder okHttpResponseBuilder = new Response.Builder();
                        okHttpResponseBuilder.request(chain.request());
                        okHttpResponseBuilder.protocol(apiResponse.raw().protocol());
                        okHttpResponseBuilder.code(8);
                        okHttpResponseBuilder.body(responseBody);
                        okHttpResponseBuilder.addHeader("message", "SDK not initialised");
                        okHttpResponseBuilder.message("SDK not initialised");
                        response = okHttpResponseBuilder.build();
                    }
                }
            }
        }
        return response;
    }

    /**
     * Supplies the lock object; must run before the first request while isLoginRequired is still
     * null.
     */
    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
