/*
 * Maps a UiUser to ApiUserFields, keeping name and about-me and upper-casing a non-null country
 * code.
 */
package unnamed

import com.pelbeza.android.api.user.model.ApiUserFields
import java.util.Locale

class ApiUserMapper {

    fun upperToLowerLayer(user: UiUser): ApiUserFields {
        return ApiUserFields(
            user.name,
            user.aboutMe,
            user.countryCode?.toUpperCase(Locale.ROOT)
        )
    }
}
