/*
 * Subclass of t with a null client and a Status as its failure result.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.Status;

public abstract class u extends t {

    /**
     * Returning status compiles because Status is a common.api.t. The failure result is the very
     * Status that was passed in.
     */
    @Override
    public final com.google.android.gms.common.api.t createFailedResult(Status status) {
        return status;
    }

    protected u() {
        super(null);
    }
}
