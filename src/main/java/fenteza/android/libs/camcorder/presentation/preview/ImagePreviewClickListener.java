/*
 * One click listener class that serves two image preview actions, chosen by the index given at
 * construction. Index 0 goes back through navigation. Any other index ends the host activity with
 * RESULT_OK and the previewed uri in the result intent.
 */
package fenteza.android.libs.camcorder.presentation.preview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int index;
    public final ImagePreviewFragment sheet;

    public ImagePreviewClickListener(ImagePreviewFragment imagePreviewFragment, int index) {
        this.index = index;
        this.sheet = imagePreviewFragment;
    }

    // Case 0 navigates back; any other case returns the previewed uri as the activity result.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        ImagePreviewFragment imagePreviewFragment = this.sheet;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(imagePreviewFragment, "this$0");
                // Returns to the previous destination without setting any activity result.
                NavHostFragment.findNavController(imagePreviewFragment).popBackStack();
                break;
            default:
                Intrinsics.checkNotNullParameter(imagePreviewFragment, "this$0");
                Activity activity = imagePreviewFragment.requireActivity();
                Intent intent = new Intent();
                // The uri comes from the fragment's navigation args. The chooser's result handler
                // reads this same uri key before it falls back to the intent data.
                intent.putExtra("uri", imagePreviewFragment.argsLazy.getValue().uri);
                // The chooser treats any code other than RESULT_OK as a cancel.
                activity.setResult(Activity.RESULT_OK, intent);
                // setResult has to run before finish, or the caller does not receive the result.
                imagePreviewFragment.requireActivity().finish();
                break;
        }
    }
}
