/*
 * Specialises BufferCodec to yz4, zz4 and SubtitleDecoderException, adding a long-taking method.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface wz4 extends BufferCodec<yz4, zz4, SubtitleDecoderException> {
    void a(long j);
}
