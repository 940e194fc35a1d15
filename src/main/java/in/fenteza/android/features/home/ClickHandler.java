/*
 * Click listener whose behaviour is fixed by kind. Kind 0 accepts an auto-login offer: it logs the
 * click, passes the access token to the page, stores token, phone and id in preferences, updates
 * the view model, notifies the activity and dismisses the dialog. Any other kind hands a phone
 * contact to a callback.
 */
package in.fenteza.android.features.home;

import android.view.View;

import in.fenteza.android.data.dtos.AutoLoggedUser;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.features.invite.domain.entities.PhoneContact;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * first and second hold kind-specific arguments: the activity and the auto-login user for kind
     * 0, and the callback and the contact otherwise. A mismatch fails with a ClassCastException on
     * click.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) first;
                    AutoLoggedUser user = (AutoLoggedUser) second;
                    try {
                        JSONObject object = new JSONObject();
                        object.put("TYPE", "YES");
                        activity.analytics.trackEvent("CLICK", "AUTOLOGIN", "HOME", object);
                    } catch (JSONException e) {}
                    // JSONObject.quote wraps the token in quotes and escapes it, so a token
                    // containing quotes or backslashes still forms a single string argument to the
                    // script.
                    activity.webView.loadUrl("javascript:sentAutoLoginData(" + JSONObject.quote(user.getAccessToken()) + ");");
                    MainActivityViewModel viewModel = activity.viewModel;
                    PreferenceStore preferences = PreferenceStore.INSTANCE;
                    preferences.setAccessToken(user.getAccessToken());
                    preferences.setPhoneNumber(user.getPhone());
                    preferences.setUserId(user.getId());
                    viewModel.setUserId(user.getId());
                    activity.onAutoLoginCompleted();
                    activity.autoLoginDialog.dismiss();
                    return;
                }
            default:
                {
                    Function1 action = (Function1) first;
                    PhoneContact phoneContact = (PhoneContact) second;
                    action.invoke(phoneContact);
                    return;
                }
        }
    }
}
