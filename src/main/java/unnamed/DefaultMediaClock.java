package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Default implementation of {@link MediaClock} that uses a {@link StandaloneMediaClock} for
 * standalone playback, deferring to renderer media clocks during renderer playback.
 */
public final class DefaultMediaClock implements MediaClock {

  /**
   * A listener for changes to the media clock's playback parameters.
   */
  public interface PlaybackParameterListener {

    /**
     * Called when the media clock's playback parameters changed.
     *
     * @param playbackParameters The new playback parameters.
     */
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

  }

  /**
   * Notified whenever the parameters are set, and by ensureSynced when the renderer clock's
   * parameters differ.
   */
  public final PlaybackParameterListener listener;
  public final StandaloneMediaClock standaloneClock;

  /**
   * Null whenever rendererClock is null; both are set and cleared together.
   */
  public Renderer rendererClockSource;
  public MediaClock rendererClock;

  /**
   * Creates a new instance with a listener for playback parameter changes and a {@link Clock} to
   * use for the standalone clock implementation.
   *
   * @param listener     a listener for playback parameter changes.
   * @param clock      a {@link Clock}.
   */
  public DefaultMediaClock(PlaybackParameterListener listener, Clock clock) {
    this.listener = listener;
    this.standaloneClock = new StandaloneMediaClock(clock);
  }

  /**
   * Starts the media clock.
   */
  public void start() {
    standaloneClock.start();
  }

  /**
   * Stops the media clock.
   */
  public void stop() {
    standaloneClock.stop();
  }

  /**
   * Resets the position.
   *
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    standaloneClock.resetPosition(positionUs);
  }

  /**
   * Notifies the media clock that a {@link Renderer} has been enabled. If the renderer provides a
   * media clock, takes ownership of it as the current rendererClockSource.
   *
   * @param renderer The renderer that has been enabled.
   * @throws ExoPlaybackException If the renderer provides a media clock and another renderer is
   *                              already providing its media clock.
   */
  public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
    MediaClock rendererMediaClock = renderer.getMediaClock();
    // Re-enabling the renderer that already owns the clock is a no-op; a second distinct clock is
    // rejected.
    if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
      if (rendererClock != null) {
        throw ExoPlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."));
      }
      rendererClock = rendererMediaClock;
      rendererClockSource = renderer;
      // Carries the current speed over to the new renderer clock before its position is adopted.
      rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
      ensureSynced();
    }
  }

  /**
   * Notifies the media clock that a {@link Renderer} has been disabled. If the renderer was the
   * current rendererClockSource, starts using the standalone clock implementation.
   *
   * @param renderer The renderer that has been disabled.
   */
  public void onRendererDisabled(Renderer renderer) {
    if (renderer == rendererClockSource) {
      // The standalone clock is not resynced here, so the position continues from the last sync.
      rendererClock = null;
      rendererClockSource = null;
    }
  }

  /**
   * Copies the renderer position into the standalone clock, so a later switch back to it keeps the
   * same position.
   */
  public long syncAndGetPositionUs() {
    if (isUsingRendererClock()) {
      ensureSynced();
      return rendererClock.getPositionUs();
    }
    return standaloneClock.getPositionUs();
  }

  @Override
  public long getPositionUs() {
    return isUsingRendererClock() ? rendererClock.getPositionUs() : standaloneClock.getPositionUs();
  }

  @Override
  public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (rendererClock != null) {
      // The renderer clock may adjust the parameters; the adjusted value is what the standalone
      // clock and listener get.
      playbackParameters = rendererClock.setPlaybackParameters(playbackParameters);
    }
    standaloneClock.setPlaybackParameters(playbackParameters);
    // Fires on every call, even when the parameters are unchanged.
    listener.onPlaybackParametersChanged(playbackParameters);

    return playbackParameters;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return rendererClock != null ? rendererClock.getPlaybackParameters()
        : standaloneClock.getPlaybackParameters();
  }

  // Internal methods.

  public void ensureSynced() {
    // Requires rendererClock to be non-null.
    long rendererClockPositionUs = rendererClock.getPositionUs();
    standaloneClock.resetPosition(rendererClockPositionUs);
    PlaybackParameters rendererPlaybackParameters = rendererClock.getPlaybackParameters();
    // The listener fires only when the parameters actually differ, unlike setPlaybackParameters.
    if (!rendererPlaybackParameters.equals(standaloneClock.getPlaybackParameters())) {
      standaloneClock.setPlaybackParameters(rendererPlaybackParameters);
      listener.onPlaybackParametersChanged(rendererPlaybackParameters);
    }
  }

  public boolean isUsingRendererClock() {
    // The renderer clock is used only while a renderer clock source is set and its state allows
    // reading its position.
    return rendererClockSource != null && !rendererClockSource.isSourceReady()
        && (rendererClockSource.hasReadStreamToEnd()
        || (!rendererClockSource.isCurrentStreamFinal()));
  }

}
