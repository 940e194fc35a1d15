/*
 * Implements CredentialsSource, which declares no methods, and adds nothing more.
 */
package in.fenteza.android.core.data.services;

import in.fenteza.android.core.domain.services.CredentialsSource;

public final class DefaultCredentialsSource implements CredentialsSource {

}
