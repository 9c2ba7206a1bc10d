/*
 * Lists partners with their origin parameter name and lowercase API name.
 */
package com.pelbeza.android.domain

enum class PartnersWithoutOriginParam(val originParamName: String) {

    TERRA("mvst-customer");

    fun toApi(): String {
        return name.toLowerCase()
    }

}
