package in.fenteza.android.verification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.amplitude.api.Amplitude;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.fenteza.android.AppTest;
import in.fenteza.android.R;
import in.fenteza.android.features.home.MainActivity;
import in.fenteza.android.features.home.WebAppBridge;
import in.fenteza.android.features.verification.databinding.LayoutPickImageBinding;
import in.fenteza.android.features.verification.presentation.request.UnblockRequestFragment;
import in.fenteza.android.features.verification.presentation.verify.SocialMediaVerificationBottomSheet;

/** Steps the verification tests share: the home screen's bridge opens the sheet, a photo is picked. */
final class VerificationScreens {
    private VerificationScreens() {}

    static MainActivity home() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.idle(300);
        return home;
    }

    /** The web page asks for the verification popup, as the home page's script does. */
    static SocialMediaVerificationBottomSheet openSheet(MainActivity home) throws InterruptedException {
        WebAppBridge bridge = (WebAppBridge) Shadows.shadowOf(home.webView).getJavascriptInterface("AndroidBridge");
        bridge.openSocialMediaUserVerificationPopup("HOME");
        AppTest.idle(1000);
        return sheet(home);
    }

    static SocialMediaVerificationBottomSheet sheet(MainActivity home) {
        return (SocialMediaVerificationBottomSheet) home.getSupportFragmentManager()
            .findFragmentByTag("SocialMediaVerificationBottomSheet");
    }

    /** From the sheet's customer help button to the unblock form. */
    static UnblockRequestFragment openForm(MainActivity home) throws InterruptedException {
        openSheet(home).mBinding.customerHelpButton.performClick();
        AppTest.idle(300);
        return (UnblockRequestFragment) home.getSupportFragmentManager().findFragmentByTag("UnblockRequestFragment");
    }

    /** Taps the side's pick button, chooses the files app in the chooser and answers with the photo. */
    static void pickPhoto(MainActivity home, LayoutPickImageBinding side, Uri photo) throws InterruptedException {
        side.pickButton.performClick();
        AppTest.idle(200);
        DialogFragment chooser = (DialogFragment) home.getSupportFragmentManager()
            .findFragmentByTag("IntentChooserBottomSheetFragment");
        chooser.getDialog().findViewById(R.id.filesIntent).performClick();
        AppTest.idle(200);
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(home).getNextStartedActivityForResult();
        Shadows.shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        AppTest.idle(1000);
    }

    /** Records the analytics events the app logs from now on. */
    static List<JSONObject> analytics() {
        List<JSONObject> events = Collections.synchronizedList(new ArrayList<>());
        Amplitude.getInstance().addEventMiddleware((payload, next) -> {
            events.add(payload.event);
            next.run(payload);
        });
        return events;
    }
}
