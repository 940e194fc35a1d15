package in.fenteza.android.features.nowebview;

/**
 * Marker for the component that injects {@link NoWebViewFragmentBase}.
 */
public interface NoWebViewFallbackContract {
}
