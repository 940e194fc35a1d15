/*
 * Holds the splash image passed by SplashBinding; 0 matches that class registering no LiveData.
 */
package in.fenteza.android.features.onboarding.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class SplashImageBindingBase extends androidx.databinding.j {
    public final ImageView splashImage;

    public SplashImageBindingBase(Object obj, View view, ImageView imageView) {
        super(0, view, obj);
        this.splashImage = imageView;
    }
}
