/*
 * Empty interface; HiltComponentActivity casts the camcorder activity's generated component to it.
 */
package fenteza.android.libs.camcorder.presentation;

public interface CamcorderComponent {

}
