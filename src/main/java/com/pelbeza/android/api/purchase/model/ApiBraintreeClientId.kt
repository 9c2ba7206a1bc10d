package com.pelbeza.android.api.purchase.model

import unnamed.fef

/**
 * token is nullable, so callers must handle a missing client token.
 */
data class ApiBraintreeClientId(
        @fef("client_token") val token: String?
)
