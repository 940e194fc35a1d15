/*
 * Holds the eight views of the phone-number layout that PhoneNumberBinding passes in from its slot
 * array, fixed at construction, plus a replaceable view model; 2 equals the LiveData slots, 0 and
 * 1, that PhoneNumberBinding registers.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.onboarding.presentation.features.phone.PhoneNumberViewModel;

public abstract class PhoneNumberBindingBase extends androidx.databinding.j {
    public final MaterialButton goButton;
    public final TextView titleText;
    public final View divider;
    public final ImageView logoImage;
    /**
     * PhoneNumberBinding writes the view model's error message into this view.
     */
    public final TextView labelText;
    public final EditText phoneField;
    public final TextView footerText;
    public final MaterialButton trueCallerButton;
    /**
     * Not final: X and the text listener read it afresh each time and both handle null.
     */
    public PhoneNumberViewModel viewModel;

    public PhoneNumberBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView, View view2, ImageView imageView, TextView textView2, EditText editText, TextView textView3, MaterialButton materialButton2) {
        super(2, view, obj);
        this.goButton = materialButton;
        this.titleText = textView;
        this.divider = view2;
        this.logoImage = imageView;
        this.labelText = textView2;
        this.phoneField = editText;
        this.footerText = textView3;
        this.trueCallerButton = materialButton2;
    }
}
