package in.fenteza.android.features.sell.presentation.features.preview;

/**
 * Declares no members, so implementing it only tags a type.
 */
public interface PostPreviewMarker {
}
