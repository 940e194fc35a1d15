/*
 * Acts as the handler behind a dynamic proxy, with mode choosing its behaviour. In mode 0 it
 * watches callbacks by method name and records the connection state in the shared flag from z.z(),
 * which startIapLogging reads before attaching listeners; any other mode accepts each call and
 * does nothing.
 */
package com.facebook.appevents.iap;

import com.facebook.z;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.text.p;

public final class BillingProxyHandler implements InvocationHandler {
    /**
     * Fixed at construction; 0 selects the connection tracking and any other value the inert
     * branch.
     */
    public final int mode;

    public BillingProxyHandler(int mode) {
        this.mode = mode;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (this.mode) {
            case 0:
                if (com.facebook.internal.instrument.crashshield.a.b(this)) {
                    return null;
                }
                try {
                    io.sentry.transport.b.n(proxy, "proxy");
                    io.sentry.transport.b.n(method, "m");
                    // onBillingSetupFinished is matched exactly with b.c, while the disconnect
                    // name below goes through p.R.
                    if (io.sentry.transport.b.c(method.getName(), "onBillingSetupFinished")) {
                        z companion = g.s;
                        z.z().set(true);
                    } else {
                        String name = method.getName();
                        io.sentry.transport.b.m(name, "m.name");
                        if (p.R(name, "onBillingServiceDisconnected", false)) {
                            z companion = g.s;
                            z.z().set(false);
                        }
                    }
                    // Each path returns null, and every throwable is handed to the crash shield
                    // instead of reaching the proxy's caller.
                    return null;
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a.a(this, throwable);
                    return null;
                }
            default:
                if (com.facebook.internal.instrument.crashshield.a.b(this)) {
                    return null;
                }
                try {
                    io.sentry.transport.b.n(proxy, "proxy");
                    io.sentry.transport.b.n(method, "m");
                    return null;
                } catch (Throwable throwable) {
                    com.facebook.internal.instrument.crashshield.a.a(this, throwable);
                    return null;
                }
        }
    }
}
