/*
 * Empty interface that gives its implementers no methods.
 */
package fenteza.android.libs.camcorder.presentation.capture;

public interface CaptureContract {

}
