package com.pelbeza.android.settings.edituser;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries both the country name and its code, both non-null. It is the only argument that makes
 * the use case clear purchase subscriptions.
 */
public final class EditUserFieldsUseCase$EditUserInteractionArgument$EditUserCountryArgument extends EditUserFieldsUseCase$EditUserInteractionArgument {
   private final String country;
   private final String countryCode;

   public EditUserFieldsUseCase$EditUserInteractionArgument$EditUserCountryArgument(String country, String countryCode) {
      Intrinsics.checkParameterIsNotNull(country, "country");
      Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
      super((DefaultConstructorMarker)null);
      this.country = country;
      this.countryCode = countryCode;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }
}
