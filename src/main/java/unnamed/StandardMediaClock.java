/*
 * Media clock that advances with a system clock while started and holds still while stopped.
 * Position is a stored offset plus the time since start, scaled by playback speed. Stopping or
 * changing speed first folds the time elapsed so far into the offset, so the position stays
 * continuous.
 */
package unnamed;

public final class StandardMediaClock implements MediaClock {
   public boolean started;
   public long positionOffsetUs;
   public long startTimeUs;
   public final Clock clock;
   public PlaybackParameters playbackParameters;

   public StandardMediaClock(Clock clock) {
      this.clock = clock;
      this.playbackParameters = PlaybackParameters.DEFAULT;
   }

   public void resetPosition(long positionUs) {
      this.positionOffsetUs = positionUs;
      if (this.started) {
         this.startTimeUs = this.clock.elapsedRealtime();
      }

   }

   public void start() {
      if (!this.started) {
         this.startTimeUs = this.clock.elapsedRealtime();
         this.started = true;
      }
   }

   @Override
   public PlaybackParameters getPlaybackParameters() {
      return this.playbackParameters;
   }

   public void stop() {
      if (this.started) {
         this.resetPosition(this.getPositionUs());
         this.started = false;
      }

   }

   @Override
   public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters) {
      if (this.started) {
         // Rebasing before the switch makes time already played count at the old speed.
         this.resetPosition(this.getPositionUs());
      }

      this.playbackParameters = playbackParameters;
      return playbackParameters;
   }

   @Override
   public long getPositionUs() {
      long positionUs = this.positionOffsetUs;
      if (this.started) {
         // The difference is treated as milliseconds. At speed 1, an offset of 1,000,000 µs and
         // 500 ms elapsed give 1,500,000 µs, and other speeds go through the playback parameters'
         // conversion.
         long elapsedSinceStartMs = this.clock.elapsedRealtime() - this.startTimeUs;
         PlaybackParameters parameters = this.playbackParameters;
         positionUs += parameters.speed == 1.0F
                 ? C.msToUs(elapsedSinceStartMs)
                 : parameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceStartMs);
      }

      return positionUs;
   }
}
