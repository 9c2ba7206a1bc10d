/*
 * Chooses which decoders to use for a MIME type. DEFAULT takes MediaCodecUtil's passthrough
 * decoder info and offers at most one decoder per query. An empty lookup gives an empty list.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Collections;
import java.util.List;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
        @Override
        public DecoderInfo getDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
            return MediaCodecUtil.getPassthroughDecoderInfo();
        }

        // Only the first matching decoder is offered.
        @Override
        public List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure) throws MediaCodecUtil.DecoderQueryException {
            List<DecoderInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, secure);
            return decoderInfos.isEmpty() ? Collections.emptyList() : Collections.singletonList(decoderInfos.get(0));
        }
    };

    DecoderInfo getDecoderInfo() throws MediaCodecUtil.DecoderQueryException;

    List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure) throws MediaCodecUtil.DecoderQueryException;
}
