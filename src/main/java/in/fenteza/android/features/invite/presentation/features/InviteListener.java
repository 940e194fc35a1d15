/*
 * Declares an empty interface with no members, so implementing it adds nothing.
 */
package in.fenteza.android.features.invite.presentation.features;

public interface InviteListener {
}
