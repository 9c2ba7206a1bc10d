/*
 * Describes one study day for display; Serializable, and isToday defaults to false.
 */
package com.pelbeza.android.common.progress.model

import java.io.Serializable

data class UiStudyDay(val name: String,
                      val hasStudied: Boolean,
                      val isToday: Boolean = false,
                      val unformattedDate: String) : Serializable
