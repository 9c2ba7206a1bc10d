/*
 * Immutable pair of image sets, one for the splash screen and one for the dashboard, each returned
 * by its own getter.
 */
package unnamed;

public final class ImageSet
{
    public final Images splashScreenImages;
    public final Images dashboardImages;
    
    public ImageSet(final Images splashScreenImages, final Images dashboardImages) {
        this.splashScreenImages = splashScreenImages;
        this.dashboardImages = dashboardImages;
    }
    
    public final Images getDashboardImages() {
        return this.dashboardImages;
    }
    
    public final Images getSplashScreenImages() {
        return this.splashScreenImages;
    }
}
