/*
 * Wraps a platform WebSettings in an rj: the converter turns the settings into an object, and that
 * object is cast to WebSettingsBoundaryInterface.
 */
package unnamed;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebSettingsAdapterFactory {

  public final WebkitToCompatConverterBoundaryInterface converter;

  public WebSettingsAdapterFactory(WebkitToCompatConverterBoundaryInterface converter) {
    this.converter = converter;
  }

  public rj createSettingsAdapter(WebSettings requestTarget) {
    // Each call converts and wraps anew; nothing is cached between calls.
    return new rj(BoundaryReflection.castTo(
        WebSettingsBoundaryInterface.class,
        converter.convertSettings(requestTarget))
    );
  }
}
