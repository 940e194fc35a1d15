/*
 * Receives a permission result and forwards one yes/no value to the Function1 held in the target's
 * d_2 field. It then clears that field, so each stored callback fires at most once. With kind 0
 * the result is a single Boolean. Any other kind expects a map of keys to Boolean values, and it
 * reports true only when no entry is false.
 */
package in.fenteza.android.core.platform.permissions;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.load.resource.bitmap.x;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler
    implements ActivityResultCallback
{

    /**
     * Selects how onActivityResult reads its argument: 0 means a Boolean, any other value means a
     * Map of Boolean values.
     */
    public final int kind;

    public final x callback;

    public PermissionResultHandler(int kind, x target)
    {
        this.kind = kind;
        callback = target;
    }

    @Override
    public final void onActivityResult(Object obj)
    {
        int i = kind;
        x target = callback;
        switch (i)
        {
        default:
            // Multiple permissions: granted only when none was denied
            Map map = (Map)obj;
            target.getClass();
            // Collects only the denied entries, so {A=true, B=false} leaves {B=false} and empty is
            // false.
            LinkedHashMap linkedhashmap = new LinkedHashMap();
            Iterator iterator = map.entrySet().iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                // A null value in the map would throw NullPointerException when it is unboxed.
                if (!((Boolean)entry.getValue()).booleanValue())
                {
                    linkedhashmap.put(entry.getKey(), entry.getValue());
                }
            } while (true);
            boolean empty = linkedhashmap.isEmpty();
            obj = (Function1)target.d_2;
            if (obj != null)
            {
                ((Function1) (obj)).invoke(Boolean.valueOf(empty));
            }
            // Cleared after the call, so a later result that arrives with no new callback set
            // invokes nothing.
            target.d_2 = null;
            return;

        case 0:
            boolean flag = ((Boolean)obj).booleanValue();
            obj = (Function1)target.d_2;
            if (obj != null)
            {
                ((Function1) (obj)).invoke(Boolean.valueOf(flag));
            }
            target.d_2 = null;
            return;
        }
    }
}
