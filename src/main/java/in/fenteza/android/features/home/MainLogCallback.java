/*
 * Single-argument callback that casts its argument to Boolean, forwards it to the activity's
 * resultReporter with 1 and the "MainActivity" tag, and returns null.
 */
package in.fenteza.android.features.home;

public final class MainLogCallback implements kotlin.jvm.functions.b {

    public final MainActivity activity;

    public MainLogCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        Boolean result = (Boolean) p0;
        this.activity.resultReporter.report(result, 1, "MainActivity");
        return null;
    }
}
