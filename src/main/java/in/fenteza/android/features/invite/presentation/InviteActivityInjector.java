package in.fenteza.android.features.invite.presentation;

/**
 * Has no members; the component that injects the invite activity implements it.
 */
public interface InviteActivityInjector {}
