/*
 * Shared MediaType constants for plain text and MP4 audio.
 */
package unnamed;

public final class MediaTypes {
    public static final MediaType TEXT_PLAIN = MediaType.Companion.get("text/plain");
    public static final MediaType AUDIO_MP4 = MediaType.Companion.get("audio/mp4");
}
