/*
 * Turns an ImageSet into a PartnerImagesUi: a splash URL and a dashboard URL at extra-large or
 * large size, plus the splash image type. Missing splash pieces fall back to an empty string or
 * ImageType.LOGO instead of null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.partners.ImageType;

public final class SplashUiMapper {
   /**
    * imageSet must be non-null. It returns an empty string only when the dashboard images are
    * absent. Otherwise it returns whatever getImages() and the chosen size getter give, with no
    * further null checks.
    */
   public static final String mapDashboardToUI(ImageSet imageSet, boolean useExtraLarge) {
      Intrinsics.checkParameterIsNotNull(imageSet, "$this$mapDashboardToUI");
      String url;
      if (imageSet.getDashboardImages() == null) {
         url = "";
      } else if (useExtraLarge) {
         url = imageSet.getDashboardImages().getImages().getExtraLarge();
      } else {
         url = imageSet.getDashboardImages().getImages().getLarge();
      }

      return url;
   }

   /**
    * Accepts a null imageSet. A null anywhere along imageSet, splash images, image sizes or the
    * chosen URL leaves the result empty. For example, useExtraLarge true with extraLarge null
    * gives "" even when large is set.
    */
   public static final String mapSplashToUI(ImageSet imageSet, boolean useExtraLarge) {
      String url = "";
      if (useExtraLarge) {
         if (imageSet != null) {
            SplashScreenImages splashScreenImages = imageSet.getSplashScreenImages();
            if (splashScreenImages != null) {
               ImageSizes images = splashScreenImages.getImages();
               if (images != null) {
                  String extraLarge = images.getExtraLarge();
                  if (extraLarge != null) {
                     url = extraLarge;
                  }
               }
            }
         }

         return url;
      } else if (imageSet != null) {
         SplashScreenImages splashScreenImages = imageSet.getSplashScreenImages();
         if (splashScreenImages != null) {
            ImageSizes images = splashScreenImages.getImages();
            if (images != null) {
               String large = images.getLarge();
               if (large != null) {
                  url = large;
               }
            }
         }
      }

      return url;
   }

   /**
    * Returns ImageType.LOGO when imageSet, its splash images or their type is null.
    */
   public static final ImageType mapSplashTypeToUI(ImageSet imageSet) {
      ImageType type;
      if (imageSet != null) {
         SplashScreenImages splashScreenImages = imageSet.getSplashScreenImages();
         if (splashScreenImages != null) {
            type = splashScreenImages.getType();
            if (type != null) {
               return type;
            }
         }
      }

      type = ImageType.LOGO;
      return type;
   }

   /**
    * Requires a non-null imageSet, although the splash helpers on their own tolerate null.
    */
   public static final PartnerImagesUi toUi(ImageSet imageSet, boolean useExtraLarge) {
      Intrinsics.checkParameterIsNotNull(imageSet, "$this$toUi");
      return new PartnerImagesUi(mapSplashToUI(imageSet, useExtraLarge), mapSplashTypeToUI(imageSet), mapDashboardToUI(imageSet, useExtraLarge));
   }
}
