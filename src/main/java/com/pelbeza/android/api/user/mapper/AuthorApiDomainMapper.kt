/*
 * Converts an API author into the domain Author, copying uid, name and avatar URL and handing
 * languages and friendship to other mappers.
 */
package com.pelbeza.android.api.user.mapper

import com.pelbeza.android.api.user.model.ApiAuthor
import com.pelbeza.android.common.profile.model.Author
import com.pelbeza.android.api.user.mapper.FriendApiDomainMapperKt.mapFriendshipApiToDomain
import java.util.Locale

class AuthorApiDomainMapper(private val userLanguagesMapper: UserLanguagesMapper) {
    /**
     * Only the spoken languages are passed on, and the country code is lower-cased with US locale
     * rules so the device locale cannot change it.
     */
    fun lowerToUpperLayer(apiAuthor: ApiAuthor): Author =
            Author(
                apiAuthor.uid,
                apiAuthor.name,
                apiAuthor.avatarUrl,
                apiAuthor.countryCode.toLowerCase(Locale.US),
                userLanguagesMapper.lowerToUpperLayer(apiAuthor.languages.spoken),
                mapFriendshipApiToDomain(apiAuthor.isFriend))

}
