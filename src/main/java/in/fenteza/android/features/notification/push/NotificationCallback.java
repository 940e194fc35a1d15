/*
 * Declares no methods, so implementing it requires nothing.
 */
package in.fenteza.android.features.notification.push;

public interface NotificationCallback {
}
