/*
 * Supplies a User through one suspending call, fetchUser.
 */
package `in`.fenteza.android.core.domain.services

import `in`.fenteza.android.core.domain.entities.User

interface CredentialsSink {
    suspend fun fetchUser(): User
}
