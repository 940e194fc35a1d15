/*
 * Declares no methods; MmiCredentialsService holds one in its credentialsSource field.
 */
package in.fenteza.android.core.domain.services;

public interface CredentialsSink {}
