/*
 * Activity-result callback for permission requests that routes the result to a function stored on
 * target. With kind 0 the result is one Boolean grant, which is passed to the function in field
 * c_2. Any other kind takes a map of permission name to grant and passes the set of denied names
 * to the function in d_2. The field used is nulled after the call, so a later result finds nothing
 * to call until a new function is stored.
 */
package in.fenteza.android.core.platform.permissions;

import androidx.work.impl.model.m;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int kind;
    public final m target;

    public PermissionResultCallback(m target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        m target = this.target;
        switch (kind) {
            case 0:
                boolean granted = (Boolean) obj;
                kotlin.jvm.functions.Function1 bClick = (kotlin.jvm.functions.Function1) target.c_2;
                if (bClick != null) {
                    bClick.invoke(granted);
                }
                target.c_2 = null;
                break;
            default:
                Map<String, Boolean> data = (Map) obj;
                // Dereferences target, so a null target fails here before any work is done.
                target.getClass();
                // LinkedHashSet keeps denied names in the map's iteration order. If every
                // permission was granted, an empty set is still delivered.
                Set<String> deniedPermission = new LinkedHashSet<>();
                for (Map.Entry<String, Boolean> entry : data.entrySet()) {
                    if (!entry.getValue().booleanValue()) {
                        deniedPermission.add(entry.getKey());
                    }
                }
                kotlin.jvm.functions.Function1 bClick2 = (kotlin.jvm.functions.Function1) target.d_2;
                if (bClick2 != null) {
                    bClick2.invoke(deniedPermission);
                }
                target.d_2 = null;
                break;
        }
    }
}
