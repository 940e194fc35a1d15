/*
 * Declares a listener interface with no methods, so implementers owe nothing.
 */
package in.fenteza.android.features.nowebview;

public interface NoWebViewListener {
}
