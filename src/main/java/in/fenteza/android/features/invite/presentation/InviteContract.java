/*
 * Declares an empty interface with no members, so it adds no behavior.
 */
package in.fenteza.android.features.invite.presentation;

public interface InviteContract {

}
