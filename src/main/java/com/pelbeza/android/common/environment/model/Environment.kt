/*
 * Value type pairing an environment name with three URL strings, compared by value.
 */
package com.pelbeza.android.common.environment.model

data class Environment(val name: String,
                       val drupalUrl: String,
                       val apiUrl: String,
                       val symfonyApiUrl: String)
