/*
 * Launches SellActivity for a given post and reads back its result; the input post id goes out as
 * the "POST_ID" extra, and the caller receives the returned extras or null.
 */
package in.fenteza.android.features.sell;

import android.app.Activity;
import android.content.Intent;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;

import in.fenteza.android.features.sell.presentation.SellActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SellActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a String or null, otherwise this cast throws ClassCastException.
        String postId = (String) input;
        Intrinsics.checkNotNull(context, "context");
        Intent intent = new Intent(context, SellActivity.class);
        intent.putExtra("POST_ID", postId);
        return intent;
    }

    // Returns the result extras only when the activity finished with RESULT_OK.
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return (Activity.RESULT_OK == resultCode && intent != null) ? intent.getExtras() : null;
    }
}
