/*
 * Exception type whose message is built from an error code. errorKind 1 selects the install
 * wording, and any other value selects the asset pack wording. Each wording looks the code up in a
 * pair of tables, one of names and one of constants, and appends a documentation link. A code of 0
 * is rejected, but only after the superclass constructor has already received the message.
 */
package com.google.android.play.core.assetpacks;

import java.util.HashMap;

public final class a extends com.bumptech.glide.j {
    public a(int errorCode, int errorKind) {
        super(errorKind != 1 ? assetPackMessage(errorCode) : installMessage(errorCode));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String assetPackMessage(int errorCode) {
        String details;
        HashMap names = com.google.android.play.core.assetpacks.model.a.a;
        Integer key = errorCode;
        // A code absent from the table gives an empty detail, for example "Asset Pack Download
        // Error(7): " when 7 has no entry.
        if (names.containsKey(key)) {
            String name = (String) names.get(key);
            String code = (String) com.google.android.play.core.assetpacks.model.a.b.get(key);
            // The capacity is only a sizing hint; String.valueOf keeps a null name or constant
            // from throwing, and "null" would then be appended.
            StringBuilder sb2 = new StringBuilder(String.valueOf(name).length() + 113 + String.valueOf(code).length());
            sb2.append(name);
            sb2.append(" (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#");
            sb2.append(code);
            sb2.append(")");
            details = sb2.toString();
        } else {
            details = "";
        }
        return String.format("Asset Pack Download Error(%d): %s", errorCode, details);
    }

    private static String installMessage(int errorCode) {
        HashMap names = com.google.android.play.core.install.model.a.a;
        Integer key = errorCode;
        String details = "";
        // Unlike the asset pack path, both tables must contain the code, otherwise the detail
        // stays empty.
        if (names.containsKey(key) && com.google.android.play.core.install.model.a.b.containsKey(key)) {
            String name = (String) names.get(key);
            String code = (String) com.google.android.play.core.install.model.a.b.get(key);
            StringBuilder sb2 = new StringBuilder(String.valueOf(name).length() + 103 + String.valueOf(code).length());
            sb2.append(name);
            sb2.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            sb2.append(code);
            sb2.append(")");
            details = sb2.toString();
        }
        return String.format("Install Error(%d): %s", errorCode, details);
    }
}
