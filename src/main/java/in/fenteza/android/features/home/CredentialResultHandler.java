package in.fenteza.android.features.home;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.credentials.Credential;

import in.fenteza.android.R;
import in.fenteza.android.core.data.web.WebStorage;

/**
 * Kind 0 handles the phone-number picker result. Any other kind handles an upload outcome carrying
 * a post id.
 */
public final class CredentialResultHandler implements ActivityResultCallback, androidx.swiperefreshlayout.widget.j {
    public final int kind;
    public final MainActivity activity;

    public CredentialResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void h() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) obj;
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // A cancelled picker, or a result without data, asks the user to register a
                    // phone number.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                        String phoneNo = credential.a_2;
                        // The number reaches the page through a task posted on the WebView's
                        // thread.
                        activity.webView.post(new MainActivityTask(activity, phoneNo, 0));
                    } else {
                        activity.showToast(activity.getString(R.string.register_phone_number));
                    }
                    return;
                }
            default:
                {
                    // Pair of post id and whether the post is unpaid
                    kotlin.g pair = (kotlin.g) obj;
                    // A null pair means there is no post to show, so only the page loader is
                    // hidden.
                    if (pair != null) {
                        String postId = (String) pair.a;
                        if ((Boolean) pair.b_2) {
                            activity.webView.loadUrl("https://app.example//after-upload?postId=" + postId
                                    + "&status=UNPAID&source=NATIVE");
                        } else {
                            // Builds the user page URL with the userSlug read from WebStorage.
                            activity.webView.loadUrl("https://app.example/next/user/"
                                    + ((WebStorage) activity.viewModel.storage).getString("userSlug")
                                    + "?status=media_uploading&postId=" + postId);
                        }
                    } else {
                        activity.webView.loadUrl("javascript:hideLoader()");
                    }
                    return;
                }
        }
    }
}
