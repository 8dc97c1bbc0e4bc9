/*
 * Builds random alphanumeric strings from a SecureRandom.
 */
package com.ixlevel.lib_http_material.intercept

import java.security.SecureRandom

object GeneratorUtil {
    /**
     * Each character is drawn uniformly from these 62. A len of 0 or less gives an empty string,
     * because the range is empty.
     */
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * A random string of len letters and digits, used as the request nonce.
     */
    fun randomSequence(len: Int): String =
        (1..len).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
}
