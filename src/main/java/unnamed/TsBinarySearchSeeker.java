package unnamed;

import java.io.IOException;

/**
 * A {@link BinarySearchSeeker} that seeks in TS stream.
 */
public final class TsBinarySearchSeeker extends BinarySearchSeeker {

  /**
   * Fixed MPEG-TS packet length in bytes.
   */
  private static final int TS_PACKET_SIZE = 188;
  /**
   * The search buffer holds 200 packets: 200 × 188 = 37600 bytes.
   */
  private static final int BUFFER_SIZE_BYTES = 37600;
  /**
   * Passed as minimumSearchRange: five packets, 5 × 188 = 940 bytes.
   */
  private static final int MINIMUM_SEARCH_RANGE_BYTES = 940;
  /**
   * 100 ms. A PCR this close below the target counts as a match.
   */
  private static final long SEEK_TOLERANCE_US = 100_000;
  /**
   * Long.MIN_VALUE + 1, meaning "no timestamp". Lines below compare it with readPcrFromPacket's
   * result, so the two must agree.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * Creates a new instance for the given parameters.
   *
   * @param timestampAdjuster A timestamp adjuster for offsetting and adjusting sample timestamps.
   * @param durationUs The duration in microseconds of the stream in which to seek.
   * @param streamEndPosition The stream's end position in bytes.
   * @param pcrPid The PCR PID used when searching the stream.
   */
  public TsBinarySearchSeeker(
      TimestampAdjuster timestampAdjuster,
      long durationUs,
      long streamEndPosition,
      int pcrPid) {
    // One TS packet is used as the bytes-per-frame estimate.
    super(
        new DefaultSeekTimestampConverter(),
        /* timestampSearcher= */ new TsSeekTimestampSearcher(
            pcrPid, timestampAdjuster),
        durationUs,
        /* floorTimePosition= */ 0,
        /* ceilingTimePosition= */ durationUs + 1,
        /* floorBytePosition= */ 0,
        /* ceilingBytePosition= */ streamEndPosition,
        /* approxBytesPerFrame= */ TS_PACKET_SIZE,
        /* minimumSearchRange= */ MINIMUM_SEARCH_RANGE_BYTES);
  }

  /** Searches for a seek time in a TS stream. */
  public static final class TsSeekTimestampSearcher implements TimestampSearcher {

    public final int pcrPid;
    public final ParsableByteArray packetBuffer;
    public final TimestampAdjuster timestampAdjuster;

    public TsSeekTimestampSearcher(int pcrPid, TimestampAdjuster timestampAdjuster) {
      this.pcrPid = pcrPid;
      this.timestampAdjuster = timestampAdjuster;
      // Allocated once and reused by every search on this searcher.
      packetBuffer = new ParsableByteArray(BUFFER_SIZE_BYTES);
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp,
        OutputFrameHolder outputFrameHolder)
        throws IOException, InterruptedException {
      // Taken before peeking so that buffer offsets can be turned back into stream offsets.
      long inputPosition = input.getPosition();
      // Peeks at most 37600 bytes, or fewer near the end of the stream; the read position is not
      // advanced.
      int bytesToSearch = (int) Math.min(BUFFER_SIZE_BYTES, input.getLength() - input.getPosition());
      packetBuffer.reset(bytesToSearch);
      input.peekFully(packetBuffer.data, 0, bytesToSearch);
      return findPositionInBuffer(packetBuffer, targetTimestamp, inputPosition);
    }

    /**
     * Scans the buffer packet by packet, reading PCR timestamps and comparing their adjusted values
     * with the target timestamp.
     *
     * @param packetBuffer The {@link ParsableByteArray} to search.
     * @param targetTimestamp The target timestamp to match.
     * @param inputPosition The position in bytes of the start of {@code packetBuffer} in the source
     *     stream.
     * @return The {@link TimestampSearchResult} representing result of the search operation.
     */
    public final TimestampSearchResult findPositionInBuffer(ParsableByteArray packetBuffer,
        long targetTimestamp,
        long inputPosition) {
      int limit = packetBuffer.limit();
      int previousPacketPosition = -1;
      int endOfLastPacket = -1;
      long previousPacketTimestamp = TIME_UNSET;

      // Stops once less than one full packet remains.
      while (packetBuffer.bytesLeft() >= TS_PACKET_SIZE) {
        // Resynchronises on the sync byte each time; bytes before it are skipped.
        int startOfPacket =
            TsUtil.findSyncBytePosition(packetBuffer.data, packetBuffer.getPosition(), limit);
        int endOfPacket = startOfPacket + TS_PACKET_SIZE;
        if (endOfPacket > limit) {
          // The packet is partially in the buffer.
          break;
        }

        long pcrValueFromPacket =
                TsUtil.readPcrFromPacket(packetBuffer, startOfPacket, pcrPid);

        // Packets without a PCR for pcrPid are stepped over and leave the previous-packet state
        // unchanged.
        if (pcrValueFromPacket != TIME_UNSET) {
          long timestampAdjusted = timestampAdjuster.adjustTsTimestamp(pcrValueFromPacket);

          // If the first PCR in the buffer is already past the target, the target lies before this
          // buffer.
          if (timestampAdjusted > targetTimestamp) {
            if (previousPacketTimestamp == TIME_UNSET) {
              return TimestampSearchResult.overestimatedResult(timestampAdjusted, inputPosition);
            }

            // The target lies between the previous timestamped packet and this one.
            return TimestampSearchResult.targetFoundResult(inputPosition + previousPacketPosition);
          } else if (timestampAdjusted + SEEK_TOLERANCE_US > targetTimestamp) {
            // This packet is within tolerance of the target.
            return TimestampSearchResult.targetFoundResult(inputPosition + startOfPacket);
          }

          previousPacketPosition = startOfPacket;
          previousPacketTimestamp = timestampAdjusted;
        }

        packetBuffer.setPosition(endOfPacket);
        endOfLastPacket = endOfPacket;
      }

      // Every PCR found was more than the tolerance below the target, so the search resumes after
      // the last whole packet.
      if (previousPacketTimestamp != TIME_UNSET) {
        return TimestampSearchResult.underestimatedResult(previousPacketTimestamp, inputPosition + endOfLastPacket);
      } else {
        // The buffer held no PCR for pcrPid.
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }

  }

}
