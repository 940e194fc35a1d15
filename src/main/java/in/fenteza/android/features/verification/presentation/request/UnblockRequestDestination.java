/*
 * A marker interface with no members, so implementers need nothing.
 */
package in.fenteza.android.features.verification.presentation.request;

public interface UnblockRequestDestination {}
