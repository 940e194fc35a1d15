/*
 * Starts SellActivity for a post id and reads back what it returns. createIntent puts the input
 * under the POST_ID extra. parseResult yields a pair of the returned POST_ID and PAYMENT_REQUIRED
 * extras for RESULT_OK only, and null for any other result code.
 */
package in.fenteza.android.features.sell;

import android.app.Activity;
import android.content.Intent;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract;

import in.fenteza.android.features.sell.presentation.SellActivity;

import kotlin.Pair;

public final class SellContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // Input must be a String or null; any other type throws ClassCastException.
        String postId = (String) input;
        Intent intent = new Intent(context, SellActivity.class);
        intent.putExtra("POST_ID", postId);
        return intent;
    }

    @Override
    public final Pair<? extends String, ? extends Boolean> parseResult(int resultCode, Intent intent) {
        // With RESULT_OK but a null intent, both members of the pair are null.
        return resultCode == Activity.RESULT_OK
                ? new Pair<>(intent != null ? intent.getStringExtra("POST_ID") : null,
                intent != null ? intent.getBooleanExtra("PAYMENT_REQUIRED", false) : null)
                : null;
    }
}
