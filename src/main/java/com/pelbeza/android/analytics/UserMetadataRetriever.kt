/*
 * Builds analytics metadata for the current user and device. It produces two outputs: a flat
 * string map of device, app and user properties, and a nested event payload that carries params,
 * attribution and Apptimize experiment groups. On construction it starts a background load of the
 * logged user, which replaces a null-object wrapper, so user fields read before that load ends
 * come from the null object. Both builders add user-only keys only when the session holds a
 * non-blank user id. The event builder removes listed keys from the caller's properties map in
 * place before copying the rest.
 */
package com.pelbeza.android.analytics

import android.app.Application
import android.content.Context
import com.pelbeza.android.analytics.AdjustAttributionMapperKt.extractAttributionMap
import com.apptimize.Apptimize
import com.apptimize.ApptimizeTestInfo
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.common.analytics.wrapper.UserMetadataWrapper
import com.pelbeza.android.common.analytics.wrapper.UserMetadataWrapperImpl
import com.pelbeza.android.common.analytics.wrapper.UserNullObjectMetadataWrapper
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringEscapeUtils
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

class UserMetadataRetriever(private val context: Context,
                            internal val userRepository: UserRepository,
                            private val interfaceLanguage: Language,
                            private val applicationDataSource: ApplicationDataSource,
                            private val sessionPreferencesDataSource: SessionPreferencesDataSource) {

    /**
     * Volatile so the wrapper written by the coroutine from init is seen by threads calling the
     * builders. Starting with a null object lets reads made before the load finishes skip a null
     * check.
     */
    @Volatile
    private var userWrapper: UserMetadataWrapper = UserNullObjectMetadataWrapper()

    init {
        // Runs after the field initializer above, so the launched load can only replace the null
        // object, never be replaced by it.
        obtainUserMetadataWrapper()
    }

    /**
     * A blank id collapses to "N/A", which both builders compare against to detect a logged-out
     * session.
     */
    fun getMetadataUserId(): String {
        val userId = sessionPreferencesDataSource.loggedUserId
        return if (StringUtils.isNotBlank(userId)) {
            userId
        } else {
            "N/A"
        }
    }

    /**
     * "Y" means offline, that is, no network is available.
     */
    private fun getOfflineStatus(): String = if (Platform.isNetworkAvailable(context)) "N" else "Y"

    /**
     * A missing last course becomes null so callers just skip the language keys; any other
     * exception still propagates.
     */
    private fun getLastLearningLanguage(): Language? = try {
        userRepository.loadLastLearningLanguage()
    } catch (ignore: CantLoadLastCourseException) {
        null
    }

    /**
     * Maps each test id to its enrolled variant id, both as strings, in the order the test info
     * values iterate; a repeated test id keeps the last variant.
     */
    private fun getApptimizeExperiments(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()

        var testInfo = getTestInfoList()

        for (info in testInfo) {
            val experiment = info.testId.toString()
            val group = info.enrolledVariantId.toString()
            map[experiment] = group
        }
        return map
    }

    companion object {
        /**
         * A null result from Apptimize becomes an empty collection so callers can iterate without
         * a check.
         */
        internal fun getTestInfoList(): Collection<ApptimizeTestInfo> {
            val testInfo: Map<String, ApptimizeTestInfo>? = Apptimize.getTestInfo()
            return if (testInfo != null) {
                testInfo.values
            } else {
                emptyList()
            }
        }
    }

    fun obtainUserMetadataProperties(): Map<String, String> {
        val application = context.applicationContext as Application
        val hashMap = LinkedHashMap<String, String>()

        hashMap["interface_language"] = interfaceLanguage.toString()

        // escapeJava turns characters such as quotes or non-ASCII letters into Java escape
        // sequences.
        val lang = StringEscapeUtils.escapeJava(Locale.getDefault().language)

        hashMap["device_language"] = lang

        hashMap["app_identifier"] = applicationDataSource.packageName

        val version = Platform.getApplicationVersion(application)
        hashMap["app_version"] = version

        val offline = getOfflineStatus()
        hashMap["offline"] = offline

        val store = applicationDataSource.appStoreName
        hashMap["app_store"] = store

        hashMap["op_system"] = "Android"

        val androidVersion = Platform.getAndroidVersion()
        hashMap["op_system_version"] = androidVersion

        val userId = getMetadataUserId()
        // Logged-out sessions get only the device and app keys set above.
        if (userId == "N/A") return hashMap

        // Read from whichever wrapper is current, which is the null object until the background
        // load succeeds.
        hashMap["role"] = userWrapper.getUserRole()
        hashMap["country"] = userWrapper.getCountry()
        hashMap["user_learning_languages"] = userWrapper.getLearningLanguages()
        hashMap["user_native_languages"] = userWrapper.getNativeLanguages()

        val lastLearningLanguage = getLastLearningLanguage()
        if (lastLearningLanguage != null) {
            hashMap["language_learnt"] = lastLearningLanguage.toString()
            // user_last_learn_language is set only when a UiLanguage matches, and holds that
            // language's name from string resources.
            val useCaseLanguage = UiLanguage.Companion.withLanguage(lastLearningLanguage)
            if (useCaseLanguage != null) {
                hashMap["user_last_learn_language"] = application.getString(useCaseLanguage.langTextIdInLangTranslation)
            }
        }

        hashMap["user_id"] = getMetadataUserId()

        return hashMap
    }

    //Called as part of class initialisation
    fun obtainUserMetadataWrapper() {
        // The load isn't tied to any lifecycle. On failure it is logged at debug level and the
        // null object stays in place until this method is called again.
        GlobalScope.launch {
            try {
                val user = userRepository.loadLoggedUser()
                userWrapper = UserMetadataWrapperImpl(user)
            } catch (error: Throwable) {
                Timber.d(error, "An error occurred while getting user metadata")
            }
        }
    }

    fun getSnowPlowEventData(eventName: String, properties: HashMap<String, String>): Map<String, Any> {
        val stringObjectMap = LinkedHashMap<String, Any>()
        stringObjectMap["event"] = eventName
        // Whole seconds: 12,345 ms becomes 12.
        stringObjectMap["ts"] = System.currentTimeMillis() / 1000
        stringObjectMap["interface_language"] = interfaceLanguage.toString()

        //Static fields
        stringObjectMap["platform"] = "Android"
        stringObjectMap["app_id"] = applicationDataSource.packageEndIdentifier
        stringObjectMap["version"] = Platform.getApplicationVersion(context)
        stringObjectMap["environment"] = ""
        stringObjectMap["user_agent"] = ""

        stringObjectMap["mobile_carrier"] = Platform.getSimOperatorName(context)
        stringObjectMap["operating_system_version"] = Platform.getAndroidVersion()
        // Filled from the stored Adjust device identifier, or an empty string when none is stored.
        stringObjectMap["idfa"] = sessionPreferencesDataSource.deviceAdjustIdentifier ?: ""
        stringObjectMap["data_status"] = Platform.getNetworkTypeName(context)

        // buildEventParams mutates the caller's properties map.
        stringObjectMap["params"] = buildEventParams(properties)

        //Logged in user required fields
        if (getMetadataUserId() == "N/A") {
            return stringObjectMap
        }
        stringObjectMap["uid"] = getMetadataUserId()
        stringObjectMap["role"] = userWrapper.getSnowPlowUserRole()

        // language_learnt is added only when a last course can be loaded.
        val lastLearningLanguage = getLastLearningLanguage()
        if (lastLearningLanguage != null) {
            stringObjectMap["language_learnt"] = getLastLearningLanguage().toString()
        }

        return stringObjectMap
    }

    private fun buildEventParams(data: HashMap<String, String>): Map<String, Any> {

        // Removes keys that the property map or this payload already carries, so the caller's map
        // loses them.
        removeExcludedProperties(data)

        val stringObjectMap = LinkedHashMap<String, Any>()

        // Insertion order matters. A caller key named "attribution" replaces this value, while
        // "apptimise_experiments_current" and "gps_adid" are written after the caller keys and so
        // override any caller keys with those names.
        stringObjectMap["attribution"] = extractAttributionMap()

        for ((key, value) in data) {
            stringObjectMap[key] = value
        }

        stringObjectMap["apptimise_experiments_current"] = getApptimizeExperiments()
        stringObjectMap["gps_adid"] = sessionPreferencesDataSource.deviceGpsAdid ?: ""

        return stringObjectMap
    }

    /**
     * Removing an absent key is a no-op, so any subset of these keys may be present.
     */
    private fun removeExcludedProperties(data: HashMap<String, String>) {
        data.remove("user_learning_languages")
        data.remove("platform")
        data.remove("user_last_learn_language")
        data.remove("interface_language")
        data.remove("app_identifier")
        data.remove("language_learnt")
        data.remove("app_version")
        data.remove("op_system_version")
        data.remove("role")
    }
}
