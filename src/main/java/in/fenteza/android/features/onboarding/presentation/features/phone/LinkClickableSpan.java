/*
 * A tappable link span for text on the phone number screen. A tap sends the fragment to the web
 * view destination with this span's URL, and drawing styles the link in the footer text's colour
 * with an underline.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import in.fenteza.android.features.onboarding.databinding.PhoneNumberBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final PhoneNumberFragment fragment;
    public final String url;

    public LinkClickableSpan(PhoneNumberFragment phoneNumberFragment, String url) {
        super();
        this.fragment = phoneNumberFragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // ToWebViewAction rejects a null url, so a null url fails here on tap rather than when the
        // span is created.
        ToWebViewAction toWebViewAction = new ToWebViewAction(this.url);
        this.fragment.navigateTo(toWebViewAction);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // binding must be set before the span is drawn. If it is null, the uninitialized-property
        // exception is thrown and the following throw is never reached.
        PhoneNumberBindingBase phoneNumberBindingBase = this.fragment.binding;
        if (phoneNumberBindingBase != null) {
            textPaint.setColor(phoneNumberBindingBase.footerText.getCurrentTextColor());
            textPaint.setUnderlineText(true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
