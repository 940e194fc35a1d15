/*
 * Turns native results into web view actions for the home screen. Phone numbers and OTP text are
 * handed over by posting a MainActivityTask to the web view. Upload outcomes instead load a page
 * URL directly. Every path reaches the page through the activity's webView field, so that field
 * must be set before any callback fires.
 */
package in.fenteza.android.features.home;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.credentials.Credential;

import in.fenteza.android.R;
import in.fenteza.android.core.data.BackendSetting;

/**
 * Kind 0 handles the phone-number picker result. Any other kind handles an upload outcome carrying
 * a post id. As the pull-to-refresh listener it reloads the page, and as the SMS receiver's holder
 * it hands the OTP message to the page.
 */
public final class CredentialResultHandler implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MainActivity activity;

    public CredentialResultHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.webView.reload();
    }

    public final void receivedOTPMessage(String sms) {
        // Task kind 3 carries the SMS text; posting it defers the work to the web view's message
        // queue rather than running it inside the receiver callback.
        activity.webView.post(new MainActivityTask(activity, sms, 3));
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) obj;
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // A cancelled picker or a result without data shows a prompt to register the
                    // number instead of sending anything to the page.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                        String phoneNo = credential.getId();
                        // The id read from the Credential extra is passed as the phone number to
                        // task kind 0.
                        activity.webView.post(new MainActivityTask(activity, phoneNo, 0));
                    } else {
                        activity.showToast(activity.getString(R.string.register_phone_number));
                    }
                    return;
                }
            default:
                {
                    // Pair of post id and whether the post is unpaid
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    // With a null pair there is no post id to show, so only the page's loader is
                    // hidden.
                    if (pair != null) {
                        String postId = (String) pair.getFirst();
                        // Unpaid posts go to the after-upload page marked UNPAID. For example,
                        // post 7 loads after-upload?postId=7&status=UNPAID&source=NATIVE, passed
                        // through BackendSetting.url. For slug ab and post 7, the else branch
                        // loads next/user/ab?status=media_uploading&postId=7.
                        if ((Boolean) pair.getSecond()) {
                            activity.webView.loadUrl(BackendSetting.url("https://app.example/after-upload?postId=" + postId
                                    + "&status=UNPAID&source=NATIVE"));
                        } else {
                            // Builds the user page URL with the userSlug cookie.
                            activity.webView.loadUrl(BackendSetting.url("https://app.example/next/user/"
                                    + activity.viewModel.getMCookieManager().getCookie("userSlug")
                                    + "?status=media_uploading&postId=" + postId));
                        }
                    } else {
                        activity.webView.loadUrl("javascript:hideLoader()");
                    }
                    return;
                }
        }
    }
}
