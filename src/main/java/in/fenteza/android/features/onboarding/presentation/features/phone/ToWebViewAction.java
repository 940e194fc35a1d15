/*
 * Navigation directions from the phone number screen to the web view screen, carrying the URL to
 * load as a required non-null string under "urlToLoad". getArguments puts it into a Bundle, and
 * WebViewFragmentArgs.fromBundle reads it back under the same key on the destination side.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;

import java.util.HashMap;

public final class ToWebViewAction implements NavDirections {
    public final HashMap arguments;

    public ToWebViewAction(String urlToLoad) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is rejected here, so every instance holds a non-null URL and the null branches in
        // equals and hashCode are not taken for values built this way.
        if (urlToLoad != null) {
            hashMap.put("urlToLoad", urlToLoad);
            return;
        }
        throw new IllegalArgumentException("Argument \"urlToLoad\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key is always present after construction, so the Bundle always carries the URL.
        if (hashMap.containsKey("urlToLoad")) {
            bundle.putString("urlToLoad", (String) hashMap.get("urlToLoad"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phoneNumberFragment_to_webViewFragment;
    }

    public final String getUrlToLoad() {
        return (String) this.arguments.get("urlToLoad");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToWebViewAction toWebViewAction = (ToWebViewAction) obj;
        if (this.arguments.containsKey("urlToLoad") != toWebViewAction.arguments.containsKey("urlToLoad")) {
            return false;
        }
        return getUrlToLoad() == null ? toWebViewAction.getUrlToLoad() == null : getUrlToLoad().equals(toWebViewAction.getUrlToLoad());
    }

    @Override
    public final int hashCode() {
        // A URL whose hashCode is 1 gives (1 + 31) * 31 = 992, plus the action id.
        return (((getUrlToLoad() != null ? getUrlToLoad().hashCode() : 0) + 31) * 31) + R.id.action_phoneNumberFragment_to_webViewFragment;
    }

    @Override
    public final String toString() {
        return "ActionPhoneNumberFragmentToWebViewFragment(actionId=2131361879){urlToLoad=" + getUrlToLoad() + "}";
    }
}
