/*
 * Abstract base whose constructor always binds its superclass to q.a together with the given
 * client.
 */
package com.google.android.gms.wallet;

public abstract class t extends com.google.android.gms.common.api.internal.d {

    public t(com.google.android.gms.common.api.p googlePlayServicesClient) {
        super(q.a, googlePlayServicesClient);
    }

    /**
     * The cast makes any result that is not a common.api.t fail here with a ClassCastException.
     */
    @Override
    public final void setResult(Object t) {
        super.setResult((com.google.android.gms.common.api.t) t);
    }
}
