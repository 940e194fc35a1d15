/*
 * One result callback that picks its behaviour from the index fixed at construction, so the
 * chooser sheet can use the same class for a permission request result and for a launched screen's
 * ActivityResult. For a permission result it launches, through the sheet's pickLauncher, either
 * the in-app camera screen or a system content picker once every permission is granted, and
 * otherwise shows a toast. For an activity result it resolves the chosen uri and its display name,
 * passes both to the static dismissAction on the sheet class, and then removes the sheet from its
 * parent fragment manager. This class keeps no other state.
 */
package fenteza.android.libs.camcorder.presentation.chooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import fenteza.android.libs.camcorder.presentation.CamcorderActivity;
import fenteza.android.libs.camcorder.types.CaptureMode;
import fenteza.android.libs.camcorder.types.IntentType;

import in.fenteza.android.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChooserResultHandler<O> implements ActivityResultCallback<O> {
    /**
     * Selects the branch: 0 expects obj to be a Map of permission results, any other value an
     * ActivityResult. A mismatched object fails at the cast with ClassCastException.
     */
    public final int index;
    /**
     * Source of the context, launcher, file name, capture mode, intent type and fragment manager
     * used below. The Intrinsics checks throw if it is null.
     */
    public final IntentChooserBottomSheetFragment sheet;

    public ChooserResultHandler(IntentChooserBottomSheetFragment intentChooserBottomSheetFragment, int index) {
        this.index = index;
        this.sheet = intentChooserBottomSheetFragment;
    }

    // Case 0 handles the permission request result, any other case the picked or captured media.
    @Override
    public final void onActivityResult(O obj) {
        String mimeType;
        int index = this.index;
        IntentChooserBottomSheetFragment intentChooserBottomSheetFragment = this.sheet;
        switch (index) {
            case 0:
                // Keys are permission names and values are Boolean grant flags. A null map fails
                // the next check.
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(intentChooserBottomSheetFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(map, "granted");
                // Collects the permissions that were denied.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each value is unboxed, so a null grant flag would throw NullPointerException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Empty means no permission was denied, which also holds for an empty map. For
                // {CAMERA=true} the camera branch runs. For {CAMERA=false} the denied map holds
                // CAMERA, so the toast is shown instead.
                if (linkedHashMap.isEmpty()) {
                    // The target is chosen by which permissions were requested, not by intent
                    // type: a request that included CAMERA opens the camera screen, and any other
                    // set opens the content picker.
                    boolean cameraRequested = map.keySet().contains("android.permission.CAMERA");
                    try {
                        // Any exception while building or launching either intent is logged and
                        // swallowed. The sheet then stays in place, because removal only happens
                        // in the other branch.
                        ActivityResultLauncher<Intent> pickLauncher = intentChooserBottomSheetFragment.pickLauncher;
                        if (cameraRequested) {
                            Context context = intentChooserBottomSheetFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            String fileNameValue = intentChooserBottomSheetFragment.getFileName();
                            CaptureMode captureMode = intentChooserBottomSheetFragment.getCaptureMode();
                            Intent intent = new Intent(context, (Class<?>) CamcorderActivity.class);
                            intent.putExtra("fileName", fileNameValue);
                            // The capture mode travels as its ordinal int, so the receiver must
                            // decode it with the same enum order.
                            intent.putExtra("captureMode", captureMode.ordinal());
                            pickLauncher.launch(intent);
                        } else {
                            CaptureMode galleryMode = intentChooserBottomSheetFragment.getCaptureMode();
                            Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                            galleryIntent.addCategory("android.intent.category.OPENABLE");
                            int ordinal = galleryMode.ordinal();
                            if (ordinal == 0) {
                                mimeType = "image/*";
                            } else {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                mimeType = "video/*";
                            }
                            galleryIntent.setType(mimeType);
                            pickLauncher.launch(galleryIntent);
                        }
                        return;
                    } catch (Exception e) {
                        Log.e("IntentChooserBottomShee", ": ", e);
                        return;
                    }
                }
                // Reached when at least one permission was denied. IntentType.CAMERA gets the
                // camera message, and every other intent type gets the video message.
                String string = intentChooserBottomSheetFragment.getIntentType() == IntentType.CAMERA ? intentChooserBottomSheetFragment.getString(R.string.allow_camera_permission) : intentChooserBottomSheetFragment.getString(R.string.allow_video_permission);
                Intrinsics.checkNotNullExpressionValue(string, "if (mIntentType == Inten…permission)\n            }");
                Toast.makeText(intentChooserBottomSheetFragment.requireContext(), string, Toast.LENGTH_SHORT).show();
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(intentChooserBottomSheetFragment, "this$0");
                String originalName = null;
                // Any code other than RESULT_OK counts as a cancel and reports (null, null).
                if (result.getResultCode() != Activity.RESULT_OK) {
                    // The static callback may be unset, in which case nothing is reported but the
                    // sheet is still removed.
                    Function2 cancelAction = IntentChooserBottomSheetFragment.dismissAction;
                    if (cancelAction != null) {
                        cancelAction.invoke(null, null);
                    }
                } else {
                    Intent data = result.getData();
                    // The uri is looked up first under the uri extra, which the preview click
                    // listeners write, and then in the intent data. With neither present it stays
                    // null, and null is still reported.
                    Uri uri = (Uri) (data != null ? data.getParcelableExtra("uri") : null);
                    if (!(uri instanceof Uri)) {
                        uri = null;
                    }
                    if (uri == null && data != null) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        try {
                            // A failed query or read is logged and leaves originalName null, while
                            // the uri is still reported.
                            Cursor cursor = intentChooserBottomSheetFragment.requireContext().getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                String displayName;
                                try {
                                    // Only the first row's display name column is read.
                                    int columnIndex = cursor.getColumnIndex("_display_name");
                                    cursor.moveToFirst();
                                    displayName = cursor.getString(columnIndex);
                                } catch (Throwable t) {
                                    // closeFinally closes the cursor on the failure path too. An
                                    // Exception rethrown here reaches the outer catch.
                                    CloseableKt.closeFinally(cursor, t);
                                    throw t;
                                }
                                CloseableKt.closeFinally(cursor, null);
                                originalName = displayName;
                            }
                        } catch (Exception e) {
                            Log.e("IntentChooserBottomShee", ": Failed to get original file name", e);
                        }
                    }
                    // Either argument may be null: the uri when the result carried none, the name
                    // when the lookup failed.
                    Function2 pickedAction = IntentChooserBottomSheetFragment.dismissAction;
                    if (pickedAction != null) {
                        pickedAction.invoke(uri, originalName);
                    }
                }
                // Runs after both the cancel path and the success path, so the sheet is removed
                // once per activity result. commit schedules the removal rather than running it at
                // once.
                FragmentManager parentFragmentManager = intentChooserBottomSheetFragment.getParentFragmentManager();
                parentFragmentManager.beginTransaction()
                        .remove(intentChooserBottomSheetFragment)
                        .commit();
                return;
        }
    }
}
