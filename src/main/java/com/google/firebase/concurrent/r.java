package com.google.firebase.concurrent;

/**
 * Names of the app's enums, which the app passes around as numbers (1 = first constant, 0 = null).
 */
public final class r {

    private r() {
    }

    /**
     * The singleton component's binding with this id, built on the first get() and kept.
     */
    public static javax.inject.Provider q(in.fenteza.android.application.SingletonComponentImpl component, int id) {
        return dagger.internal.DoubleCheck.provider(new in.fenteza.android.application.SwitchingProvider(component, id));
    }

    /**
     * A null enum is passed as 0.
     */
    public static void r(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Name of a key of the app's local preferences.
     */
    public static String e(int key) {
        switch (key) {
            case 1: return "KEY_CALLBACK1";
            case 2: return "KEY_CALLBACK2";
            case 3: return "KEY_CALLBACK3";
            case 5: return "USER_NAME";
            case 6: return "ACCESS_TOKEN";
            case 7: return "USER_ID";
            case 9: return "PHONE_NUMBER";
            case 10: return "DEVICE_TOKEN";
            case 11: return "DEVICE_REGISTERED";
            case 12: return "BUCKET_ID";
            case 15: return "LAST_UPDATE_PROMPT_DATE";
            case 17: return "LANGUAGE";
            default: throw null;
        }
    }

    /**
     * Name of the storage folder uploads go to.
     */
    public static String A(int folder) {
        switch (folder) {
            case 1: return "posts";
            default: throw null;
        }
    }

    /**
     * Name of a result status.
     */
    public static String z(int status) {
        switch (status) {
            case 1: return "SUCCESS";
            case 2: return "ERROR";
            default: throw null;
        }
    }

    /**
     * Name of the property that carries the screen of a permission event.
     */
    public static String c(int type) {
        switch (type) {
            case 2: return "FRAGMENT";
            default: throw null;
        }
    }

    /**
     * Id of a notification channel the app gives its own profile (importance, vibration, sound).
     */
    public static String f(int channel) {
        switch (channel) {
            case 2: return "HIGH";
            case 3: return "HIGH_ALERT";
            case 4: return "HIGH_NO_VIBRATION";
            case 5: return "HIGH_SILENT";
            case 6: return "NORMAL";
            case 7: return "NORMAL_NO_VIBRATION";
            case 8: return "NORMAL_SILENT";
            default: throw null;
        }
    }

    /**
     * Name of the preview screen's action on a post: change its info or submit it.
     */
    public static String j(int type) {
        switch (type) {
            case 1: return "CHANGE_INFO";
            case 2: return "SUBMIT";
            default: throw null;
        }
    }

    /**
     * Name of a push notification's layout type (the payload's notifType).
     */
    public static String g(int type) {
        switch (type) {
            case 1: return "IMAGE";
            case 2: return "IMAGE_ACTIONS";
            case 3: return "TEXT_ACTIONS";
            case 4: return "BIG_TEXT_ACTIONS";
            case 5: return "CUSTOM_LIST";
            case 6: return "CUSTOM_GRID";
            case 7: return "FEEDBACK_IMAGE";
            case 8: return "FEEDBACK_TEXT";
            case 9: return "FEEDBACK_SOLD";
            case 10: return "FEEDBACK_NOT_SOLD";
            case 11: return "FEEDBACK_REMOVE";
            default: throw null;
        }
    }
}
