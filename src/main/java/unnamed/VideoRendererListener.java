/*
 * Callbacks for video rendering: the first frame, surface size changes and video size changes.
 */
package unnamed;

public interface VideoRendererListener {
    void onRenderedFirstFrame();

    void onSurfaceSizeChanged(int width, int height);

    void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio);
}
