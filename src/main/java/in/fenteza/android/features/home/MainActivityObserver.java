/*
 * One Observer type whose reaction to each emitted value is chosen by messageType. Type 0 runs a
 * JavaScript string in the activity's WebView, and type 1 loads the URL carried by a
 * MediaProcessInfo. Type 2 handles a Truecaller verification Resource by passing its tokens to the
 * page. Any other type handles an auto-login Resource by showing a dialog. In both Resource cases,
 * status 1 with non-null data counts as success and anything else calls the activity's failure
 * hook.
 */
package in.fenteza.android.features.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import in.fenteza.android.R;
import in.fenteza.android.data.dtos.AutoLoggedUser;
import in.fenteza.android.data.dtos.TrueProfileVerifyRes;
import in.fenteza.android.domain.vo.Resource;
import in.fenteza.android.utils.MediaProcessInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class MainActivityObserver implements Observer {
    public final int messageType;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int messageType) {
        this.messageType = messageType;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        MainActivity activity = this.activity;

        switch (this.messageType) {
            case 0: {
                String lastPageScript = (String) data;
                // A null emission is ignored instead of evaluated.
                if (lastPageScript != null) {
                    activity.webView.evaluateJavascript(lastPageScript, null);
                }
                return;
            }
            case 1: {
                MediaProcessInfo info = (MediaProcessInfo) data;
                // post queues the load on the WebView's message queue, so onChanged returns before
                // the URL loads.
                activity.webView.post(() -> activity.webView.loadUrl(info.sourceName));
                return;
            }
            case 2: {
                Resource result = (Resource) data;
                activity.getClass();
                // Both conditions are needed, because data is cast to TrueProfileVerifyRes below;
                // an error Resource or one with null data goes to onTruecallerVerifyFailed.
                if (result.status == 1 && result.data != null) {
                    // An analytics payload error is swallowed so it cannot stop the token
                    // hand-off.
                    try {
                        JSONObject payload = new JSONObject();
                        payload.put("TYPE", "TRUECALLERSDK");
                        activity.analytics.trackEvent("SUCCESS", "TRUECALLER", "HOME", payload);
                    } catch (JSONException e) {
                    }

                    activity.loaderView.setVisibility(View.GONE);
                    TrueProfileVerifyRes res = (TrueProfileVerifyRes) result.data;
                    // JSONObject.quote makes each token a JavaScript string literal, and
                    // String.valueOf turns a null token into "null". Tokens "a" and "b" give
                    // javascript:sentTruecallerData("a","b");.
                    String script = "javascript:sentTruecallerData(" + JSONObject.quote(String.valueOf(res.getAccessToken())) + "," + JSONObject.quote(String.valueOf(res.getRefreshToken())) + ");";
                    activity.webView.loadUrl(script);
                } else {
                    activity.loaderView.setVisibility(View.GONE);
                    activity.onTruecallerVerifyFailed();
                }
                return;
            }
            default: {
                Resource autoLogin = (Resource) data;
                activity.getClass();
                if (autoLogin.status == 1 && autoLogin.data != null) {
                    AutoLoggedUser autoLoginData = (AutoLoggedUser) autoLogin.data;
                    // Any earlier auto-login dialog is dismissed first, so repeated emissions do
                    // not stack dialogs.
                    Dialog dialog = activity.autoLoginDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_auto_login, null);

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(dialogView);

                    Button btnNegative = dialogView.findViewById(R.id.btn_negative);
                    Button btnPositive = dialogView.findViewById(R.id.btn_positive);
                    TextView tvUsername = dialogView.findViewById(R.id.tv_username);
                    TextView tvPhone = dialogView.findViewById(R.id.tv_phone);

                    // A null or empty name falls back to the generic greeting string.
                    if (autoLoginData.getName() != null && !autoLoginData.getName().isEmpty()) {
                        tvUsername.setText(activity.getString(R.string.username, autoLoginData.getName()));
                    } else {
                        tvUsername.setText(activity.getString(R.string.greet));
                    }

                    String formattedPhone = activity.getString(R.string.auto_login_info, autoLoginData.getPhone());
                    tvPhone.setText(formattedPhone);

                    activity.autoLoginDialog = builder.create();
                    // The transparent window background lets the inflated layout define the
                    // visible shape.
                    activity.autoLoginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activity.autoLoginDialog.setCanceledOnTouchOutside(false);

                    // The dialog is not shown while the activity is finishing, because adding a
                    // window then can fail.
                    if (!activity.isFinishing()) {
                        activity.autoLoginDialog.show();
                    }

                    // The listeners are attached after show; they still take effect because they
                    // sit on views inside the dialog. The positive handler receives the auto-login
                    // data.
                    btnNegative.setOnClickListener(new com.facebook.s(activity, 7));
                    btnPositive.setOnClickListener(new ClickHandler(0, activity, autoLoginData));

                    // The view event is logged even when the dialog was skipped because the
                    // activity was finishing.
                    activity.analytics.trackEvent("VIEWED", "AUTOLOGIN", "HOME", new JSONObject());
                } else {
                    activity.onAutoLoginUnavailable();
                }
                return;
            }
        }
    }
}
