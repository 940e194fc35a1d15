package nl.dionsegijn.konfetti.xml;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the konfetti library's KonfettiView (a particle renderer, not served by any
 * registry): a plain view that takes its place in the layout and draws nothing.
 */
public class KonfettiView extends View {
    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
