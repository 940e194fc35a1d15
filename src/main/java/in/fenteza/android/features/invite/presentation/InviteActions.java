/*
 * Marker interface for invite actions; it declares no members.
 */
package in.fenteza.android.features.invite.presentation;

public interface InviteActions {}
