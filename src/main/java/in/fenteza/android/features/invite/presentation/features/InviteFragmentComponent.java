/*
 * Component type that BaseInviteFragment casts its generated component to.
 */
package in.fenteza.android.features.invite.presentation.features;

public interface InviteFragmentComponent {}
