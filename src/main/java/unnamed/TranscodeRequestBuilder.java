/*
 * Fixes TranscodeOptions' first type parameter to this class itself and adds no members.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends TranscodeOptions<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {
}
