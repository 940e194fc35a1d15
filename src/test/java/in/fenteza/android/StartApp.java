/*
 * Launches the onboarding activity through a launcher intent and lets the app run for three
 * seconds. It then prints the activity's name, the names of its nested fragments and the text of
 * every visible text view. Last, it renders the window's decor view into a PNG file.
 */
package in.fenteza.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import in.fenteza.android.features.onboarding.presentation.OnboardingActivity;

/**
 * The start command (README): runs the app from its launcher activity under Robolectric with the
 * stand-in backend up, prints what the first screen shows and saves it as target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() drives the activity through create, start, resume and visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        // idle(3000) lets the main looper and background work settle before the screen is read.
        idle(3000);
        View root = activity.getWindow().getDecorView();
        // The screen called here is the private helper below, not AppTest's, so the result is a
        // chain of fragment names.
        System.out.println("First screen: " + activity.getClass().getSimpleName() + screen(activity));
        print(root, "  ");
        // The bitmap takes the decor view's laid-out size. Native graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Only one level of nesting is read: for each top-level fragment, its child fragments, giving
     * for example " > SomeFragment".
     */
    private static String screen(Activity activity) {
        // An activity that is not a FragmentActivity gives an empty string.
        if (!(activity instanceof FragmentActivity)) return "";
        StringBuilder names = new StringBuilder();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                names.append(" > ").append(child.getClass().getSimpleName());
            }
        }
        return names.toString();
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed on unchanged, so every printed line has the same indent
                // whatever its depth.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
