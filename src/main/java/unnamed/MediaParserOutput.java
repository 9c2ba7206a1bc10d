/*
 * Receiver for a media parser's output, keyed by integer element id. It starts tracks, takes
 * double, long, long-range and string metadata, and reads sample data of a given size from an
 * ExtractorInput. The setters and startTrack may throw ParserException.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public interface MediaParserOutput {
   int track(int id);

   void setDoubleMetadata(int id, double value) throws ParserException;

   void setLongMetadata(int id, long value) throws ParserException;

   void setLongRangeMetadata(int id, long start, long size) throws ParserException;

   void setStringMetadata(int id, String value) throws ParserException;

   void startTrack(int id) throws ParserException;

   void readSample(int id, int size, ExtractorInput input) throws IOException, InterruptedException;

   boolean hasTrack(int id);
}
