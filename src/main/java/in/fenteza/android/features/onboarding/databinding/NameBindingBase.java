/*
 * Holds the name screen's goButton, errorText and nameField views, fixed at construction, plus a
 * replaceable NameViewModel that NameBinding reads on every X pass; 3 equals the number of
 * LiveData slots, 0 to 2, that NameBinding registers.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.fenteza.android.features.onboarding.presentation.features.name.NameViewModel;

public abstract class NameBindingBase extends androidx.databinding.j {
    public final MaterialButton goButton;
    public final TextView errorText;
    public final EditText nameField;
    public NameViewModel viewModel;

    public NameBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView, EditText editText) {
        super(3, view, obj);
        this.goButton = materialButton;
        this.errorText = textView;
        this.nameField = editText;
    }
}
