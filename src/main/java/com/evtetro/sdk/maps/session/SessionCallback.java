/*
 * Routes the outcome of a Retrofit call to one of several receivers, chosen by the integer type
 * fixed at construction. Type 0 writes the session response into the SessionManager passed as
 * holder, or clears it, and then notifies the listener passed as callback. Types 1 to 27 hand a
 * success value or an error code and text to an OnResponseCallback; type 27 first stores received
 * tokens through EvtetroAccountManager and EvtetroApiConfiguration. Any other type completes a
 * CompletableFuture through w. onResponse and onFailure switch on the same type and cast holder
 * and callback without checking, so the objects given to the constructor must match that type.
 */
package com.evtetro.sdk.maps.session;

import androidx.appcompat.app.l;

import com.facebook.appevents.o;
import com.google.android.material.datepicker.w;
import com.google.gson.Gson;
import com.evtetro.sdk.services.account.EvtetroAccountManager;
import com.evtetro.sdk.services.api.EvtetroApiConfiguration;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.auth.model.AtlasAuthToken;
import com.evtetro.sdk.services.api.session.create.model.SessionResponse;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

// Shared Retrofit callback; type selects how the response is handed to the holder or callback.
public final class SessionCallback implements Callback {
    /**
     * Selects the branch in both onResponse and onFailure: 0 for the SessionManager path, 1 to 27
     * for OnResponseCallback delivery, and any other value for CompletableFuture completion. For
     * example, 12 delivers the Location entry on success, while 40 and -1 both take the default
     * branches.
     */
    public final int type;
    /**
     * Read only by type 0, which casts it to SessionManager and writes its sessionResponse and, on
     * success, its sessionCreatedTime. Every other type ignores it, so it may be null for them.
     */
    public final Object holder;
    /**
     * The receiver of the result, whose required class depends on type: a SessionListener for 0
     * (null allowed), a non-null OnResponseCallback for 1 to 27, and a CompletableFuture for any
     * other value. A mismatched object fails with ClassCastException only when a response or
     * failure arrives, not at construction.
     */
    public final Object callback;

    /**
     * Stores the three values as given, without checking that holder and callback fit type. A
     * mismatch shows up later as ClassCastException inside onResponse or onFailure.
     */
    public SessionCallback(int type, Object holder, Object callback) {
        this.type = type;
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * Runs whenever the call produced a response object, including one whose response.a.d is not
     * accepted. Each type decides success only by comparing response.a.d with its expected value,
     * so a value that does not match takes the error path even if response.b holds data. Every
     * numbered case ends each of its paths with return, so no case falls through; a new path added
     * without a return would run the next case as well.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Read into a local once, so every branch casts the same reference.
        Object callback = this.callback;
        // Types 1 to 27 share one error order: the message entry of response.a.f comes first, then
        // an error key in the body, then response.a.c. Only the accepted value and the success
        // argument differ between them: 10 and 12 accept 201, 12 returns the Location entry, and
        // 27 stores tokens.
        switch (type) {
            case 0: {
                // Both 200 and 201 count as success here, whereas each numbered OnResponseCallback
                // type accepts a single value.
                if (response.a.d == 200 || response.a.d == 201) {
                    // The holder must be a SessionManager for type 0, or this cast throws
                    // ClassCastException.
                    SessionManager manager = (SessionManager) this.holder;
                    // Stored before the listener runs, so h() can already read the new value from
                    // the manager. response.b is stored as it is, with no null check.
                    manager.sessionResponse = (SessionResponse) response.b;
                    // A null listener is allowed; the manager is updated either way.
                    SessionListener listener = (SessionListener) callback;
                    if (listener != null) {
                        ((com.google.firebase.auth.internal.j) listener).h();
                    }
                    // Set only after h() returns, so code inside h() that reads sessionCreatedTime
                    // still sees the earlier value. If h() throws, no time is recorded.
                    manager.sessionCreatedTime = System.currentTimeMillis();
                    return;
                }
                // Whatever response.a.f.get returns for message, null included, goes to l as its
                // second argument. For example, response.a.d of 409 with no message entry builds l
                // from 409 and that absent value.
                l error = new l(response.a.d, response.a.f.get("message"));
                ((SessionManager) this.holder).sessionResponse = null;
                // sessionResponse was cleared on the line above, so after any value other than 200
                // or 201 the manager holds no session response, even when no listener is given.
                SessionListener listener = (SessionListener) callback;
                if (listener != null) {
                    ((com.google.firebase.auth.internal.j) listener).g(error, null);
                    return;
                }
                return;
            }
            // Only 200 counts as success here; a value such as 201 or 204 is reported through
            // onError.
            case 1: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    // Reached only when response.a.f has no message entry. response.c is the next
                    // source of error text, and when it is null the text falls back to
                    // response.a.c.
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            // A new Gson instance is built for each error response that reaches
                            // this point.
                            Gson gson = new Gson();
                            // Any exception from errorBody.B() or gson.d lands in the catch below,
                            // which reports response.a.c instead.
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            // A null result, or a map without an error key, also reports
                            // response.a.c. If the error value is not a String, the cast throws
                            // ClassCastException and the catch gives the same fallback. Example:
                            // with response.a.d of 403 and a map holding error as denied, onError
                            // receives 403 and denied.
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            // The onError calls above sit inside the try, so an exception thrown
                            // by the callback's own onError is caught here as well, and onError
                            // then runs a second time with response.a.c.
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Follows the same three-step error order as type 1 and accepts only 200. Trace:
            // response.a.d of 500, no message entry and a null response.c give onError with 500
            // and response.a.c.
            case 2: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same rules as type 1, with 200 as the only accepted value. On 200, response.b goes
            // to onSuccess without any check, so whatever it holds, null included, reaches the
            // callback.
            case 3: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200, and a message entry takes priority over any error body. Trace:
            // response.a.d of 401 with a message entry of expired and a body that carries an error
            // key reports 401 and expired, and the body is never read.
            case 4: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same delivery as type 1. Trace: response.a.d of 422, no message entry, and a gson.d
            // result with no error key report 422 with response.a.c.
            case 5: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200 and shares the type 1 error order. Trace: response.a.d of 502, no
            // message entry and an errorBody.B() that throws print the stack trace and then call
            // onError with 502 and response.a.c.
            case 6: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: a body whose error value is not a String makes the cast
            // throw inside the try, so onError still receives response.a.d with response.a.c.
            case 7: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. The code passed to onError is response.a.d itself, never remapped,
            // unlike onFailure, which passes 0, 1 or 2.
            case 8: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: response.a.d of 404, no message entry, and a non-null
            // response.c whose map has error set to missing give onError with 404 and missing.
            case 9: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Unlike its neighbours, only 201 counts as success here, so a 200 result goes through
            // the message, body-error and response.a.c order to onError. On 201 the callback
            // receives response.b.
            case 10: {
                if (response.a.d == 201) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Returns to 200 as the only accepted value, delivering response.b unchanged and using
            // the shared error order otherwise.
            case 11: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 201, like type 10, and uses the same error order as type 1. On success
            // response.b is never read, and the Location value is passed to onSuccess without a
            // null check.
            case 12: {
                // Success hands back the Location header instead of the body
                if (response.a.d == 201) {
                    ((OnResponseCallback) callback).onSuccess(response.a.f.get("Location"));
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: 200 calls onSuccess once with response.b and returns
            // without reading response.a.f or response.c.
            case 13: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same as type 1. Trace: response.a.d of 429 with no message entry and a null
            // response.c gives onError with 429 and response.a.c.
            case 14: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: 400 with a message entry of invalid reports 400 and invalid
            // without building a Gson instance.
            case 15: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same handling as type 1. Each numbered case holds its own copy of the error order,
            // so a change to that order has to be repeated in every case.
            case 16: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: 201 is not success here; with no message entry and a body
            // whose error key is duplicate, it reports onError with 201 and duplicate.
            case 17: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same as type 1. There is no null check on the callback, unlike type 0, so a null
            // callback makes the first onSuccess or onError call throw NullPointerException.
            case 18: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Like the other numbered types it never reads holder, so holder may
            // be null for this type.
            case 19: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same order as type 1. Trace: response.a.d of 500, no message entry, a non-null
            // response.c and a null result from gson.d reach the null check and report 500 with
            // response.a.c.
            case 20: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. When a body read fails, the printed stack trace is the only record
            // of that exception; the callback sees only response.a.c.
            case 21: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same handling as type 1. response.c goes through a single errorBody.B() call on this
            // path.
            case 22: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: 204 is not accepted, so with no message entry and a null
            // response.c it becomes onError with 204 and response.a.c.
            case 23: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same as type 1. response.b is passed on without a cast, so the OnResponseCallback
            // decides what type it is treated as.
            case 24: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Trace: 403 with a message entry of forbidden reports 403 and
            // forbidden; response.c is not examined when a message entry exists.
            case 25: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Same delivery as type 1, and the last numbered case that passes response.b straight
            // to onSuccess.
            case 26: {
                if (response.a.d == 200) {
                    ((OnResponseCallback) callback).onSuccess(response.b);
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Accepts only 200. Success needs a non-null AtlasAuthToken in response.b, and
            // onSuccess is then called with null rather than the token, so the token itself is not
            // passed to the callback.
            case 27: {
                // Stores the received tokens before reporting success
                if (response.a.d == 200) {
                    // A 200 result whose response.b is not an AtlasAuthToken throws
                    // ClassCastException at this cast.
                    AtlasAuthToken atlasAuthToken = (AtlasAuthToken) response.b;
                    // A 200 result without a token object is reported through onError with
                    // response.a.d instead of onSuccess.
                    if (atlasAuthToken != null) {
                        // The refresh token is written twice: to EvtetroAccountManager together
                        // with the access token, and to the token repository two lines below. All
                        // three writes finish before onSuccess runs, and the fields are stored as
                        // received, with no null checks.
                        EvtetroAccountManager.getInstance().setRefreshToken(atlasAuthToken.refreshToken, atlasAuthToken.accessToken);
                        EvtetroAccountManager.getInstance().setUserId(atlasAuthToken.userId);
                        // None of these calls is inside a try, so if any of them throws, onSuccess
                        // is never reached and the exception leaves onResponse.
                        EvtetroApiConfiguration.getInstance().getTokenRepo().setToken(atlasAuthToken.refreshToken);
                        ((OnResponseCallback) callback).onSuccess(null);
                        return;
                    }
                    ((OnResponseCallback) callback).onError(response.a.d, "");
                    return;
                } else if (response.a.f.get("message") != null) {
                    ((OnResponseCallback) callback).onError(response.a.d, response.a.f.get("message"));
                    return;
                } else {
                    // The error path does not touch stored tokens, so values saved by an earlier
                    // success stay in place.
                    ResponseBody errorBody = response.c;
                    if (errorBody != null) {
                        try {
                            Gson gson = new Gson();
                            Map map = (Map) gson.d(Map.class, errorBody.B());
                            if (map != null && map.containsKey("error")) {
                                ((OnResponseCallback) callback).onError(response.a.d, (String) map.get("error"));
                                return;
                            } else {
                                ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                            return;
                        }
                    } else {
                        ((OnResponseCallback) callback).onError(response.a.d, response.a.c);
                        return;
                    }
                }
            }
            // Any type outside 0 to 27 treats callback as a CompletableFuture, and response.a.d is
            // not compared here. The flag response.a.l0 alone picks between w.r with response.b
            // and w.t with an HttpException built from the whole response.
            default:
                if (response.a.l0) {
                    w.r((CompletableFuture) callback, response.b);
                } else {
                    w.t((CompletableFuture) callback, new HttpException(response));
                }
                return;
        }
    }

    /**
     * Runs when no response object was produced. Type 0 clears the manager and sorts the throwable
     * into a kind, types 1 to 27 map it to one of three codes for onError, and any other type
     * hands it to w.s with the future. As in onResponse, every case returns on every path.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        Object callback = this.callback;
        switch (type) {
            // Unlike the numbered types, type 0 does not test call.Y(). sessionResponse is cleared
            // first, so it is empty even when the listener is null or throws.
            case 0: {
                ((SessionManager) this.holder).sessionResponse = null;
                // Connection-level failures and interrupted I/O are reported as o.d_2, anything else as o.c_2
                int failureKind = 2;
                // Kinds 0 and 1 lead to the same l and the same wrapping, so only kind 2 changes
                // the result. Example: SSLException gives 0; SocketTimeoutException, a subclass of
                // InterruptedIOException, gives 1; IllegalStateException stays at 2.
                if (th instanceof UnknownHostException || th instanceof SocketException || th instanceof ProtocolException || th instanceof SSLException) {
                    failureKind = 0;
                } else if (th instanceof InterruptedIOException) {
                    failureKind = 1;
                }
                l error;
                Exception cause;
                // Both branches wrap th in a new Exception, so the listener receives the original
                // throwable as the cause rather than th itself.
                if (failureKind == 2) {
                    error = o.c_2;
                    cause = new Exception(th);
                } else {
                    error = o.d_2;
                    cause = new Exception(th);
                }
                // With a null listener the method simply ends, and clearing sessionResponse is the
                // only effect.
                SessionListener listener = (SessionListener) callback;
                if (listener != null) {
                    ((com.google.firebase.auth.internal.j) listener).g(error, cause);
                    return;
                }
                return;
            }
            // call.Y() is tested before the throwable's class, so when it holds, even an
            // UnknownHostException is reported as code 0. The text is th.getMessage(), which
            // Throwable allows to be null.
            case 1:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping as type 1. Example: an UnknownHostException with call.Y() false gives
            // onError with 1 and its message.
            case 2:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. A SocketException gets no special treatment here, unlike in type 0,
            // so it is reported as code 2.
            case 3:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. No numbered type touches the holder on failure.
            case 4:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same three-way mapping. Example: an SSLException with call.Y() false gives code 2.
            case 5:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. InterruptedIOException is not singled out here, so a
            // SocketTimeoutException ends as code 2 unless call.Y() holds.
            case 6:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Only UnknownHostException and its subclasses lead to code 1.
            case 7:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. Only the throwable's message is passed on, never the throwable
            // itself.
            case 8:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Example: call.Y() true with an IOException gives onError with 0 and
            // its message.
            case 9:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping as type 1, even though type 10 accepts 201 on the response side.
            case 10:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same three codes. The order of the two tests sets the priority: 0 before 1 before 2.
            case 11:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. No Location value is delivered on failure.
            case 12:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Example: an UnknownHostException while call.Y() is true gives code 0,
            // not 1.
            case 13:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. Like every numbered case, it calls onError exactly once and never
            // calls onSuccess.
            case 14:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. call.Y() is asked of the call passed in, not of any stored state.
            case 15:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. Each numbered case keeps its own branch, so a change to these codes
            // must be copied into every one of them.
            case 16:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Example: a ProtocolException with call.Y() false gives code 2.
            case 17:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. A null callback throws NullPointerException here as well.
            case 18:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same three-way mapping, using the throwable's message as the text.
            case 19:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. Example: a RuntimeException with a null message and call.Y() false
            // gives onError with 2 and null.
            case 20:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Nothing is printed on failure, unlike the body-reading catch in
            // onResponse.
            case 21:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1. The throwable's cause chain is not inspected, only its own class.
            case 22:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping. Example: an UnknownHostException wrapped inside another exception
            // gives code 2, since only the outer class is tested.
            case 23:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1, reporting to the callback directly inside onFailure.
            case 24:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same three-way mapping, with call.Y() checked first.
            case 25:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same as type 1, and the last case before the token type.
            case 26:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // Same mapping as type 1. On failure no token is stored, and any tokens stored earlier
            // are left as they were.
            case 27:
                if (call.Y()) {
                    ((OnResponseCallback) callback).onError(0, th.getMessage());
                    return;
                } else if (th instanceof UnknownHostException) {
                    ((OnResponseCallback) callback).onError(1, th.getMessage());
                    return;
                } else {
                    ((OnResponseCallback) callback).onError(2, th.getMessage());
                    return;
                }
            // For types outside 0 to 27, the throwable goes unchanged to w.s together with the
            // future, with no sorting and no call.Y() test.
            default:
                w.s((CompletableFuture) callback, th);
                return;
        }
    }
}
