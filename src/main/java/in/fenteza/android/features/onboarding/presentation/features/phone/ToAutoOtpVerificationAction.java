/*
 * Navigation directions from the phone number screen to the automatic OTP verification screen,
 * carrying one PhoneNumber argument. The constructor stores the number in a map under
 * "phoneNumber", and getArguments copies it into a Bundle for the navigation component. equals,
 * hashCode and toString all read it back through getPhoneNumber, so two actions holding equal
 * numbers compare equal and hash alike.
 */
package in.fenteza.android.features.onboarding.presentation.features.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.fenteza.android.R;
import in.fenteza.android.core.domain.vo.PhoneNumber;

import java.io.Serializable;
import java.util.HashMap;

public final class ToAutoOtpVerificationAction implements NavDirections {
    public final HashMap arguments;

    public ToAutoOtpVerificationAction(PhoneNumber phoneNumber) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null number is stored too, so containsKey is true even then.
        hashMap.put("phoneNumber", phoneNumber);
    }

    @Override
    public final Bundle getArguments() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("phoneNumber")) {
            PhoneNumber phoneNumber = (PhoneNumber) hashMap.get("phoneNumber");
            // null can always be put as a Parcelable, so a null number takes the first branch
            // whatever PhoneNumber implements. A non-null number uses putParcelable when
            // PhoneNumber is Parcelable and putSerializable otherwise.
            if (Parcelable.class.isAssignableFrom(PhoneNumber.class) || phoneNumber == null) {
                bundle.putParcelable("phoneNumber", (Parcelable) Parcelable.class.cast(phoneNumber));
            } else if (Serializable.class.isAssignableFrom(PhoneNumber.class)) {
                serializable = (Serializable) Serializable.class.cast(phoneNumber);
                bundle.putSerializable("phoneNumber", serializable);
            } else {
                // Reached only when PhoneNumber is neither Parcelable nor Serializable, and then
                // it fails when getArguments is called, not at construction.
                throw new UnsupportedOperationException(PhoneNumber.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_phoneNumberFragment_to_autoOtpVerificationFragment;
    }

    public final PhoneNumber getPhoneNumber() {
        return (PhoneNumber) this.arguments.get("phoneNumber");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToAutoOtpVerificationAction toAutoOtpVerificationAction = (ToAutoOtpVerificationAction) obj;
        // The constructor always puts the key, so for two instances of this class this check
        // passes and the number comparison decides.
        if (this.arguments.containsKey("phoneNumber") != toAutoOtpVerificationAction.arguments.containsKey("phoneNumber")) {
            return false;
        }
        return getPhoneNumber() == null ? toAutoOtpVerificationAction.getPhoneNumber() == null : getPhoneNumber().equals(toAutoOtpVerificationAction.getPhoneNumber());
    }

    @Override
    public final int hashCode() {
        // A null number gives (0 + 31) * 31 = 961, plus the action id.
        return (((getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0) + 31) * 31) + R.id.action_phoneNumberFragment_to_autoOtpVerificationFragment;
    }

    @Override
    public final String toString() {
        // The id in this text is a fixed literal and is not read through getActionId.
        return "ActionPhoneNumberFragmentToAutoOtpVerificationFragment(actionId=2131361877){phoneNumber=" + getPhoneNumber() + "}";
    }
}
