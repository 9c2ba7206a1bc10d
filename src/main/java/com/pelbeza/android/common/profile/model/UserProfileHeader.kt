/*
 * Holds the data shown at the top of a user profile, with the friends list wrapped in an Lce.
 */
package com.pelbeza.android.common.profile.model

import com.pelbeza.android.common.Lce
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.Friend

data class UserProfileHeader(
    val id: String,
    val exerciseCount: Int,
    val name: String,
    val location: String?,
    val aboutMe: String?,
    val isMyProfile: Boolean,
    val avatar: Avatar,
    val learningLanguages: List<Language>,
    val speakingLanguage: List<UserLanguage>,
    val friends: Lce<List<Friend>>,
    val friendsCount: Int,
    var friendshipState: Friendship,
    var spokenLanguageChosen: Boolean
)
