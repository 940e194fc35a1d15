/*
 * Function0 that returns a fixed log message chosen by messageId. Ids 0 to 3 give an update
 * failure or how the app was opened, and any other value gives the deep-link resolution failure
 * text.
 */
package in.fenteza.android.features.home;

public final class DeepLinkMessage implements kotlin.jvm.functions.Function0 {

    public final int messageId;

    public DeepLinkMessage(int type) {
        this.messageId = type;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "Update failed";
            case 1:
                return "App opened with a Firebase deeplink";
            case 2:
                return "App opened with a Notification";
            case 3:
                return "App opened without a Link";
            default:
                return "Unable to resolve FirebaseDeepLink.";
        }
    }
}
