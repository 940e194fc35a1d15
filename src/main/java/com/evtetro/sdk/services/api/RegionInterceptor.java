/*
 * Adds the account manager's current region as a "region" query parameter to outgoing requests,
 * first stripping any region entries already present. When no region is set, the request goes on
 * untouched. Either way the request is handed to realChain.b and its result returned.
 */
package com.evtetro.sdk.services.api;

import androidx.annotation.Keep;
import androidx.appcompat.widget.w;

import com.evtetro.sdk.services.account.EvtetroAccountManager;

import java.util.List;

import okhttp3.d0;
import okhttp3.e0;
import okhttp3.f0;
import okhttp3.g0;
import okhttp3.internal.http.f;
import okhttp3.o0;
import okhttp3.r0;
import okhttp3.t;

@Keep
public class RegionInterceptor implements g0 {
    @Override
    public r0 intercept(f0 chain) {
        f realChain = (f) chain;
        w request = realChain.e;
        // getRegion is read again below for the value itself; both reads go to the same singleton.
        if (EvtetroAccountManager.getInstance().getRegion() != null) {
            o0 requestBuilder = new o0(request);
            d0 urlBuilder = ((e0) request.b_2).f();
            String value = EvtetroAccountManager.getInstance().getRegion();
            // Drop any region query parameters already on the url before adding the current one
            if (urlBuilder.g_2 != null) {
                char[] digits = e0.k;
                String encodedName = t.c("region", 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219);
                // parts holds names at even indexes, each followed by its value, as the step of 2
                // and the paired removals show.
                List parts = urlBuilder.g_2;
                io.sentry.transport.b.k(parts);
                // Walks backwards from the last name, so removing a pair never shifts pairs not
                // yet visited. Example: [a, 1, region, eu] starts at index 2; the name matches,
                // index 3 then index 2 are removed, leaving [a, 1].
                int index = parts.size() - 2;
                int last = com.google.android.play.core.appupdate.b.n(index, 0, -2);
                if (last <= index) {
                    while (true) {
                        parts = urlBuilder.g_2;
                        io.sentry.transport.b.k(parts);
                        if (io.sentry.transport.b.c(encodedName, parts.get(index))) {
                            parts = urlBuilder.g_2;
                            io.sentry.transport.b.k(parts);
                            // The value goes before the name, so index still points at the name
                            // for the second removal.
                            parts.remove(index + 1);
                            parts = urlBuilder.g_2;
                            io.sentry.transport.b.k(parts);
                            parts.remove(index);
                            parts = urlBuilder.g_2;
                            io.sentry.transport.b.k(parts);
                            // Once nothing is left the list is set to null and the loop ends,
                            // since no pairs remain to check.
                            if (parts.isEmpty()) {
                                urlBuilder.g_2 = null;
                                break;
                            }
                        }
                        // Stops after checking the pair at last; otherwise it steps back to the
                        // previous name.
                        if (index == last) {
                            break;
                        }
                        index -= 2;
                    }
                }
            }
            // Appended only after the old entries have been stripped.
            urlBuilder.a("region", value);
            requestBuilder.f(urlBuilder.toString());
            // A new request is built only in this branch; with no region the original request
            // object is passed on.
            request = new w(requestBuilder);
        }
        return realChain.b(request);
    }
}
