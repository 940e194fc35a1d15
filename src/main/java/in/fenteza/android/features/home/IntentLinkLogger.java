/*
 * Function0 whose kind picks the action. Kinds 0 and 1 build log text from the activity intent's
 * DynamicLink or link extra. Any other kind shows a duplicate-resource toast and returns null.
 */
package in.fenteza.android.features.home;

import in.fenteza.android.R;

import kotlin.jvm.functions.Function0;

public final class IntentLinkLogger implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public IntentLinkLogger(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A missing extra appends the text null to the prefix.
                return "DynamicLink: " + activity.getIntent().getStringExtra("DynamicLink");
            case 1:
                return "Link:" + activity.getIntent().getStringExtra("link");
            default:
                activity.showToast(activity.getString(R.string.error_duplicate_resource));
                return null;
        }
    }
}
