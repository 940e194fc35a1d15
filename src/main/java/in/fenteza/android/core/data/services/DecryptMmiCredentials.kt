/*
 * Loads service credentials lazily. On first use it fetches an encrypted payload, decrypts it with
 * AES-CBC under a key derived from the current user's id, and parses the JSON into MmiCredentials,
 * which it caches on the service. Every call emits the cached value as a single SuccessState.
 */
package `in`.fenteza.android.core.data.services

import android.util.Base64
import `in`.fenteza.android.core.domain.utils.Result
import `in`.fenteza.android.core.domain.utils.SuccessState
import `in`.fenteza.android.core.domain.vo.MmiCredentials
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class DecryptMmiCredentials(
    private val dispatcher: CoroutineDispatcher,
    continuation: Continuation<*>?,
    private val credentialsRepository: MmiCredentialsService,
) : suspend (FlowCollector<Result<MmiCredentials>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<MmiCredentials>>) {
        // Only an empty cache starts the fetch and the decryption; later calls go straight to the
        // emit.
        if (credentialsRepository.credentials == null) {

            val encryptedPayload = credentialsRepository.remoteApi.fetchSecret().data!!

            val user = credentialsRepository.credentialsSource.fetchUser()

            val passphrase = user.id.toString()

            // The payload must hold a Base64 IV and a Base64 ciphertext joined by a colon; without
            // a colon, parts[1] throws IndexOutOfBoundsException.
            val parts = encryptedPayload.split(":")

            // The AES key is the Base64-decoded user id, zero-padded to 32 bytes
            val decryptionKeyBytes = Base64.decode(passphrase.toByteArray(), Base64.DEFAULT)

            val data = 32
            // The padding length is 32 minus the decoded size. For example, a 6-byte decode gets
            // 26 zero bytes, giving a 32-byte AES-256 key. A decode longer than 32 bytes gives a
            // negative size and throws.
            val byteArray = ByteArray(data - decryptionKeyBytes.size)
            val result = Arrays.copyOf(decryptionKeyBytes, decryptionKeyBytes.size + byteArray.size)

            System.arraycopy(byteArray, 0, result, decryptionKeyBytes.size, byteArray.size)

            val secretKeySpec = SecretKeySpec(result, "AES")
            val ivSpec = IvParameterSpec(Base64.decode(parts[0], Base64.DEFAULT))


            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)

            val cipherText = Base64.decode(parts[1].toByteArray(), Base64.DEFAULT)
            val decrypted = cipher.doFinal(cipherText)

            credentialsRepository.credentials =
                credentialsRepository.gson.fromJson(
                    String(decrypted, Charsets.UTF_8),
                    MmiCredentials::class.java
                )
        }

        // The elvis branch runs only if the cache is still null, for example when Gson returns
        // null for empty decrypted text.
        collector.emit(
            SuccessState(
                credentialsRepository.credentials
                    ?: throw UninitializedPropertyAccessException("lateinit property mMmiCredentials has not been initialized")
            )
        )

    }
}
