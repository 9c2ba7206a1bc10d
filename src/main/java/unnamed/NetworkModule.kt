/*
 * Sets up the app's networking graph for dependency injection: one OkHttpClient with a one-minute
 * timeout for connect, read and write, and a chain of interceptors; a Gson instance with custom
 * deserializers; and a Retrofit instance built from both to create the API service and an
 * error-body converter. The endpoint provider picks the base URL and also records that choice in
 * the stored user configuration. The request interceptor copies each outgoing request's headers
 * and appends a fixed set of client-description headers before forwarding it.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.pelbeza.android.api.PelbezaApiService
import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiExerciseContent
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
open class NetworkModule {
    private val apiVersion = "3"

    private val chineseApiBaseUrl = "https://api.learning-app-cn.example"
    private val apiClientVersion = "21.18.1"

    @Provides
    @Singleton
    fun provideRequestInterceptor(ctx: Context): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {

                // The returned Headers start from the original request's headers, so passing them
                // to headers() below replaces the set without losing existing entries.
                val requestBuilder = buildRequest(ctx, chain)
                val requestBuilder1 = chain.request().newBuilder()
                requestBuilder1.headers(requestBuilder)

                return chain.proceed(requestBuilder1.build())
            }
        }
    }

    /**
     * Headers.Builder.add appends rather than replaces, so if a request already carries one of
     * these names it goes out with both values.
     */
    fun addCommonHeaders(ctx: Context, chain: Interceptor.Chain): Headers.Builder {
        val requestBuilder = chain.request().headers.newBuilder()

        requestBuilder.add("platform", "android")
        requestBuilder.add("api_version_date", getApiVersionDate())
        requestBuilder.add("platform_version", Build.VERSION.RELEASE)
        requestBuilder.add("client_version", apiClientVersion)
        requestBuilder.add("client_version_code", 214890.toString())
        requestBuilder.add("client_model", Build.MANUFACTURER + " " + Build.MODEL)
        requestBuilder.add("installation_source", "Google")
        requestBuilder.add("package_name", ctx.packageName)
        // Holds the current epoch milliseconds, so the value differs on each request.
        requestBuilder.add("no_cache", System.currentTimeMillis().toString())
        requestBuilder.add("content_api_version", apiVersion)

        return requestBuilder
    }

    /**
     * Open so a subclass can add to or change the headers while reusing the common set from
     * addCommonHeaders.
     */
    open fun buildRequest(ctx: Context, chain: Interceptor.Chain): Headers {
        return addCommonHeaders(ctx, chain)
            .build()
    }

    // Fixed UTC build date of this client, formatted as a day
    fun getApiVersionDate(): String =
        Instant.ofEpochMilli(1635181894160L).run {
            ZonedDateTime.ofInstant(this, ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }

    @Provides
    @Singleton
    fun provideRestAdapter(
        endpoint: String,
        factory: GsonConverterFactory,
        client: OkHttpClient
    ): Retrofit {

        // The base URL comes from provideEndpoint, and the RxJava2 adapter lets service methods
        // return RxJava 2 types.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(client)
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideLogInterceptor(): HttpLoggingInterceptor {
        val logInterceptor = HttpLoggingInterceptor()
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        return logInterceptor
    }

    /**
     * Not scoped as a singleton, so each injection gets a new service proxy from the shared
     * Retrofit instance.
     */
    @Provides
    open fun providePelbezaApiService(retrofit: Retrofit): PelbezaApiService {
        return retrofit.create(PelbezaApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideGsonFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Each deserializer gets its own plain Gson() without these registrations, not the
        // instance built here.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            ApiExerciseContent::class.java,
            ApiExerciseContent.ApiExerciseContentDeserializer(Gson())
        )
        gsonBuilder.registerTypeAdapter(
            ApiComponent::class.java,
            ApiComponent.ApiComponentDeserializer(Gson())
        )
        gsonBuilder.registerTypeAdapter(
            ApiSocialExerciseSummary::class.java,
            ApiSocialExerciseSummary.ApiSocialExerciseSummaryDeserializer(Gson())
        )

        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(dataSource: UserDataStorage): TokenInterceptor {
        // Gets a lambda rather than a token value, so the token is read from storage each time the
        // interceptor calls it.
        return TokenInterceptor { dataSource.sessionToken }
    }

    @Provides
    @Singleton
    fun client(requestInterceptor: Interceptor,
               loggingInterceptor: HttpLoggingInterceptor,
               tokenInterceptor: TokenInterceptor,
               logoutInterceptor: LogoutInterceptor,
               profilingInterceptor: NetworkProfilerInterceptor
              ): OkHttpClient {

        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(1, TimeUnit.MINUTES)
        okHttpClient.readTimeout(1, TimeUnit.MINUTES)
        okHttpClient.writeTimeout(1, TimeUnit.MINUTES)
        // OkHttp runs application interceptors in the order they are added: token first, then the
        // common headers, then logout handling, then profiling.
        okHttpClient.addInterceptor((tokenInterceptor))
        okHttpClient.addInterceptor(requestInterceptor)
        okHttpClient.addInterceptor(logoutInterceptor)
        okHttpClient.addInterceptor(profilingInterceptor)

        return okHttpClient.build()
    }

    @Provides
    @Singleton
    fun provideErrorConverter(retrofit: Retrofit): Converter<ResponseBody, ApiResponseError> {
        // Reuses Retrofit's registered converter, the Gson one here, with no annotations, to parse
        // error bodies into ApiResponseError.
        return retrofit.responseBodyConverter(ApiResponseError::class.java, arrayOfNulls(0))
    }

    @Provides
    @Singleton
    open fun provideEndpoint(
        applicationDataSource: ApplicationDataSource,
        forceApiPelbezaFeatureFlag: ForceApiFeatureFlag,
        sessionPreferencesDataSource: UserDataStorage
    ): String {
        // Both conditions must hold. For example, a Chinese app build with the force flag switched
        // on still gets the default URL.
        val isUsingChineseEndpoint =
            applicationDataSource.isChineseApp() && forceApiPelbezaFeatureFlag.isFeatureFlagOff()
        // Writes the choice back into the stored configuration as a side effect. Because the
        // endpoint is a singleton, this runs once per component when the String is first needed.
        sessionPreferencesDataSource.setConfiguration(
            sessionPreferencesDataSource.getConfiguration().copy(
                usingChineseEndpoints = isUsingChineseEndpoint
            )
        )
        return if (isUsingChineseEndpoint) chineseApiBaseUrl else "https://api.learning-app.example"
    }
}
