/*
 * Pairs a phone number with the OTP entered for it. Neither field is null-checked, so either may
 * be null.
 */
package in.fenteza.android.features.onboarding.domain.interactors;

import in.fenteza.android.core.domain.vo.PhoneNumber;

public final class OtpVerification {

    public final PhoneNumber phoneNumber;

    public final String otp;

    public OtpVerification(PhoneNumber phoneNumber, String otp) {
        this.phoneNumber = phoneNumber;
        this.otp = otp;
    }
}
