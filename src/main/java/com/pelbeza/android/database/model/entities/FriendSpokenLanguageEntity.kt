/*
 * Links a friend, through friendId, to one language and the level at which it is spoken.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.enums.LanguageLevel

data class FriendSpokenLanguageEntity(val id: Long, val friendId: Long,
                                      val language: Language,
                                      val languageLevel: LanguageLevel)
