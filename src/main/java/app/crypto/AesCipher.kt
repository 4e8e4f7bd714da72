/*
 * Turns a password into an AES key and decrypts Base64 text with it. deriveKey hashes the UTF-8
 * password with SHA-256, so any password gives a 32-byte key. decrypt Base64-decodes the input,
 * runs AES/CBC/PKCS7Padding with the fixed IV, and reads the result as UTF-8.
 */
package app.crypto

import android.util.Base64
import logging.Logger
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /**
     * Fixed 16-byte IV used by decrypt; CBC needs exactly one 16-byte block of IV.
     */
    private val IV: ByteArray = byteArrayOf(0x01, 0x00, 0x00, 0x00,
            0x01, 0x00, 0x00, 0x00,
            0x01, 0x00, 0x00, 0x00,
            0x01, 0x00, 0x00, 0x00)

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun decrypt(key: SecretKeySpec, ciphertext: String): String {
        try {
            val ciphertextBytes = Base64.decode(ciphertext, Base64.NO_WRAP)
            val cleartextBytes = decryptBytes(key, IV, ciphertextBytes)
            return String(cleartextBytes, Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.error("UnsupportedEncodingException")
            throw GeneralSecurityException(e)
        }

    }


    @Throws(GeneralSecurityException::class)
    fun decryptBytes(key: SecretKeySpec, iv: ByteArray, ciphertextBytes: ByteArray): ByteArray {
        // A wrong key or corrupted ciphertext can surface from doFinal as a padding error, which
        // is a GeneralSecurityException passed to the caller.
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParams = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParams)
        return cipher.doFinal(ciphertextBytes)
    }

    fun deriveKey(password: String): SecretKeySpec {
        val hashingAlg = MessageDigest.getInstance("SHA-256")
        val seedKeyBytes = password.toByteArray(Charset.forName("UTF-8"))
        hashingAlg.update(seedKeyBytes, 0, seedKeyBytes.size)
        val key256 = hashingAlg.digest()
        return SecretKeySpec(key256, "AES")
    }


    @JvmStatic
    fun deriveKeyOrNull(key: String): SecretKeySpec? {
        return try {
            deriveKey(key)
        } catch (e: Exception) {
            Logger.warning("initEncryption: Failed")
            null
        }
    }
}
