// Stand-in for the phone-login SDK's signed profile; the stand-in SDK never produces one.
package com.obromex.android.sdk;

public final class TrueProfile {
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
