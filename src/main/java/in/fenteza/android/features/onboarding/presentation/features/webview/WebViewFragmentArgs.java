/*
 * Typed arguments for the web view screen, rebuilt from the navigation Bundle by fromBundle, which
 * requires a non-null "urlToLoad" string. The URL is kept in a map and read through getUrlToLoad.
 * equals, hashCode and toString compare and print only that value.
 */
package in.fenteza.android.features.onboarding.presentation.features.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WebViewFragmentArgs implements NavArgs {
    /**
     * Construction outside fromBundle leaves this map empty, so getUrlToLoad then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs webViewFragmentArgs = new WebViewFragmentArgs();
        // Setting the class loader before reading lets custom Parcelable values unpack with the
        // app's classes; a plain string reads either way.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("urlToLoad")) {
            String string = bundle.getString("urlToLoad");
            if (string != null) {
                webViewFragmentArgs.arguments.put("urlToLoad", string);
                return webViewFragmentArgs;
            }
            // A present key holding null and a missing key both throw, with different messages, so
            // a built instance never holds a null URL.
            throw new IllegalArgumentException("Argument \"urlToLoad\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"urlToLoad\" is missing and does not have an android:defaultValue");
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
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        if (this.arguments.containsKey("urlToLoad") != webViewFragmentArgs.arguments.containsKey("urlToLoad")) {
            return false;
        }
        if (getUrlToLoad() == null ? webViewFragmentArgs.getUrlToLoad() == null : getUrlToLoad().equals(webViewFragmentArgs.getUrlToLoad())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike the direction classes, no action id is mixed in, so a URL hashing to 1 gives 32.
        return 31 + (getUrlToLoad() != null ? getUrlToLoad().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WebViewFragmentArgs{urlToLoad=" + getUrlToLoad() + "}";
    }
}
