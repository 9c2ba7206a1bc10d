package unnamed;

public final class IsEnabledMapper<T, R> implements Function<ApiBaseResponse<ApiCaptchaConfig>, Boolean> {
   /**
    * Stateless, so one shared instance serves every response.
    */
   public static final IsEnabledMapper INSTANCE = new IsEnabledMapper();

   @Override
   public final Boolean apply(ApiBaseResponse<ApiCaptchaConfig> it) {
      Intrinsics.e(it, "it");
      return it.getData().isEnabled();
   }
}
