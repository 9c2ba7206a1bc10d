/*
 * Declares an inject overload for each of the two Play Core asset pack service classes.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public interface AssetPackServiceInjector {
    void inject(AssetPackExtractionService assetPackExtractionService);

    void inject(ExtractionForegroundService extractionForegroundService);
}
