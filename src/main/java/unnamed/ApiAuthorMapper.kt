/*
 * Converts an API author into a SocialAuthor, copying uid, name and avatar URL as they are and
 * handing the spoken languages and the friend flag to separate mappers.
 */
package unnamed

import java.util.Locale

class ApiAuthorMapper(private val userLanguagesMapper: UserLanguagesMapper) {

    /**
     * Lowercasing with Locale.US keeps the country code independent of the device locale. Only the
     * spoken part of the author's languages is passed to the languages mapper.
     */
    fun lowerToUpperLayer(apiAuthor: ApiAuthor) = SocialAuthor(apiAuthor.uid,
                                                                    apiAuthor.name,
                                                                    apiAuthor.avatarUrl,
                                                                    apiAuthor.countryCode.toLowerCase(
                                                                        Locale.US),
                                                                    userLanguagesMapper.lowerToUpperLayer(
                                                                        apiAuthor.languages.spoken),
                                                                    mapFriendshipApiToDomain(apiAuthor.isFriend))
}
