package in.fenteza.android.features.sell.presentation.features.post2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONObject;

import in.fenteza.android.features.sell.analytics.SellAnalyticsTrackerImpl;
import in.fenteza.android.features.sell.databinding.SellFormBaseBinding;

/**
 * One listener serves several buttons, chosen by clickType: 0 toggles the calf field, 1 is finish,
 * 2 opens WhatsApp, and any other value goes back.
 */
public final class SellFragmentClickListener implements View.OnClickListener {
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
                int toggleState = SellFragment.INITIAL_STATE;
                io.sentry.transport.b.n(sellFragment, "this$0");
                SellFormBaseBinding sellFormBaseBinding = sellFragment.binding;
                if (sellFormBaseBinding != null) {
                    androidx.databinding.j calfField = sellFormBaseBinding.calfField;
                    io.sentry.transport.b.m(calfField, "calfField");
                    View root = calfField.o;
                    io.sentry.transport.b.m(root, "root");
                    // 0 is View.VISIBLE. The call below gets the opposite of the current
                    // visibility, so each click flips it.
                    if (root.getVisibility() == 0) {
                        calfFieldVisible = true;
                    }
                    com.google.gson.stream.a.m(sellFormBaseBinding, !calfFieldVisible);
                    return;
                }
                // Reached only when binding is null. The throw ends the click without acting.
                io.sentry.transport.b.z0("mBinding");
                throw null;
            case 1:
                int finishState = SellFragment.INITIAL_STATE;
                io.sentry.transport.b.n(sellFragment, "this$0");
                SellAnalyticsTrackerImpl.track$default((SellAnalyticsTrackerImpl) sellFragment.getTracker(), "CLICKFINISH", null, null, 14);
                com.facebook.internal.p0.h0(androidx.camera.core.d.g(sellFragment), null, 0, new LocationPermissionCheck(sellFragment, null), 3);
                return;
            case 2:
                // Opens a WhatsApp chat listing the missing fields.
                int whatsappState = SellFragment.INITIAL_STATE;
                io.sentry.transport.b.n(sellFragment, "this$0");
                try {
                    SellFormBaseBinding sellFormBaseBinding2 = sellFragment.binding;
                    if (sellFormBaseBinding2 != null) {
                        CharSequence text = sellFormBaseBinding2.missingFieldsLabel.getText();
                        io.sentry.transport.b.m(text, "mBinding.missingFieldsLabel.text");
                        // The second line of the label is used as the missing-field list. If the
                        // label has no newline, this throws and the catch swallows it, so no chat
                        // opens.
                        String commaSeparatedMissingFieldsName = (String) kotlin.text.p.r0(text, new String[]{"\n"}, 0, 6).get(1);
                        String postId = sellFragment.getViewModel().getPostId();
                        // Analytics is sent only when a post ID exists. Without one, the chat
                        // still opens with "null" as the ticket id.
                        if (postId != null) {
                            SellAnalyticsTrackerImpl sellAnalyticsTracker = (SellAnalyticsTrackerImpl) sellFragment.getTracker();
                            io.sentry.transport.b.n(commaSeparatedMissingFieldsName, "commaSeparatedMissingFieldsName");
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("STATUS", commaSeparatedMissingFieldsName);
                            jSONObject.put("POST_ID", postId);
                            SellAnalyticsTrackerImpl.track$default(sellAnalyticsTracker, "WHATSAPP", null, jSONObject, 6);
                        }
                        String phoneNumber = sellFragment.getViewModel().supportContact.getPhoneNumber();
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
                        sellFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlBuilder.toString())));
                        return;
                    }
                    io.sentry.transport.b.z0("mBinding");
                    throw null;
                } catch (Exception ignored) {
                    return;
                }
            default:
                int backState = SellFragment.INITIAL_STATE;
                io.sentry.transport.b.n(sellFragment, "this$0");
                SellAnalyticsTrackerImpl.track$default((SellAnalyticsTrackerImpl) sellFragment.getTracker(), "CLICKEDBACK", null, null, 14);
                // -1 is RESULT_OK, and POST_ID is explicitly null. The caller sees a successful
                // return that has no post.
                sellFragment.requireActivity().setResult(-1, new Intent().putExtra("POST_ID", (String) null));
                sellFragment.requireActivity().finish();
                return;
        }
    }
}
