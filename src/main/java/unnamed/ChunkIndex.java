/*
 * Seek map built from parallel per-chunk arrays of byte sizes, byte offsets, durations and start
 * times, all in the same chunk order. getSeekPoints finds the last chunk starting at or before the
 * requested time. When that chunk starts earlier and is not the last, it also returns the
 * following chunk as a second point.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
   public final int length;
   public final int[] sizes;
   public final long[] offsets;
   public final long[] durationsUs;
   public final long[] timesUs;
   public final long totalDurationUs;

   /**
    * Expects arrays of equal length ordered by start time. Total duration is the last chunk's
    * start plus its duration, e.g. start 8000000 plus 2000000 gives 10000000 µs; with no chunks it
    * is 0.
    */
   public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
      this.sizes = sizes;
      this.offsets = offsets;
      this.durationsUs = durationsUs;
      this.timesUs = timesUs;
      this.length = sizes.length;
      int count = this.length;
      if(count > 0) {
         long lastDurationUs = durationsUs[count - 1];
         this.totalDurationUs = timesUs[count - 1] + lastDurationUs;
      } else {
         this.totalDurationUs = 0L;
      }

   }

   public int getIndex(long timeUs) {
      return ArrayUtil.binarySearchFloor(this.timesUs, timeUs, true, true);
   }

   @Override
   public boolean isSeekable() {
      return true;
   }

   @Override
   public SeekMap.SeekPoints getSeekPoints(long timeUs) {
      int index = this.getIndex(timeUs);
      SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.offsets[index]);
      SeekMap.SeekPoints seekPoints;
      // A request landing exactly on a chunk start, or in the last chunk, yields one point. For
      // example, starts of 0, 5 and 10 s with a 7 s request give points at 5 s and 10 s.
      if(seekPoint.timeUs < timeUs && index != this.length - 1) {
         long nextTimeUs = this.timesUs[index + 1];
         long[] offsets = this.offsets;
         ++index;
         SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, offsets[index]);
         seekPoints = new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
      } else {
         seekPoints = new SeekMap.SeekPoints(seekPoint);
      }

      return seekPoints;
   }

   @Override
   public long getDurationUs() {
      return this.totalDurationUs;
   }

   @Override
   public String toString() {
      String sizesText = Arrays.toString(this.sizes);
      String offsetsText = Arrays.toString(this.offsets);
      String timesText = Arrays.toString(this.timesUs);
      return "ChunkIndex(length=" + this.length + ", sizes=" + sizesText + ", offsets=" + offsetsText + ", timeUs=" + timesText + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
   }
}
