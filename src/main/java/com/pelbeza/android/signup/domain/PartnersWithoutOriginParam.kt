/*
 * Partner constants with an origin parameter name; toApi lowercases the constant, so TERRA gives
 * terra.
 */
package com.pelbeza.android.signup.domain

enum class PartnersWithoutOriginParam(val originParamName: String) {
    TERRA(originParamName = "mvst-customer");

    fun toApi(): String =
        name.toLowerCase()
}
