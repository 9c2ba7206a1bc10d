/*
 * Carries an order's app, partner, prepay, nonce, timestamp, signature and id strings, and is
 * Serializable for Java serialization.
 */
package unnamed

import java.io.Serializable

data class WeChatOrder(
        val appid: String,
        val partnerId: String,
        val prepayid: String,
        val nonce: String,
        val timestamp: String,
        val signature: String,
        val orderId: String) : Serializable
