/*
 * Shared function object that reduces a captcha configuration response to its enabled flag; a null
 * data payload would throw a NullPointerException when read.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class IsEnabledMapper<T, R> implements Function<ApiBaseResponse<ApiCaptchaConfig>, Boolean> {
   public static final IsEnabledMapper INSTANCE = new IsEnabledMapper();

   @Override
   public final Boolean apply(ApiBaseResponse<ApiCaptchaConfig> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getData().isEnabled();
   }
}
