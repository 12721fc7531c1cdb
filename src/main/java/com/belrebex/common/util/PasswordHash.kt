/*
 * hash derives a 256-bit PBKDF2 key from a password and salt and returns both in Base64 joined by
 * a colon; matches rehashes a candidate with the stored salt and compares the two strings byte for
 * byte.
 */
package com.belrebex.common.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Keeps local account passwords as "salt:hash" (PBKDF2 with a random salt) instead of plain text.
 */
object PasswordHash {
    private const val ITERATIONS = 10000

    fun hash(password: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    fun matches(password: String, stored: String): Boolean {
        val salt = stored.substringBefore(':', "")
        // Stored text with no colon, or one that starts with it, has no salt and never matches.
        if (salt.isEmpty()) return false
        val hashed = hash(password, Base64.decode(salt, Base64.NO_WRAP))
        return MessageDigest.isEqual(hashed.toByteArray(), stored.toByteArray())
    }
}
