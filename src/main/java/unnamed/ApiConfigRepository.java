/*
 * Fetches configuration from the remote API service and turns the wrapped responses into domain
 * values through shared mapper singletons, returning lazy Single streams. The captcha check
 * reduces its response to the enabled flag, while full configuration goes through ConfigMapper to
 * a domain Configuration.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.domain_model.onboarding.RegistrationType;
import com.pelbeza.android.security.model.CaptchaFlowType;

public final class ApiConfigRepository implements ConfigRepository {
   public final PelbezaApiService apiService;

   public ApiConfigRepository(PelbezaApiService apiService) {
      Intrinsics.checkNotNullParameter(apiService, "apiService");
      this.apiService = apiService;
   }

   @Override
   public Single<Boolean> isCaptchaEnabled(CaptchaFlowType endpoint, RegistrationType type) {
      Intrinsics.checkNotNullParameter(endpoint, "endpoint");
      // A null registration type is passed to the service as null rather than converted with
      // toApi.
      Single single = this.apiService.getCaptchaConfiguration(endpoint.getEndpointName(), type != null ? type.toApi() : null).map(IsEnabledMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(single, "apiService.getCaptchaCon…map { it.data.isEnabled }");
      return single;
   }

   @Override
   public Single<Configuration> loadConfiguration() {
      // The config request takes no arguments; the domain conversion happens in the map step.
      Single single = this.apiService.getConfig().map(ConfigMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(single, "apiService.config.map { it.data.toDomain() }");
      return single;
   }
}
