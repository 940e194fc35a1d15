/*
 * Abstract base holding the confirm screen's two buttons, its two labels and the greeting and user
 * names that the subclass reads in X; only the user name has a setter.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmUserBindingBase extends androidx.databinding.j {
    /**
     * Assigning this directly sets no flag bit, so the greeting label changes only on a later pass
     * that has bit 2 or 4 set.
     */
    public String greetingName;
    public String userName;
    public final MaterialButton noButton;
    public final TextView userNameLabel;
    public final TextView greetingLabel;

    public final MaterialButton yesButton;

    public ConfirmUserBindingBase(Object _ui, View root, MaterialButton noButton, TextView userNameLabel, TextView greetingLabel, MaterialButton yesButton) {
        super(0, root, _ui);
        this.noButton = noButton;
        this.userNameLabel = userNameLabel;
        this.greetingLabel = greetingLabel;
        this.yesButton = yesButton;
    }

    public abstract void setUserName(String userName);
}
