// Stand-in for Firebase Dynamic Links: no link service is reachable, so every intent resolves to no link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(new PendingDynamicLinkData(null));
    }
}
