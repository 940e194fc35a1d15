/*
 * Exercises the two JavaScript interfaces MainActivity registers on its WebView, "Android" and
 * "AndroidBridge", by calling their methods directly as page script would. Each test checks what
 * the activity did in response: stored preferences and server state, started intents, toasts, and
 * the URL or script the WebView last received. Play services is absent under Robolectric, so its
 * answers are injected by calling the activity's success and failure listeners directly or by
 * sending the broadcast it would send. lastUrl covers javascript: URLs loaded with loadUrl and
 * lastScript covers evaluateJavascript; both idle first so replies posted to the main looper are
 * delivered.
 */
package in.fenteza.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.webkit.CookieManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.data.local.PreferenceStore;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.MainFailureListener;
import in.fenteza.android.features.home.MainSuccessListener;
import in.fenteza.android.features.home.WebAppBridge;
import in.fenteza.android.features.home.WebAppInterface;
import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;
import in.fenteza.android.features.sell.presentation.SellActivity;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet;

/** The JavaScript bridges the home screen gives the web app ("Android" and "AndroidBridge"), called as the page calls them. */
public class WebBridgesTest extends AppTest {

    /**
     * Stores the signed-in session before opening the activity, so home starts signed in.
     */
    private MainActivity home() throws Exception {
        Home.storeSession(Home.signIn(server, 9811111111L));
        return Home.open(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    private static WebAppInterface android(MainActivity activity) {
        return (WebAppInterface) Home.page(activity).getJavascriptInterface("Android");
    }

    private static WebAppBridge bridge(MainActivity activity) {
        return (WebAppBridge) Home.page(activity).getJavascriptInterface("AndroidBridge");
    }

    private static String lastUrl(MainActivity activity) throws InterruptedException {
        AppTest.idle(100);
        return Home.page(activity).getLastLoadedUrl();
    }

    private static String lastScript(MainActivity activity) throws InterruptedException {
        AppTest.idle(100);
        return Home.page(activity).getLastEvaluatedJavascript();
    }

    @Test
    public void pageSignUpSignInAndLogoutKeepTheSessionAndRegisterTheDevice() throws Exception {
        // ANDROID_ID is fixed before the activity starts, so the device id the server records can
        // be compared exactly.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e8d7b6a41");
        MainActivity activity = home();
        JsonObject newUser = Home.signIn(server, 9822222222L);
        // signedUp hands over the new token, number and user id; the 1.5 s idle covers the device
        // registration call to the test server.
        android(activity).signedUp(newUser.get("accessToken").getAsString(), "9822222222", newUser.get("userId").getAsString());
        AppTest.idle(1500);
        // The stored value under key 6 must now be the new user's token.
        assertEquals(newUser.get("accessToken").getAsString(), PreferenceStore.INSTANCE.getStringValue(6));
        // The server must hold the fixed ANDROID_ID for that user.
        assertEquals("5f3c2a9e8d7b6a41", server.user(9822222222L).get("deviceId").getAsString());

        JsonObject returning = Home.signIn(server, 9833333333L);
        // Signing in as a returning user stores that user's number and registers the same device
        // id for them.
        android(activity).signedIn(returning.get("accessToken").getAsString(), "9833333333", returning.get("userId").getAsString());
        AppTest.idle(1500);
        assertEquals("9833333333", PreferenceStore.INSTANCE.getStringValue(9));
        assertEquals("5f3c2a9e8d7b6a41", server.user(9833333333L).get("deviceId").getAsString());

        // Logout clears the stored token at once, with no idle needed.
        android(activity).userLogout();
        assertNull(PreferenceStore.INSTANCE.getStringValue(6));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // Onboarding is started with NEW_TASK and CLEAR_TASK, so the home task is replaced.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void languageChoiceRestartsHomeInThatLanguage() throws Exception {
        MainActivity activity = home();
        try {
            // Choosing a language finishes this activity and starts MainActivity again.
            android(activity).updateLanguagePreference("en");
            assertTrue(activity.isFinishing());
            Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            // The restart intent is opened as a fresh activity, whose configuration must carry the
            // chosen locale.
            MainActivity restarted = Home.open(restart);
            assertEquals("en", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            // Puts "hi" back under key 17 whether or not the assertions pass, so the language
            // chosen here does not carry over through the shared PreferenceStore instance.
            PreferenceStore.INSTANCE.putStringValue(17, "hi");
        }
    }

    /** Each event method of the page runs; the page's Firebase events reach Firebase Analytics. */
    @Test
    @Config(shadows = ShadowFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
    public void everyEventMethodOfThePageRuns() throws Exception {
        MainActivity activity = home();
        WebAppInterface android = android(activity);
        WebAppBridge bridge = bridge(activity);
        // Most of these calls are only checked not to throw; the asserted path is
        // logFirebaseEvent.
        android.logAmplitudeEvent("VIEWED_FEED_HOME", "{\"POSITION\":\"3\"}");
        android.logFirstListingUploaded("CAMERA");
        android.setAmplitudeUserProperties("district", "Pune");
        bridge.setJoiningMonthGAUserProperty("2024-05");
        bridge.logAchieveLevelEvent("LEVEL_2");
        bridge.logCompleteRegistrationEvent("OTP");
        bridge.logCWAEvent("cow", "post-1", "CATTLE", "INR", 45000.0);
        bridge.logFbAddToCartEvent("cow", "post-1", "CATTLE", "INR", 45000.0);
        bridge.logViewContentEvent("CATTLE", "cow", "post-1", "INR", 45000.0);
        bridge.markPurchase(new BigDecimal("499"), Currency.getInstance("INR"), "plan", "order-1", "SUBSCRIPTION");
        bridge.logFacebookEvent("CLICKED_CALL", "7", "Ramesh", "9811111111", "CATTLE", "ACTIVE", "2", "post-1");
        bridge.logFirebaseEvent("CLICKED_CALL", "7", "Ramesh", "9811111111", "CATTLE", "ACTIVE", "2", "post-1");
        android.installCapturedCallback();
        AppTest.idle(300);
        // events keeps only the last Bundle per name, and the id parameter must carry the post id
        // passed as the last argument.
        assertEquals("post-1", ShadowFirebaseAnalytics.events.get("CLICKED_CALL").getString("id"));
    }

    @Test
    public void toastAndDeviceChecksAnswerThePage() throws Exception {
        MainActivity activity = home();
        WebAppBridge bridge = bridge(activity);

        bridge.showToast("Post saved");
        assertEquals("Post saved", ShadowToast.getTextOfLatestToast());

        bridge.isNotificationEnabled();
        // The notification check answers with the string 'true' quoted inside the callback.
        assertEquals("isNotificationEnabledCallback('true');", lastScript(activity));

        bridge.isFbInstalled();
        // No Facebook package is installed on the test device, so the False callback is the
        // expected answer.
        assertEquals("callBackIsFbInstalledFalse();", lastScript(activity));

        bridge.isThisAppInstalled("com.whatsapp");
        assertEquals("callBackIsThisAppInstalled('false', \"com.whatsapp\");", lastScript(activity));
        // After com.whatsapp is registered with the package manager, the same question must answer
        // 'true', so the check is made anew on each call.
        installPackage("com.whatsapp");
        bridge.isThisAppInstalled("com.whatsapp");
        assertEquals("callBackIsThisAppInstalled('true', \"com.whatsapp\");", lastScript(activity));
    }

    @Test
    public void shareCardGoesToWhatsAppWithTheImage() throws Exception {
        MainActivity activity = home();
        // The card image travels as a base64 data URL.
        bridge(activity).shareCardOnWhatsapp("Gir cow for sale https://app.example/p/1", "data:image/png;base64," + PNG);

        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share targets the com.whatsapp package directly, with the text unchanged.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("Gir cow for sale https://app.example/p/1", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("in.fenteza.android.fileprovider", image.getAuthority());
        // The image URI belongs to the app's own FileProvider and must open and yield at least one
        // byte.
        assertTrue(activity.getContentResolver().openInputStream(image).read() >= 0);
    }

    @Test
    public void shareCardWithoutWhatsAppSaysSo() throws Exception {
        MainActivity activity = home();
        // checkActivities(true) makes starting an activity with no matching handler fail; with no
        // com.whatsapp installed, the share ends in this toast.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        bridge(activity).shareCardOnWhatsapp("Gir cow for sale", "data:image/png;base64," + PNG);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportContactIsSavedOnceContactsMayBeWritten() throws Exception {
        // The recording provider is registered under the contacts authority before the activity
        // opens, so the contact insert lands in it.
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = home();
        bridge(activity).saveSupportContact("+919800012345");
        // The contact is written only after the contacts permission is granted.
        Home.answerPermissions(activity, true);

        // The provider must have seen the number and the support contact name among the inserted
        // values.
        assertTrue(contacts.inserted.toString(), contacts.inserted.contains("+919800012345"));
        assertTrue(contacts.inserted.contains(activity.getString(R.string.support_contact_name)));
        assertEquals(activity.getString(R.string.support_contact_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionsAreReportedToThePage() throws Exception {
        MainActivity activity = home();
        // A null number still asks for the permission; the denial is reported as CONTACTS.
        bridge(activity).saveSupportContact(null);
        Home.answerPermissions(activity, false);
        assertEquals("javascript:permissionDenied(\"CONTACTS\");", lastUrl(activity));

        bridge(activity).requestGPSAccess();
        Home.answerPermissions(activity, false);
        // A denied location request is reported as LOCATION.
        assertEquals("javascript:permissionDenied(\"LOCATION\");", lastUrl(activity));
    }

    @Test
    public void gpsAccessAsksToTurnTheGpsOnAndTellsThePage() throws Exception {
        MainActivity activity = home();
        bridge(activity).requestGPSAccess();
        Home.answerPermissions(activity, true);
        // Play services (not on this device) answers the settings check: location is off, a dialog can turn it on
        PendingIntent dialog = PendingIntent.getActivity(activity, 0, new Intent("com.google.android.gms.location.settings.CHECK_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
        // This failure is the one Play services returns when location settings need changing.
        // Handing it to the failure listener must tell the page the GPS is off and launch the
        // dialog's intent sender.
        new MainFailureListener(activity, 0).onFailure(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location off", dialog)));
        assertEquals("javascript:viewedGpsOff();", lastUrl(activity));
        ShadowActivity.IntentSenderRequest asked = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        // The dialog is launched with GPS_SETTINGS_REQUEST, which routes its result back in
        // onActivityResult.
        assertEquals(MainActivity.GPS_SETTINGS_REQUEST, asked.requestCode);

        activity.onActivityResult(asked.requestCode, Activity.RESULT_OK, null);
        // RESULT_OK maps to 'TURN ON' and any cancel to 'CANCEL'.
        assertEquals("javascript:selectGpsOption('TURN ON');", lastUrl(activity));
        activity.onActivityResult(asked.requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:selectGpsOption('CANCEL');", lastUrl(activity));
    }

    @Test
    public void smsListenerHandsTheOtpMessageToThePage() throws Exception {
        MainActivity activity = home();
        bridge(activity).triggerSMSListener();
        // Play services (not on this device) reports the retriever started
        new MainSuccessListener(activity, 3).onSuccess(null);

        // only Play services, which holds the sender permission, may send it
        Shadows.shadowOf(activity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The broadcast carries a success status and the message; the page receives the message
        // text unchanged, <#> prefix included.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4821 is your Fenteza OTP"));
        AppTest.idle(200);
        assertEquals("javascript:getOTPSms(\"<#> 4821 is your Fenteza OTP\");", lastUrl(activity));
    }

    @Test
    public void phoneHintGivesThePageTheChosenNumber() throws Exception {
        MainActivity activity = home();
        bridge(activity).triggerNumberPop();
        // The phone hint is launched as an intent sender, and its request code routes the answer
        // back.
        ShadowActivity.IntentSenderRequest picker = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(picker);

        Intent chosen = new Intent().putExtra(Credential.EXTRA_KEY, new Credential.Builder("+919844444444").build());
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK, chosen);
        // The id of the returned Credential is passed to getPhoneNumber.
        assertEquals("javascript:getPhoneNumber(\"+919844444444\");", lastUrl(activity));

        bridge(activity).triggerNumberPop();
        activity.onActivityResult(Shadows.shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        // A cancelled hint shows the register_phone_number toast instead of calling the page.
        assertEquals(activity.getString(R.string.register_phone_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFileIsHandedToTheDownloadManager() throws Exception {
        MainActivity activity = home();
        // The URL is mapped through BackendSetting.url, and that same mapped value must reach the
        // download request.
        String url = BackendSetting.url("https://app.example/invoice/7.pdf");
        android(activity).downloadFile("{\"downloadUrl\":\"" + url + "\",\"auth\":true,\"openAfterFinish\":true,"
                + "\"fileName\":\"invoice-7.pdf\",\"mime\":\"application/pdf\"}");

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The download id is read back as the first key in downloadPreferences, so this download
        // must be the only one recorded there.
        long id = Long.parseLong(activity.downloadPreferences.preferences.getAll().keySet().iterator().next());
        DownloadManager.Request request = Shadows.shadowOf(downloads).getRequest(id);
        assertEquals(url, Shadows.shadowOf(request).getUri().toString());
        assertEquals("application/pdf", Shadows.shadowOf(request).getMimeType().toString());
        // With auth true, the WebView's cookies for that URL must appear in the request headers.
        assertTrue(Shadows.shadowOf(request).getRequestHeaders().toString().contains(CookieManager.getInstance().getCookie(url)));
        // openAfterFinish true is stored as the value under the download id.
        assertTrue(activity.downloadPreferences.getBooleanValue(String.valueOf(id), false));
    }

    @Test
    public void finishedDownloadIsAnnounced() throws Exception {
        MainActivity activity = home();
        android(activity).downloadFile("{\"downloadUrl\":\"" + BackendSetting.url("https://app.example/price-list.pdf") + "\",\"auth\":false,"
                + "\"openAfterFinish\":false,\"fileName\":\"price-list.pdf\",\"mime\":\"application/pdf\"}");
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE);
        // Ends with the id of the last row the download manager reports, which here is the one
        // just queued.
        long id = 0;
        try (Cursor all = downloads.query(new DownloadManager.Query())) {
            while (all.moveToNext()) {
                id = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
            }
        }

        // The completion broadcast for that id must show a toast; with openAfterFinish false, no
        // activity is started.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppTest.idle(300);
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    @Test
    public void verificationPopupOpensOverThePage() throws Exception {
        MainActivity activity = home();
        bridge(activity).openSocialMediaUserVerificationPopup("HOME");
        AppTest.idle(500);
        // The popup counts as open once a SocialMediaVerificationBottomSheet is among the
        // fragments.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SocialMediaVerificationBottomSheet));
    }

    @Test
    public void nativeSellPageResultTakesThePageToThePost() throws Exception {
        MainActivity activity = home();
        android(activity).openNativeSellPage("{\"postId\":\"p-17\"}");
        ShadowActivity.IntentForResult sell = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SellActivity.class.getName(), sell.intent.getComponent().getClassName());
        // The sell activity receives the page's postId as the POST_ID extra.
        assertEquals("p-17", sell.intent.getStringExtra("POST_ID"));

        Shadows.shadowOf(activity).receiveResult(sell.intent, Activity.RESULT_OK,
                new Intent().putExtra("POST_ID", "p-17").putExtra("PAYMENT_REQUIRED", true));
        // A result with PAYMENT_REQUIRED true sends the page to after-upload for that post with
        // status UNPAID and source NATIVE.
        assertEquals(BackendSetting.url("https://app.example/after-upload?postId=p-17&status=UNPAID&source=NATIVE"), lastUrl(activity));
    }

    @Test
    public void paymentOpensCheckoutAndAFailureTellsThePage() throws Exception {
        MainActivity activity = home();
        bridge(activity).initiatePaymentFlow("order_9", "49900", "9811111111", "Ramesh", "Listing boost", "TEST");
        AppTest.idle(500);
        ShadowActivity.IntentForResult checkout = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.razorpay.CheckoutActivity", checkout.intent.getComponent().getClassName());
        // The checkout intent's OPTIONS extra is JSON holding the order id, the amount as given,
        // the contact under prefill.contact, and the key.
        JSONObject options = new JSONObject(checkout.intent.getStringExtra("OPTIONS"));
        assertEquals("order_9", options.getString("order_id"));
        assertEquals("49900", options.getString("amount"));
        assertEquals("9811111111", options.getString("prefill.contact"));
        assertEquals("rzp_test_PLACEHOLDER", options.getString("key"));

        Shadows.shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_CANCELED, null);
        // Cancelling checkout calls paymentFailed on the page.
        assertEquals("javascript:paymentFailed();", lastUrl(activity));
    }

    /**
     * Registers a bare PackageInfo with the shadow package manager, which is enough for the
     * installed-package checks.
     */
    private static void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    /** A 1x1 PNG, as the page sends a card image. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /** The device's contacts store, as far as a batch insert goes. */
    public static class Contacts extends ContentProvider {
        /**
         * Every value of every insert, as text and in arrival order; tests search it with
         * contains.
         */
        final List<String> inserted = new ArrayList<>();
        /**
         * Row id for the next insert, incremented each time so every returned URI is distinct.
         */
        private long next = 1;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            for (String key : values.keySet()) {
                inserted.add(String.valueOf(values.get(key)));
            }
            return ContentUris.withAppendedId(uri, next++);
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // No queries are answered here.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
