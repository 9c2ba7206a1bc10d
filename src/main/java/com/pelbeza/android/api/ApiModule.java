/*
 * Builds the networking stack: a Gson with three custom deserializers, a Gson converter factory,
 * an OkHttpClient with token, URL-rewriting and logging interceptors, a Retrofit over them, and
 * from that Retrofit the PelbezaApiService and an error-body converter. Each method takes its
 * dependencies as parameters and keeps no state beyond what the interceptors capture, so callers
 * must build in order: Gson before its factory, the interceptors before the client, endpoint,
 * factory and client before Retrofit, and Retrofit before the service and error converter. Every
 * outgoing request gets query parameters from buildQueryParameters and a token header from
 * TokenInterceptor.
 */
package com.pelbeza.android.api;

import android.content.Context;
import android.os.Build;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.Interceptor;
import retrofit2.Converter;
import com.google.gson.GsonBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

public class ApiModule {

  /**
   * Not final, so a subclass can point the stack at another host.
   */
  public String provideEndpoint() { return "https://api.app.example"; }

  /**
   * Each deserializer gets its own plain Gson with nothing registered, so that inner instance does
   * not apply these adapters.
   */
  public final Gson provideGson() {
    // registerTypeAdapter binds each deserializer to that exact class only, so subclasses of these
    // types fall back to Gson's default handling.
    return new GsonBuilder()
        .registerTypeAdapter(ApiExerciseContent.class,
            new ApiExerciseContent.ApiExerciseContentDeserializer(new Gson()))
        .registerTypeAdapter(ApiComponent.class,
            new ApiComponent.ApiComponentDeserializer(new Gson()))
        .registerTypeAdapter(ApiSocialExerciseSummary.class,
            new ApiSocialExerciseSummary.ApiSocialExerciseSummaryDeserializer(new Gson()))
        .create();
  }

  public final Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError> provideErrorConverter(
      Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit picks the first of its converter factories that handles ApiResponseError with no
    // annotations; this is login.model.ApiResponseError, not the class of that name in this
    // package.
    Converter<ResponseBody, com.pelbeza.android.api.login.model.ApiResponseError> converter =
        retrofit.responseBodyConverter(com.pelbeza.android.api.login.model.ApiResponseError.class, new Annotation[0]);
    Intrinsics.checkNotNullExpressionValue(converter, "retrofit.responseBodyCon\u2026ss.java, arrayOfNulls(0))");
    return converter;
  }

  public final TokenInterceptor provideTokenInterceptor(SessionPreferencesDataSource dataSource) {
    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    // The function is stored, not invoked, so the token is read on each request rather than once
    // here.
    return new TokenInterceptor(new ApiModule$provideTokenInterceptor$1(dataSource));
  }

  /**
   * BASIC level logs only request and response lines, without headers or bodies.
   */
  public final HttpLoggingInterceptor provideLogInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }

  public final GsonConverterFactory provideGsonFactory(Gson gson) {
    Intrinsics.checkNotNullParameter(gson, "gson");
    GsonConverterFactory create = GsonConverterFactory.create(gson);
    Intrinsics.checkNotNullExpressionValue(create,
        "GsonConverterFactory.create(gson)");
    return create;
  }

  public final OkHttpClient client(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      TokenInterceptor tokenInterceptor) {
    Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
    Intrinsics.checkNotNullParameter(tokenInterceptor, "tokenInterceptor");
    // Application interceptors run in the order added: token header first, then the URL rewrite,
    // then logging, so the logged line shows the final URL with all query parameters; timeouts are
    // 15 s connect, 20 s read and 15 s write.
    OkHttpClient build = new OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(requestInterceptor)
        .addInterceptor(loggingInterceptor)
        .build();
    Intrinsics.checkNotNullExpressionValue(build, "OkHttpClient.Builder()\n \u2026tor)\n            .build()");
    return build;
  }

  public PelbezaApiService providePelbezaApiService(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit.create returns a proxy implementing the interface; the cast is needed because the
    // value is held as Object.
    Object create = retrofit.create(PelbezaApiService.class);
    Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(PelbezaApiService::class.java)");
    return (PelbezaApiService) create;
  }

  /**
   * Relative paths in PelbezaApiService resolve against endpoint. The RxJava2 adapter lets service
   * methods return RxJava 2 types.
   */
  public final Retrofit provideRestAdapter(String endpoint,
      GsonConverterFactory factory,
      OkHttpClient client) {
    Intrinsics.checkNotNullParameter(endpoint, "endpoint");
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(client, "client");
    Retrofit build = new Retrofit.Builder()
        .baseUrl(endpoint)
        .client(client)
        .addConverterFactory(factory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    Intrinsics.checkNotNullExpressionValue(build, "Retrofit.Builder()\n     \u2026e())\n            .build()");
    return build;
  }

  public final Interceptor provideRequestInterceptor(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    // Passes this instance, so the interceptor calls this module's buildUrl, including any
    // subclass override, for every request.
    return new ApiModule$provideRequestInterceptor$1(this, ctx);
  }

  /**
   * Overridable hook: the default builds the URL straight from buildQueryParameters, so an
   * override can add further parameters to that builder before building.
   */
  protected HttpUrl buildUrl(Context ctx, Interceptor.Chain chain) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    Intrinsics.checkNotNullParameter(chain, "chain");
    HttpUrl build = buildQueryParameters(ctx, chain).build();
    Intrinsics.checkNotNullExpressionValue(build, "buildQueryParameters(ctx, chain).build()");
    return build;
  }

  protected final HttpUrl.Builder buildQueryParameters(Context ctx,
      Interceptor.Chain chain) {
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    Intrinsics.checkNotNullParameter(chain, "chain");
    // addQueryParameter appends and encodes, so a parameter already on the request is sent twice
    // rather than replaced, and the space in client_model is percent-encoded; no_cache takes the
    // current epoch milliseconds, so no two requests share a URL.
    HttpUrl.Builder addQueryParameter = chain.request().url().newBuilder()
        .addQueryParameter("platform", "android")
        .addQueryParameter("api_version_date", getBuildDate())
        .addQueryParameter("platform_version", Build.VERSION.RELEASE)
        .addQueryParameter("client_version", "14.5.0")
        .addQueryParameter("client_version_code", String.valueOf(1802))
        .addQueryParameter("client_model", Build.MANUFACTURER + " " + Build.MODEL)
        .addQueryParameter("installation_source", "Google")
        .addQueryParameter("package_name", ctx.getPackageName())
        .addQueryParameter("no_cache", String.valueOf(System.currentTimeMillis()))
        .addQueryParameter("content_api_version", "3");
    Intrinsics.checkNotNullExpressionValue(addQueryParameter, "chain.request()\n        \u2026ontent_api_version\", \"3\")");
    return addQueryParameter;
  }

  private final String getBuildDate() {
    // build time in epoch milliseconds, formatted as a UTC date
    Instant ofEpochMilli = Instant.ofEpochMilli(1541062478901L);
    // The instant is fixed, so every request and every device sends the same date; using UTC keeps
    // it independent of the device time zone.
    ZonedDateTime ofInstant = ZonedDateTime.ofInstant(ofEpochMilli, ZoneOffset.UTC);
    // Four-digit year, two-digit month and two-digit day, zero-padded and joined by hyphens.
    DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    String format = ofInstant.format(pattern);
    Intrinsics.checkNotNullExpressionValue(format, "utcBuildDate.format(Date\u2026.ofPattern(\"yyyy-MM-dd\"))");
    return format;
  }
}
