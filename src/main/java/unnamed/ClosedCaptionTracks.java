/*
 * Keeps one text track output per closed-caption format, in the order of the formats list.
 * createTrackOutputs registers a track for each format and stores it at the same index. seekTo
 * then passes the time, the SEI payload and those outputs to CeaUtil.consumeSeiMessages.
 * createTrackOutputs must run first, because until then the output array holds only nulls.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Holds one track output per closed caption format and feeds caption messages to them.
 */
public final class ClosedCaptionTracks {

  public final List<Format> formats;
  /**
   * Sized to match formats and filled index for index by createTrackOutputs; the entries stay null
   * before that call.
   */
  public final TrackOutput[] trackOutputs;

  public ClosedCaptionTracks(List<Format> formats) {
    this.formats = formats;
    this.trackOutputs = new TrackOutput[formats.size()];
  }

  public void seekTo(long timeUs, ParsableByteArray seiBuffer) {
    CeaUtil.consumeSeiMessages(timeUs, seiBuffer, trackOutputs);
  }

  public void createTrackOutputs(
      ExtractorOutput output,
      TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < trackOutputs.length; i++) {
      // generateNewId must come before getId so that each loop pass reads a fresh id for its
      // track.
      idGenerator.generateNewId();
      // track type 3 is text
      TrackOutput trackOutput = output.track(idGenerator.getId(), 3);
      Format format = formats.get(i);
      String mimeType = format.g;
      // Only the CEA-608 and CEA-708 MIME types pass; any other type fails this check before a
      // track is stored.
      Preconditions.checkArgument(
          "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
          "Invalid closed caption mime type provided: " + mimeType);
      String formatId = format.a;
      // A format without its own id falls back to the generator's format id.
      if (formatId == null) {
        formatId = idGenerator.getFormatId();
      }

      Format outputFormat =
          Format.n(formatId, mimeType, null, -1, format.y,
              format.z, format.A, null, Long.MAX_VALUE, format.i);
      trackOutput.d(outputFormat);
      trackOutputs[i] = trackOutput;
    }
  }
}
