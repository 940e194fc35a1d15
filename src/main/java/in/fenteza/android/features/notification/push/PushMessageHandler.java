/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package in.fenteza.android.features.notification.push;

public interface PushMessageHandler {


}
