/*
 * Takes track requests by id and type, end of tracks, and a seek map.
 */
package unnamed;

public abstract interface ExtractorOutput {

    public abstract TrackOutput track(int id, int type);

    public abstract void endTracks();

    public abstract void setSeekMap(SeekMap seekMap);
}
