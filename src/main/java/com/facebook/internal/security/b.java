package com.facebook.internal.security;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Binding adapters of the sell form's question rows (item_question_*, item_heading): the row's
 * icon, error line, dropdown entries, required marker and sub text.
 */
public final class b {

    private b() {
    }

    /** The row's icon before its label; null or 0 shows none. */
    public static void e(TextView label, Integer iconRes) {
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes == null ? 0 : iconRes, 0, 0, 0);
    }

    /** The row's error line shows only while it holds a message. */
    public static void f(TextView errorText) {
        errorText.setVisibility(errorText.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** A row without entries shows an empty dropdown. */
    public static void g(Spinner spinner) {
        spinner.setAdapter(null);
    }

    /** A required row's label ends in " *". */
    public static void h(TextView label, boolean required) {
        if (required) {
            label.append(" *");
        }
    }

    /** The row's sub text follows its label in grey; a row without one keeps its label. */
    public static void i(TextView label, CharSequence subText) {
        if (subText != null) {
            SpannableString grey = new SpannableString(" " + subText);
            grey.setSpan(new ForegroundColorSpan(Color.GRAY), 0, grey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.append(grey);
        }
    }
}
