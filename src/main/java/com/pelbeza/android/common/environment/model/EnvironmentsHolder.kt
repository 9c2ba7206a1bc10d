/*
 * Groups the available environments with a separate list of branch names.
 */
package com.pelbeza.android.common.environment.model

data class EnvironmentsHolder(val environments: List<Environment>,
                              val branches: List<String>)
