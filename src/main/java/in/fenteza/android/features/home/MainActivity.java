/*
 * Runs the web app in a WebView and serves its native features. onCreate fills the views, view
 * models, result launchers, WebView settings, bridges and observers before loadHome, because the
 * bridges, clients and observers call back into those fields. Requests leave through launchers,
 * startActivityForResult or ActivityCompat.requestPermissions with the codes below. Results return
 * through onActivityResult, onRequestPermissionsResult or the launcher callbacks, which often post
 * a task to the WebView. Some state is held across that round trip: permissionRequest,
 * filePathCallback, capturedFileUri, capturedVideoFile, supportContact, videoUploadClient and
 * videoDuration.
 */
package in.fenteza.android.features.home;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.razorpay.PaymentResultListener;

import fenteza.android.libs.camcorder.presentation.chooser.IntentChooserBottomSheetFragment;
import fenteza.android.libs.camcorder.types.CaptureMode;

import in.fenteza.android.R;
import in.fenteza.android.application.FentezaApplication;
import in.fenteza.android.broadcastReceivers.SmsReceiver;
import in.fenteza.android.core.analytics.domain.AnalyticsService;
import in.fenteza.android.core.data.BackendSetting;
import in.fenteza.android.core.domain.web.WebClient;
import in.fenteza.android.core.sharedpref.SharedPrefs;
import in.fenteza.android.features.MediaProcessorViewModel;
import in.fenteza.android.features.inAppUpdate.InAppUpdateManagerHolder;
import in.fenteza.android.features.inAppUpdate.UpdateFailureListener;
import in.fenteza.android.features.sell.SellContract;
import in.fenteza.android.features.upload.domain.UploadClient;
import in.fenteza.android.libs.MediaPickerHandler;
import in.fenteza.android.webview.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: the web app in a WebView, with the JavaScript bridges, the web view and chrome
 * clients, and the native parts the page asks for (media picker, video uploader, sell page,
 * permissions, file chooser, downloads, payment, in-app update).
 */
public final class MainActivity extends LocaleActivity implements HomeContract, PaymentResultListener {
    /**
     * Request codes: each one is matched in onActivityResult or onRequestPermissionsResult, so
     * they must stay distinct within each switch.
     */
    public static final int FILE_CHOOSER_REQUEST = 115;
    public static final int VIDEO_UPLOADER_REQUEST = 116;
    public static final int CONTACTS_REQUEST = 120;
    public static final int WEB_CAPTURE_REQUEST = 121;
    public static final int LOCATION_REQUEST = 125;
    public static final int GPS_SETTINGS_REQUEST = 127;
    public static final int APP_UPDATE_REQUEST = 138;

    // Set by the injection step in LocaleActivity.
    public AnalyticsService analytics;
    public AnalyticsService googleAnalytics;
    public SharedPrefs propertyLogger;
    /**
     * downloadFile writes download ids here for the downloads that should be opened once they
     * finish.
     */
    public SharedPrefs downloadPreferences;
    /**
     * onCreate reads this client's accessToken cookie after super.onCreate returns, so the field
     * must be set by then.
     */
    public WebClient webClient;

    public FentezaApplication app;
    public MainActivityViewModel viewModel;
    public MediaProcessorViewModel mediaProcessorViewModel;

    /**
     * BackendSetting.url may send this to another server. onCreate takes its host as the first
     * allowed host.
     */
    public String baseUrl = BackendSetting.url("https://app.example/?source=android");
    /**
     * homeUrl already carries a query (source=android), which is why loadHome appends the redirect
     * with "&" and not "?".
     */
    public String homeUrl = baseUrl;

    public WebView webView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View loaderView;
    public View loadingView;
    public RelativeLayout mainLayout;
    public FrameLayout fullscreenContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The WebView's pending permission request. handleCapturePermission or the default case of
     * onRequestPermissionsResult answers it; a null value there means there is nothing to answer.
     */
    public PermissionRequest permissionRequest;
    /**
     * Answered in onActivityResult for code 115 and then cleared, so each chooser gets exactly one
     * answer.
     */
    public ValueCallback fileUploadCallback;
    public ValueCallback filePathCallback;
    /**
     * Output targets for the camera intents in openFileChooser. Both are reset on each call, so an
     * older capture cannot answer a newer chooser.
     */
    public Uri capturedFileUri;
    private File capturedVideoFile;

    /**
     * Its c_2 holds the single-permission launcher, and its b_2 holds the handler that
     * openMediaPicker sets before each launch.
     */
    public androidx.work.impl.model.h permissionHelper;
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<String> sellPageLauncher;
    public ActivityResultLauncher<IntentSenderRequest> phoneHintLauncher;
    public Dialog autoLoginDialog;
    public SmsReceiver smsReceiver;
    public String supportContact;
    /**
     * The UploadClient ordinal plus one, set by openVideoUploader and used once the picked video
     * comes back.
     */
    public int videoUploadClient;
    /**
     * Maximum length in seconds, passed to compressVideo together with the client.
     */
    public int videoDuration;
    public AppUpdateHandler appUpdateHandler;

    public static String getUrlParameter(MainActivity activity, String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * If the camera permission is already held, every resource the page asked for is granted at
     * once. Otherwise the system is asked with code 121, which the default case of
     * onRequestPermissionsResult answers.
     */
    public static void handleCapturePermission(MainActivity activity) {
        if (activity.app.hasPermission(Manifest.permission.CAMERA)) {
            activity.permissionRequest.grant(activity.permissionRequest.getResources());
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, WEB_CAPTURE_REQUEST);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The cast holds only while the manifest names FentezaApplication as the application
        // class.
        app = (FentezaApplication) getApplication();
        mainLayout = findViewById(R.id.activity_main);
        webView = findViewById(R.id.webView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        loaderView = findViewById(R.id.loaderView);
        loadingView = findViewById(R.id.loadingView);

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(MainActivityViewModel.class);
        mediaProcessorViewModel = provider.get(MediaProcessorViewModel.class);

        permissionHelper = new androidx.work.impl.model.h(this, null);
        // Launchers are registered here because AndroidX requires registration before the activity
        // reaches STARTED. Both permission results go to PermissionResultHandler on
        // permissionHelper, with index 0 for one permission and 1 for several.
        permissionHelper.c_2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultHandler(permissionHelper, 0));
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionResultHandler(permissionHelper, 1));
        // One handler class serves three callbacks: index 1 for the sell page result, 0 for the
        // phone hint, and 2 for pull-to-refresh.
        sellPageLauncher = registerForActivityResult(new SellContract(), new CredentialResultHandler(this, 1));
        phoneHintLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new CredentialResultHandler(this, 0));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // With multiple windows on and automatic opening allowed, window.open from page script
        // reaches the chrome client.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Lets the page start audio or video without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are set per WebView, so this call takes webView and is separate from
        // setAcceptCookie.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // The hosts of the home page and the marketplace, both passed through BackendSetting so a
        // redirected server still matches; HomeWebViewClient receives the list.
        ArrayList allowedHosts = new ArrayList();
        allowedHosts.add(Uri.parse(baseUrl).getHost());
        allowedHosts.add(Uri.parse(BackendSetting.url("https://marketplace.example/")).getHost());
        webView.setWebViewClient(new HomeWebViewClient(this, this, allowedHosts));
        webView.setWebChromeClient(new HomeChromeClient(this));
        // Page script reaches these objects as window.Android and window.AndroidBridge, so those
        // names are what the page calls.
        webView.addJavascriptInterface(new WebAppInterface(this, analytics, new com.google.gson.Gson()), "Android");
        webView.addJavascriptInterface(new WebAppBridge(this, webView, googleAnalytics, this), "AndroidBridge");
        swipeRefreshLayout.setOnRefreshListener(new CredentialResultHandler(this, 2));

        // One observer with index 0 serves all four media processor streams. The upload status and
        // the auto-login result get indexes 1 and 3.
        MainActivityObserver pageScripts = new MainActivityObserver(this, 0);
        mediaProcessorViewModel.getSuccesses().observe(this, pageScripts);
        mediaProcessorViewModel.getFailures().observe(this, pageScripts);
        mediaProcessorViewModel.getUploadProgress().observe(this, pageScripts);
        mediaProcessorViewModel.getProcessProgress().observe(this, pageScripts);
        viewModel.getUploadStatus().observe(this, new MainActivityObserver(this, 1));
        viewModel.getAutoLoginResult().observe(this, new MainActivityObserver(this, 3));

        // The page starts loading before auto-login. Without an accessToken cookie, the loader
        // covers the page until navigateHome or onAutoLoginCompleted hides it.
        loadHome(getIntent());
        fetchFcmToken();
        checkAppUpdate();
        if (webClient.getCookie("accessToken") == null) {
            loaderView.setVisibility(View.VISIBLE);
            viewModel.autoLogin();
        }
    }

    /**
     * Loads homeUrl, with the link the app was opened for (a dynamic link or a notification link)
     * appended as the redirect.
     */
    public void loadHome(Intent intent) {
        if (intent.hasExtra("DynamicLink")) {
            logDebug(new DeepLinkMessage(1));
            logDebug(new IntentLinkLogger(this, 0));
            webView.loadUrl(homeUrl + "&redirect=" + Uri.encode(intent.getStringExtra("DynamicLink"), ":/"));
        } else if (intent.hasExtra("link")) {
            logDebug(new DeepLinkMessage(2));
            logDebug(new IntentLinkLogger(this, 1));
            webView.loadUrl(homeUrl + "&redirect=" + Uri.encode(intent.getStringExtra("link"), ":/"));
        } else {
            logDebug(new DeepLinkMessage(3));
            // With no extra, Firebase resolves a dynamic link from the intent itself, and
            // MainSuccessListener with index 2 handles the result.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this, new MainSuccessListener(this, 2));
        }
    }

    /**
     * The result goes to b0 with index 4. The call runs again after each sign-in through
     * onSignedIn.
     */
    public void fetchFcmToken() {
        ((com.google.android.gms.tasks.Task) FirebaseMessaging.getInstance().getToken())
                .addOnCompleteListener(new com.google.firebase.messaging.b0(this, 4));
    }

    /**
     * The handler is registered before the update info is queried, so a download finishing later
     * is reported. It is kept in appUpdateHandler so onDestroy can unregister the same instance.
     */
    public void checkAppUpdate() {
        AppUpdateHandler updateHandler = new AppUpdateHandler(this);
        appUpdateHandler = updateHandler;
        InAppUpdateManagerHolder.appUpdateManager.registerListener(updateHandler);
        InAppUpdateManagerHolder.appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(info -> new androidx.lifecycle.a1(8, this, updateHandler).invoke(info))
                .addOnFailureListener(new UpdateFailureListener());
    }

    /**
     * A long toast; showMessage gives the short one.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void trackPermissionDenied(String type) {
        try {
            // put with a String value throws only for a null name, and "TYPE" is not null, so the
            // catch is never reached.
            analytics.trackEvent("DENIED", "PERMISSION", "HOME", new JSONObject().put("TYPE", type));
        } catch (JSONException ignored) {
        }
    }

    public void handleError(ActivityNotFoundException e) {
        logError(e);
    }

    public void reportError(Exception e) {
        logError(e);
    }

    /**
     * Asks for the permission the request's intent type needs, then opens the chooser.
     */
    public void openMediaPicker(MediaPickerHandler.Request request) {
        // From API 33, media reads need per-type permissions. For example, a VIDEO request asks
        // for READ_MEDIA_VIDEO on API 34 and for READ_EXTERNAL_STORAGE on API 30.
        String gallery = Build.VERSION.SDK_INT >= 33
                ? (request.getCaptureMode() == CaptureMode.VIDEO ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES)
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Case 1 asks only for the camera and case 2 only for the gallery permission; the default
        // asks for both through the multi-permission launcher. b_2 is set before each launch so
        // the result reaches a handler built for this request.
        switch (IntentTypeSwitchMap.$SwitchMap$fenteza$android$libs$camcorder$types$IntentType[request.getIntentType().ordinal()]) {
            case 1:
                permissionHelper.b_2 = new CameraPermissionHandler(this, request, 0);
                ((ActivityResultLauncher) permissionHelper.c_2).launch(Manifest.permission.CAMERA);
                return;
            case 2:
                permissionHelper.b_2 = new CameraPermissionHandler(this, request, 1);
                ((ActivityResultLauncher) permissionHelper.c_2).launch(gallery);
                return;
            default:
                permissionHelper.b_2 = new CameraPermissionHandler(this, request, 2);
                permissionsLauncher.launch(new String[]{Manifest.permission.CAMERA, gallery});
        }
    }

    public void launchMediaPicker(MediaPickerHandler.Request request) {
        String title = getString(request.getCaptureMode() == CaptureMode.VIDEO ? R.string.sell_capture_mode_video : R.string.sell_capture_mode_image);
        // Both handlers receive the request, so the chosen result can be matched to it. The tag
        // lets the fragment manager find the sheet again.
        IntentChooserBottomSheetFragment.Companion.newInstance(title, request.getCaptureMode(), null, request.getIntentType(),
                new ResourceChooserHandler(this, request), new MediaUriHandler(this, request))
                .show(getSupportFragmentManager(), "IntentChooserBottomSheetFragment");
    }

    /**
     * Firebase Storage needs a signed-in user, so the video picker opens once the anonymous
     * sign-in succeeds (request code 116).
     */
    public void openVideoUploader(String uploadClient, int maxDurationSeconds) {
        // The uploader takes the client as its ordinal plus one (0 stands for none).
        videoUploadClient = UploadClient.valueOf(uploadClient).ordinal() + 1;
        videoDuration = maxDurationSeconds;
        // Success goes to MainSuccessListener with index 4 and failure to MainFailureListener with
        // index 2. Both are bound to this activity, so they are removed if it stops before the
        // task ends.
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnSuccessListener(this, new MainSuccessListener(this, 4))
                .addOnFailureListener(this, new MainFailureListener(this, 2));
    }

    public void processRequestCode(int requestCode) {
        // Only code 116 starts anything, a picker for one openable video; any other code does
        // nothing.
        if (requestCode == VIDEO_UPLOADER_REQUEST) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("video/*");
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The page's file input: files, or a photo or video taken now into a file of our own.
     */
    public void openFileChooser(int requestCode) {
        // Both temporary files are created before the chooser opens, so their content Uris can go
        // in EXTRA_OUTPUT. If one creation fails, that intent has no output and its field stays
        // null, and the chooser still opens.
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        content.setType("*/*");
        Intent takeImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent takeVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        capturedFileUri = null;
        capturedVideoFile = null;
        try {
            File image = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            // The authority must match the FileProvider in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            capturedFileUri = FileProvider.getUriForFile(this, "in.fenteza.android.fileprovider", image);
            takeImage.putExtra(MediaStore.EXTRA_OUTPUT, capturedFileUri);
        } catch (IOException e) {
            logErrorLazy(new IntentErrorMessage(e, 1));
        }
        try {
            File video = File.createTempFile("VID_", ".mp4", getExternalFilesDir(Environment.DIRECTORY_MOVIES));
            capturedVideoFile = video;
            takeVideo.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "in.fenteza.android.fileprovider", video));
        } catch (IOException e) {
            logErrorLazy(new IntentErrorMessage(e, 0));
        }
        Intent chooser = Intent.createChooser(content, null);
        // The camera intents are listed in front of the chooser's targets for the content intent.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takeImage, takeVideo});
        startActivityForResult(chooser, requestCode);
    }

    public void downloadFile(FileDownloader.Options options) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(options.getDownloadUrl()));
        request.setMimeType(options.getMime());
        request.setTitle(options.getFileName());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app's own external Downloads folder, which needs no storage
        // permission.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, options.getFileName());
        if (options.getRequireAuth()) {
            // When the page requires authentication, the WebView's cookies for that URL are sent
            // along.
            request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(options.getDownloadUrl()));
        }
        // enqueue returns the id that the download's completion broadcast carries.
        long id = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // DownloadCompletedBroadcastReceiver opens the downloads marked here.
        if (options.getOpenAfterFinish()) {
            // For example, download id 42 is stored as key "42" with value true.
            downloadPreferences.preferences.edit().putBoolean(String.valueOf(id), true).apply();
        }
    }

    /**
     * The picked number returns through phoneHintLauncher to CredentialResultHandler with index 0.
     */
    public void triggerNumberPop() {
        HintRequest hintRequest = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
        PendingIntent intent = Credentials.getClient(this).getHintPickerIntent(hintRequest);
        phoneHintLauncher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
    }

    /**
     * Location permission is held: check the location settings; the page is told to open its
     * location step, or the user is asked to turn the GPS on (request code 127).
     */
    public void onLocationPermissionGranted() {
        // High accuracy with a 10-second interval. The request only asks whether the settings
        // allow this; no location updates start here.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
                .addOnSuccessListener(this, new MainSuccessListener(this, 0))
                .addOnFailureListener(this, new MainFailureListener(this, 0));
    }

    /**
     * The three inserts run in one batch: a raw contact with no account, then a name row and a
     * work phone row. Both rows point at the first result by back-reference, so they belong to
     * that raw contact. Any exception is logged, and the toast is then not shown.
     */
    public void saveContact(String phone) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, getString(R.string.support_contact_name)).build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK).build());
        try {
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            showToast(getString(R.string.support_contact_saved));
        } catch (Exception e) {
            logError(e);
        }
    }

    public void onSignedIn() {
        fetchFcmToken();
    }

    /**
     * After auto-login the loader is hidden and the FCM token is fetched again. Unavailable login
     * and failed verification only hide the loader.
     */
    public void onAutoLoginCompleted() {
        loaderView.setVisibility(View.GONE);
        onSignedIn();
    }

    public void navigateHome() {
        loaderView.setVisibility(View.GONE);
    }

    public void onAutoLoginUnavailable() {
        navigateHome();
    }

    public void onTruecallerVerifyFailed() {
        navigateHome();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        logDebug(() -> "onPaymentSuccess: " + paymentId);
    }

    @Override
    public void onPaymentError(int code, String response) {
        logDebug(new LogMessage(response, 0));
        // post queues the task on the UI thread, so it runs after this callback returns, on the
        // thread that owns the WebView.
        webView.post(new WebViewScriptRunner(this, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts true only if there are results, so an empty array (an interrupted request) counts
        // as denied; after that, every entry must be granted. For example, {GRANTED, DENIED} gives
        // false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        switch (requestCode) {
            // Location and contacts go on with their flow or post a task that names the denied
            // type. Any other code, 121 among them, answers the page's pending permissionRequest.
            case LOCATION_REQUEST:
                if (granted) {
                    onLocationPermissionGranted();
                } else {
                    webView.post(new MainActivityTask(this, "LOCATION", 1));
                }
                return;
            case CONTACTS_REQUEST:
                if (granted) {
                    saveContact(supportContact);
                } else {
                    webView.post(new MainActivityTask(this, "CONTACTS", 1));
                }
                return;
            default:
                if (permissionRequest != null) {
                    if (granted) {
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILE_CHOOSER_REQUEST: {
                // Checks in order: several picked items, one picked item, a recorded video, then
                // the photo Uri; a cancel leaves null. The video file already exists from
                // openFileChooser even when nothing was recorded, so only a non-empty file counts.
                Uri[] results = null;
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getClipData() != null) {
                        results = new Uri[data.getClipData().getItemCount()];
                        for (int i = 0; i < results.length; i++) {
                            results[i] = data.getClipData().getItemAt(i).getUri();
                        }
                    } else if (data != null && data.getData() != null) {
                        results = new Uri[]{data.getData()};
                    } else if (capturedVideoFile != null && capturedVideoFile.length() > 0) {
                        results = new Uri[]{FileProvider.getUriForFile(this, "in.fenteza.android.fileprovider", capturedVideoFile)};
                    } else if (capturedFileUri != null) {
                        results = new Uri[]{capturedFileUri};
                    }
                }
                if (filePathCallback != null) {
                    // A null array tells the WebView the choice was cancelled. Each callback is
                    // answered once and then cleared.
                    filePathCallback.onReceiveValue(results);
                }
                filePathCallback = null;
                fileUploadCallback = null;
                return;
            }
            case VIDEO_UPLOADER_REQUEST:
                // A cancel or empty result does nothing. Otherwise the video is compressed with
                // the client and duration that openVideoUploader saved.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    viewModel.compressVideo(data.getData(), videoUploadClient, videoDuration);
                }
                return;
            case GPS_SETTINGS_REQUEST:
                // The page is told either way: index 1 when the user turned location on in the
                // settings dialog, and 2 when they did not.
                webView.post(new WebViewScriptRunner(this, resultCode == RESULT_OK ? 1 : 2));
                return;
            case APP_UPDATE_REQUEST:
                // Only a declined or failed update result is logged.
                if (resultCode != RESULT_OK) {
                    logDebug(new DeepLinkMessage(0));
                }
                return;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the instance checkAppUpdate registered. Otherwise the manager would still
        // hold AppUpdateHandler, and through it this destroyed activity.
        InAppUpdateManagerHolder.appUpdateManager.unregisterListener(appUpdateHandler);
        // The receiver is unregistered only if it is still held. The field is then cleared,
        // because a second unregisterReceiver call would throw IllegalArgumentException.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }
}
