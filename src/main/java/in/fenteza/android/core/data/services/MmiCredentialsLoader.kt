/*
 * Provides MmiCredentials, returning the copy cached on LocationService or else fetching the
 * secret, decrypting it with AES-CBC keyed from the user id, and caching the JSON-parsed result.
 */
package `in`.fenteza.android.core.data.services

import android.util.Base64
import androidx.work.g0
import `in`.fenteza.android.core.domain.vo.MmiCredentials
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.r

class MmiCredentialsLoader(
  private val context: r,
  private val repository: LocationService,
) {

  suspend operator fun invoke(): MmiCredentials {
    g0.a(context)

    // A cached value returns early, skipping the network fetch and the decryption.
    repository.mMmiCredentials?.let { return it }

    val response = repository.remoteSource.getMmiSecret()
    // the secret is "<iv>:<ciphertext>", both Base64
    val token = response.data!!.split(":")
    val objectId = repository.repository.loadUser().id.toString()

    // key: the Base64-decoded user id, zero-padded to 32 bytes
    val decryptionKeyBytes = Base64.decode(objectId.toByteArray(), Base64.DEFAULT)
    // Appending 32 minus size zero bytes gives a 32-byte key, so a 24-byte decode gets 8 zeros; a
    // decode longer than 32 bytes gives a negative size and throws.
    val id = decryptionKeyBytes + ByteArray(32 - decryptionKeyBytes.size)
    val aesKeySpec = SecretKeySpec(id, "AES")
    val ivParameterSpec = IvParameterSpec(Base64.decode(token[0], Base64.DEFAULT))

    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

    cipher.init(Cipher.DECRYPT_MODE, aesKeySpec, ivParameterSpec)

    // A secret without a colon has no token[1], so this index fails.
    val ciphertext = Base64.decode(token[1].toByteArray(), Base64.DEFAULT)

    val decryptedData = cipher.doFinal(ciphertext)
    // The decrypted bytes are JSON, parsed with the service's Gson and stored as the cache that
    // later calls return.
    repository.mMmiCredentials = repository.mGson.fromJson(String(decryptedData), MmiCredentials::class.java)

    return repository.mMmiCredentials
      ?: throw UninitializedPropertyAccessException("lateinit property mMmiCredentials has not been initialized")
  }
}
