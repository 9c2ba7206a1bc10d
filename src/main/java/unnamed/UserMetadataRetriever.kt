/*
 * Builds two maps for analytics: a flat string map of device, app and user details, and a nested
 * event payload whose "params" entry holds caller properties, attribution, Apptimize enrolments
 * and the ad id. Construction launches a background load of the logged user into a volatile
 * wrapper, and until that load succeeds both builders read user fields from the empty wrapper.
 * User fields are added only when a non-blank logged user id is stored; otherwise each builder
 * returns early with device and app fields alone. Building an event payload removes some keys from
 * the caller's map in place, so that map is changed afterwards.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.apptimize.Apptimize
import com.apptimize.ApptimizeTestInfo
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException
import com.pelbeza.android.domain_model.course.Language
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils
import java.util.Locale

// Collects user and device metadata attached to analytics events
class UserMetadataRetriever constructor(
    private val context: Context,
    private val userRepository: UserRepository,
    private val interfaceLanguage: Language,
    private val applicationDataSource: ApplicationDataSource,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource,
) {

    /**
     * This is volatile so that the coroutine's write in obtainUserMetadataWrapper is visible to
     * threads that build maps. It starts as EmptyUserWrapper, which is what the builders read
     * until a load succeeds, and what they keep reading if every load fails.
     */
    @Volatile
    private var userWrapper: UserWrapper = EmptyUserWrapper()

    companion object {
        // The getter queries Apptimize on each access, and a null test-info map yields an empty
        // list, which makes the experiments map empty.
        val apptimizeTestInfos: Collection<ApptimizeTestInfo> get() = Apptimize.getTestInfo()?.values ?: listOf()
    }

    init {
        // The load is asynchronous, so right after construction userWrapper may still be the empty
        // wrapper.
        obtainUserMetadataWrapper()
    }

    /**
     * This mutates the caller's map, and keys that are absent are simply ignored. Among the
     * removed keys are platform, interface_language, role and language_learnt, which
     * getSnowPlowEventData already sets at top level, so they do not appear a second time inside
     * params.
     */
    private fun removeExcludedProperties(
        properties: HashMap<String, String>
    ) {
        properties.remove("user_learning_languages")
        properties.remove("platform")
        properties.remove("user_last_learn_language")
        properties.remove("interface_language")
        properties.remove("app_identifier")
        properties.remove("language_learnt")
        properties.remove("app_version")
        properties.remove("op_system_version")
        properties.remove("role")
    }

    private fun getApptimizeExperiments(): Map<String, Any> {
        val apptimizeProperties: MutableMap<String, Any> = mutableMapOf()
        for (apptimizeTestInfo in apptimizeTestInfos) {
            // Test id and variant id are both stored as strings, and if a test id repeats, the
            // later entry overwrites the earlier one.
            apptimizeProperties[apptimizeTestInfo.testId.toString()] =
                apptimizeTestInfo.enrolledVariantId.toString()
        }
        return apptimizeProperties
    }

    /**
     * This returns null only for CantLoadLastCourseException; any other exception thrown by the
     * repository propagates to the caller.
     */
    private fun getLastLearningLanguage() =
        try {
            userRepository.loadLastLearningLanguage()
        } catch (ignored: CantLoadLastCourseException) {
            null
        }

    /**
     * The flag is inverted: "Y" means no network is available, and "N" means a network is
     * available.
     */
    private fun getOfflineStatus() = if (isNetworkAvailable(context)) "N" else "Y"

    /**
     * The order of steps decides which value wins a clash. Excluded keys are stripped first, then
     * attribution is set, then caller properties are copied over it, so a caller key "attribution"
     * replaces the attribution map. After that, experiments and gps_adid are written last and
     * overwrite any caller keys with those names.
     */
    private fun buildEventParams(properties: HashMap<String, String>): Map<String, Any> {
        removeExcludedProperties(properties)
        val eventParams: MutableMap<String, Any> = mutableMapOf()
        eventParams["attribution"] = extractAttributionMap()
        for (property in properties) {
            eventParams[property.key] = property.value
        }
        val apptimizeExperiments =
            getApptimizeExperiments()
        eventParams["apptimise_experiments_current"] = apptimizeExperiments
        // A missing ad id is stored as an empty string rather than being left out.
        val gpsAdid = sessionPreferencesDataSource.getDeviceGpsAdid() ?: ""
        eventParams["gps_adid"] = gpsAdid
        return eventParams
    }

    /**
     * A blank id such as "" or "  " is reported as "N/A", and both builders compare against that
     * sentinel to decide whether to add user fields.
     */
    fun getMetadataUserId(): String {
        var userId = sessionPreferencesDataSource.getLoggedUserId()
        if (StringUtils.isNotBlank(userId)) {
            return userId
        }
        userId = "N/A"
        return userId
    }

    fun getSnowPlowEventData(
        eventName: String,
        properties: HashMap<String, String>
    ): Map<String, Any> {
        val baseProperties: MutableMap<String, Any> = mutableMapOf()
        baseProperties["event"] = eventName
        // Integer division truncates to whole seconds; for example, 12345678 ms becomes 12345.
        val ts = System.currentTimeMillis() / 1000
        baseProperties["ts"] = ts
        baseProperties["interface_language"] = interfaceLanguage.toString()
        baseProperties["platform"] = "Android"
        val packageEndIdentifier = applicationDataSource.getPackageEndIdentifier()
        baseProperties["app_id"] = packageEndIdentifier
        val appVersion = getAppVersion(context)
        baseProperties["version"] = appVersion
        // environment and user_agent are always sent as empty strings.
        val environment = ""
        baseProperties["environment"] = environment
        val useragent = ""
        baseProperties["user_agent"] = useragent
        val mobilecarrier = getSimOperatorName(context)
        baseProperties["mobile_carrier"] = mobilecarrier
        val operatingsystemversion = getReleaseVersion()
        baseProperties["operating_system_version"] = operatingsystemversion
        val idfa = sessionPreferencesDataSource.getDeviceAdjustIdentifier() ?: ""
        baseProperties["idfa"] = idfa
        val networktype = getNetworkTypeName(context)
        baseProperties["data_status"] = networktype
        // The nested params are built after the top-level fields, and building them strips the
        // excluded keys from the caller's map.
        val params = buildEventParams(properties)
        baseProperties["params"] = params
        if (getMetadataUserId() == "N/A") {
            // without a logged user, uid, role and language_learnt are left out
            return baseProperties
        }
        baseProperties["uid"] = getMetadataUserId()
        // If the user load has not finished or has failed, the role comes from EmptyUserWrapper.
        val role = userWrapper.getSnowPlowUserRole()
        baseProperties["role"] = role
        // The repository is queried twice here. The value is written with toString, whereas
        // obtainUserMetadataProperties uses toNormalizedString, so the two maps may format the
        // language differently.
        if (getLastLearningLanguage() != null) {
            baseProperties["language_learnt"] = getLastLearningLanguage().toString()
        }
        return baseProperties
    }

    fun obtainUserMetadataProperties(): Map<String, String> {
        // The Application is used only to resolve the string resource for
        // user_last_learn_language.
        val app = context.getApplicationContext() as Application

        val userMetaProperties: MutableMap<String, String> = mutableMapOf()
        userMetaProperties["interface_language"] = interfaceLanguage.toString()
        // Plain letter codes such as "en" pass through escapeJava unchanged.
        val language = StringEscapeUtils.escapeJava(Locale.getDefault().getLanguage())
        userMetaProperties["device_language"] = language
        val appIdentifier = applicationDataSource.getPackageName()
        userMetaProperties["app_identifier"] = appIdentifier
        userMetaProperties["app_version"] = getAppVersion(context)
        val offline = getOfflineStatus()
        userMetaProperties["offline"] = offline
        val store = applicationDataSource.getAppStoreName()
        userMetaProperties["app_store"] = store
        userMetaProperties["op_system"] = "Android"
        val operatingSystemVersion = getReleaseVersion()
        userMetaProperties["op_system_version"] =
            operatingSystemVersion
        // Without a logged user, only the eight device and app keys set above are returned.
        if (getMetadataUserId() == "N/A") {
            return userMetaProperties
        }
        // Role, access tier, country and languages come from the wrapper, so until the background
        // load succeeds they reflect EmptyUserWrapper.
        val role = userWrapper.getUserRole()
        userMetaProperties["role"] = role
        val access = userWrapper.getAccessTier()
        userMetaProperties["access_tier"] = access
        val country = userWrapper.getCountry()
        userMetaProperties["country"] = country
        val allLearningLanguages = userWrapper.getLearningLanguages()
        userMetaProperties["user_learning_languages"] =
            allLearningLanguages
        val allNativeSpeakingLanguage = userWrapper.getNativeLanguages()
        userMetaProperties["user_native_languages"] =
            allNativeSpeakingLanguage

        val lastLearningLanguage = getLastLearningLanguage()
        // For a logged user this key is always present, and it is an empty string when no last
        // language can be loaded.
        val languageLearnt = lastLearningLanguage?.toNormalizedString() ?: ""
        userMetaProperties["language_learnt"] = languageLearnt
        val lastLanguage = getLastLearningLanguage()
        if (lastLanguage != null) {
            // The key user_last_learn_language is added only when UiLanguage maps the language;
            // otherwise it is left out of the map.
            val uiLanguage = UiLanguage.withLanguage(lastLanguage)
            if (uiLanguage != null) {
                userMetaProperties["user_last_learn_language"] =
                    app.getString(uiLanguage.langTextIdInLangTranslation)
            }
        }
        userMetaProperties["user_id"] = getMetadataUserId()
        return userMetaProperties
    }

    fun obtainUserMetadataWrapper() {
        // GlobalScope ties the load to no lifecycle. Each call starts a new load and the last one
        // to succeed sets the wrapper, while a failure is only logged and leaves the current
        // wrapper in place.
        GlobalScope.launch {
            try {
                val loggedUser = userRepository.loadLoggedUser()
                userWrapper = LoggedUserWrapper(loggedUser)
            } catch (throwable: Throwable) {
                Logger5.error(throwable, "An error occurred while getting user metadata")
            }
        }
    }

}
