/*
 * One click listener class serves several buttons of the sell form; the int passed at construction
 * picks what onClick does each time it runs. Type 0 flips the calf field based on its current
 * visibility. Type 1 logs a finish event and calls start on a new LocationPermissionCheck. Type 2
 * logs an event and opens a WhatsApp link built from the missing-fields label and the post ID. Any
 * other value logs a back event and closes the activity with a result.
 */
package in.fenteza.android.features.sell.presentation.features.post2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

import in.fenteza.android.features.sell.analytics.SellAnalyticsTracker;
import in.fenteza.android.features.sell.databinding.SellFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SellFragmentClickListener implements View.OnClickListener {
    /**
     * The type is fixed per instance. Values 0, 1 and 2 have their own cases, and every other
     * value takes the back path.
     */
    public final int $clickType;
    public final SellFragment fragment;

    public SellFragmentClickListener(SellFragment sellFragment, int clickType) {
        this.$clickType = clickType;
        this.fragment = sellFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean calfFieldVisible = false;
        SellFragment sellFragment = this.fragment;
        switch (this.$clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                SellFormBaseBinding sellFormBaseBinding = sellFragment.mBinding;
                if (sellFormBaseBinding != null) {
                    androidx.databinding.j calfField = sellFormBaseBinding.calfField;
                    Intrinsics.checkNotNullExpressionValue(calfField, "calfField");
                    View root = calfField.o;
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    // 0 is View.VISIBLE, so the flag is true only while the calf field is shown.
                    // INVISIBLE and GONE both count as hidden, and the negated flag is what gets
                    // passed on.
                    if (root.getVisibility() == 0) {
                        calfFieldVisible = true;
                    }
                    com.google.gson.stream.a.m(sellFormBaseBinding, !calfFieldVisible);
                    return;
                }
                // Reached only when the binding was never set. This call throws, so the throw null
                // after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                // The event is logged before the check starts, so it is recorded even if start
                // fails.
                SellAnalyticsTracker.track(sellFragment.getTracker(), "CLICKFINISH", null, null, 14);
                new LocationPermissionCheck(sellFragment).start();
                return;
            case 2:
                // Opens a WhatsApp chat listing the missing fields.
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                try {
                    SellFormBaseBinding sellFormBaseBinding2 = sellFragment.mBinding;
                    if (sellFormBaseBinding2 != null) {
                        CharSequence text = sellFormBaseBinding2.missingFieldsLabel.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "mBinding.missingFieldsLabel.text");
                        // Expects the label to hold at least two lines and takes the second:
                        // "Missing:\nage, breed" yields "age, breed". With a single line, get(1)
                        // throws IndexOutOfBoundsException; the catch below absorbs it, and
                        // nothing opens.
                        String commaSeparatedMissingFieldsName = kotlin.text.StringsKt.split(text, new String[]{"\n"}, false, 0).get(1);
                        String postId = sellFragment.getViewModel().getPostId();
                        // With no post ID the analytics event is skipped, but the link is still
                        // opened.
                        if (postId != null) {
                            SellAnalyticsTracker sellAnalyticsTracker = sellFragment.getTracker();
                            Intrinsics.checkNotNullParameter(commaSeparatedMissingFieldsName, "commaSeparatedMissingFieldsName");
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("STATUS", commaSeparatedMissingFieldsName);
                            jSONObject.put("POST_ID", postId);
                            SellAnalyticsTracker.track(sellAnalyticsTracker, "WHATSAPP", null, jSONObject, 6);
                        }
                        String phoneNumber = sellFragment.getViewModel().getMRemoteConfig().getWhatsappSupportPhone();
                        StringBuilder phoneBuilder = new StringBuilder();
                        phoneBuilder.append("phone=");
                        phoneBuilder.append(phoneNumber);
                        phoneBuilder.append("&");
                        String phoneParam = phoneBuilder.toString();
                        StringBuilder textBuilder = new StringBuilder();
                        textBuilder.append("text=Ticket Id: ");
                        textBuilder.append(postId);
                        String textParam = textBuilder.toString();
                        StringBuilder urlBuilder = new StringBuilder();
                        urlBuilder.append("https://api.whatsapp.com/send?");
                        urlBuilder.append(phoneParam);
                        urlBuilder.append(textParam);
                        urlBuilder.append("\n\n");
                        urlBuilder.append(commaSeparatedMissingFieldsName);
                        // ACTION_VIEW on an https link lets the system choose any app that handles
                        // it. If no app does, startActivity throws ActivityNotFoundException into
                        // the catch below.
                        sellFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlBuilder.toString())));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                // The back event is logged while the activity is still running, before it
                // finishes.
                SellAnalyticsTracker.track(sellFragment.getTracker(), "CLICKEDBACK", null, null, 14);
                // POST_ID is explicitly null. The caller sees a successful
                // return that has no post.
                sellFragment.requireActivity().setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("POST_ID", (String) null));
                // finish comes after setResult so that the result set above is what the calling
                // activity receives.
                sellFragment.requireActivity().finish();
                return;
        }
    }
}
