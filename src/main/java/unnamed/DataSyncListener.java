/*
 * Two callbacks: onDataReceived gets an adjuster, an output and an id generator, and onError gets
 * a buffer.
 */
package unnamed;

public interface DataSyncListener {
  void onDataReceived(TimestampAdjuster adjuster, ExtractorOutput extractor, TsPayloadReader.TrackIdGenerator idGenerator);
  void onError(ParsableByteArray pesBuffer);
}
