/*
 * Shared function object that unwraps an API base response and converts its configuration payload
 * into a domain Configuration through ApiConfigResponseMapper.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.security.ApiConfigResponse;

public final class ConfigMapper<T, R> implements Function<ApiBaseResponse<ApiConfigResponse>, Configuration> {
   public static final ConfigMapper INSTANCE = new ConfigMapper();

   @Override
   public final Configuration apply(ApiBaseResponse<ApiConfigResponse> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return ApiConfigResponseMapper.toDomain(it.getData());
   }
}
