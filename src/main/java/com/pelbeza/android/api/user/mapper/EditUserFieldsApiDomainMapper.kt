/*
 * Maps a domain user to the API payload for editing profile fields.
 */
package com.pelbeza.android.api.user.mapper

import com.pelbeza.android.api.user.model.ApiUserFields
import com.pelbeza.android.common.profile.model.User
import java.util.Locale

class EditUserFieldsApiDomainMapper {

    /**
     * A null country code stays null; otherwise it is upper-cased with root locale rules.
     */
    fun upperToLowerLayer(user: User) = ApiUserFields(user.name, user.aboutMe, user.countryCode?.toUpperCase(Locale.ROOT))
}
