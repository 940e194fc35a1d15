/*
 * One click listener class that serves two video preview actions, chosen by the index given at
 * construction. Index 0 goes back through navigation. Any other index ends the host activity with
 * RESULT_OK and the previewed uri in the result intent.
 */
package fenteza.android.libs.camcorder.presentation.preview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final int index;
    public final VideoPreviewFragment sheet;

    public VideoPreviewClickListener(VideoPreviewFragment videoPreviewFragment, int index) {
        this.index = index;
        this.sheet = videoPreviewFragment;
    }

    // Case 0 navigates back; any other case returns the previewed uri as the activity result.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        VideoPreviewFragment videoPreviewFragment = this.sheet;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                // Returns to the previous destination without setting any activity result.
                NavHostFragment.findNavController(videoPreviewFragment).popBackStack();
                break;
            default:
                Intrinsics.checkNotNullParameter(videoPreviewFragment, "this$0");
                Activity activity = videoPreviewFragment.requireActivity();
                Intent intent = new Intent();
                // The uri is taken from the fragment's navigation args and stored under the uri
                // key, which the chooser's result handler reads before it falls back to the intent
                // data.
                intent.putExtra("uri", videoPreviewFragment.argsLazy.getValue().uri);
                // The chooser treats any code other than RESULT_OK as a cancel.
                activity.setResult(Activity.RESULT_OK, intent);
                // The result must be set before finish for the calling screen to receive it.
                videoPreviewFragment.requireActivity().finish();
                break;
        }
    }
}
