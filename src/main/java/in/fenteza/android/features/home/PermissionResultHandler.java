/*
 * Delivers Activity Result permission outcomes to a one-shot PermissionCallback stored in the
 * owner's b_2 field. Kind 0 handles a single-permission Boolean. Any other kind handles a map from
 * permission name to grant result and reduces it to one Boolean. In both cases the callback is
 * cleared after use, so a later result with no new callback set reaches no one.
 */
package in.fenteza.android.features.home;

import androidx.activity.result.ActivityResultCallback;

import in.fenteza.android.PermissionCallback;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final androidx.work.impl.model.h owner;

    public PermissionResultHandler(androidx.work.impl.model.h owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                {
                    // Single permission request
                    Boolean granted = (Boolean) result;
                    PermissionCallback callback = (PermissionCallback) owner.b_2;
                    if (callback != null) {
                        callback.onPermissionResult(granted);
                    }
                    // Clearing after the call stops the same callback from firing again on a later
                    // result.
                    owner.b_2 = null;
                    return;
                }
            default:
                {
                    // Multiple permissions request: all must be granted
                    Map granted = (Map) result;
                    // Each permission and its result are logged at DEBUG under the owner's outer
                    // class name.
                    for (Map.Entry entry : (Set<Map.Entry>) granted.entrySet()) {
                        String key = (String) entry.getKey();
                        boolean value = (Boolean) entry.getValue();
                        LogPriority priority = LogPriority.DEBUG;
                        LogcatLogger logger = LogcatLogger.Companion.getLogger();
                        if (logger.isLoggable(priority)) {
                            logger.log(priority, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(owner), key + ":" + value);
                        }
                    }
                    Map notGranted = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) granted.entrySet()) {
                        if (!(Boolean) entry.getValue()) {
                            notGranted.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // An empty result map counts as all granted. For example, {CAMERA:true,
                    // READ:false} puts READ into notGranted and reports false.
                    boolean isAllGranted = notGranted.isEmpty();
                    PermissionCallback callback = (PermissionCallback) owner.b_2;
                    if (callback != null) {
                        callback.onPermissionResult(isAllGranted);
                    }
                    owner.b_2 = null;
                    return;
                }
        }
    }
}
