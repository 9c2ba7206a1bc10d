/*
 * Splits an MPEG-2 video stream into samples. b scans each chunk for start codes and feeds bytes
 * to a SequenceHeaderBuffer until the header is complete, then publishes a Format and a per-frame
 * duration. Start codes 0 and 179 close the previous sample and may open a new one, while 184
 * marks the next sample as a key frame. Sample times come from the last value given to f, or are
 * extrapolated by frameDurationUs. e must run before b, because b writes to trackOutput.
 */
package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements dx4 {

  /**
   * Indexed by the low nibble of header byte 7 minus one, so codes 1 to 8 map here; for example,
   * code 4 gives 30000/1001, about 29.97 fps.
   */
  public static final double[] FRAME_RATES = {
    24000d / 1001,
    24,
    25,
    30000d / 1001,
    30,
    50,
    60000d / 1001,
    60
  };

  public long bytesRead;
  public xu4 trackOutput;
  public boolean hasOutputFormat;
  public boolean frameStarted;
  public boolean lastWasPicture;
  public long frameStartPosition;
  public long frameTimeUs;
  public long frameDurationUs;
  public boolean gopSeen;
  public long pendingTimeUs;
  public String formatId;

  public final yx4 userDataReader;
  public final boolean[] prefixFlags;
  public final SequenceHeaderBuffer sequenceHeader;
  public final kx4 userData;
  public final b45 userDataBuffer;

  public Mpeg2VideoReader() {
    this(null);
  }

  public Mpeg2VideoReader(yx4 userDataReader) {
    this.userDataReader = userDataReader;
    prefixFlags = new boolean[4];
    sequenceHeader = new SequenceHeaderBuffer(128);
    if (userDataReader != null) {
      userData = new kx4(178, 128);
      userDataBuffer = new b45();
    } else {
      userData = null;
      userDataBuffer = null;
    }
  }

  /**
   * Clears scanning and header state but keeps hasOutputFormat, formatId and trackOutput, so an
   * already published format is not sent again.
   */
  @Override
  public void c() {
    y35.a(prefixFlags);
    sequenceHeader.reset();
    if (userDataReader != null) {
      userData.d();
    }
    bytesRead = 0;
    frameStarted = false;
  }

  @Override
  public void e(pu4 extractorOutput, wx4.d idGenerator) {
    idGenerator.a();
    formatId = idGenerator.b();
    trackOutput = extractorOutput.q(idGenerator.c(), C.TRACK_TYPE_VIDEO);
    if (userDataReader != null) {
      userDataReader.b(extractorOutput, idGenerator);
    }
  }

  @Override
  public void f(long pesTimeUs, boolean dataAlignmentIndicator) {
    // Held until the next start code that opens a sample claims it as that frame's time. If f is
    // called again before then, the earlier value is replaced.
    pendingTimeUs = pesTimeUs;
  }

  @Override
  public void b(b45 data) {
    int offset = data.c();
    int limit = data.d();
    byte[] dataArray = data.a;

    // All bytes go to the track output at once; sample boundaries are set later using offsets
    // counted from bytesRead.
    bytesRead += data.a();
    trackOutput.b(data, data.a());

    while (true) {
      int startCodeOffset = y35.c(dataArray, offset, limit, prefixFlags);
      if (startCodeOffset == limit) {
        // No further start code in this chunk.
        break;
      }

      int startCodeValue = data.a[startCodeOffset + 3] & 0xFF;
      int lengthToStartCode = startCodeOffset - offset;

      if (!hasOutputFormat) {
        if (lengthToStartCode > 0) {
          sequenceHeader.onData(dataArray, offset, startCodeOffset);
        }
        // A negative distance means the start code began before offset, in an earlier chunk. Those
        // bytes were already appended to the header, so onStartCode trims them back out.
        int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
        if (sequenceHeader.onStartCode(startCodeValue, bytesAlreadyPassed)) {
          Pair<Format, Long> result = parseSequenceHeader(sequenceHeader, formatId);
          trackOutput.d(result.first);
          frameDurationUs = result.second;
          hasOutputFormat = true;
        }
      }

      if (userDataReader != null) {
        if (lengthToStartCode > 0) {
          userData.a(dataArray, offset, startCodeOffset);
        }
        int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
        if (userData.b(bytesAlreadyPassed)) {
          int unescapedLength = y35.k(userData.d, userData.e);
          userDataBuffer.J(userData.d, unescapedLength);
          userDataReader.a(frameTimeUs, userDataBuffer);
        }

        if (startCodeValue == 178 && data.a[startCodeOffset + 2] == 0x01) {
          userData.e(startCodeValue);
        }
      }

      if (startCodeValue == 0 || startCodeValue == 179) {
        // Bytes from the start code onward belong to the next sample. They are left out of the
        // closing sample's size and passed as its trailing offset. Example: bytesRead 1000,
        // frameStartPosition 400 and 50 bytes past the code give size 550.
        int bytesWrittenPastStartCode = limit - startCodeOffset;
        if (frameStarted && lastWasPicture && hasOutputFormat) {
          int size = (int) (bytesRead - frameStartPosition) - bytesWrittenPastStartCode;
          int flags = gopSeen ? C.BUFFER_FLAG_KEY_FRAME : 0;
          trackOutput.c(frameTimeUs, flags, size, bytesWrittenPastStartCode, null);
        }

        // A 179 code after a picture opens a new sample. A picture straight after a 179 stays in
        // that same sample, because lastWasPicture is false at that point.
        if (!frameStarted || lastWasPicture) {
          frameStartPosition = bytesRead - bytesWrittenPastStartCode;
          // Without a pending time, each frame adds frameDurationUs to the previous frame time; at
          // 25 fps that gives 0, then 40000. The first frame defaults to 0.
          frameTimeUs = pendingTimeUs != C.TIME_UNSET ? pendingTimeUs
              : (frameStarted ? (frameTimeUs + frameDurationUs) : 0);
          pendingTimeUs = C.TIME_UNSET;
          gopSeen = false;
          frameStarted = true;
        }
        lastWasPicture = startCodeValue == 0;
      } else if (startCodeValue == 184) {
        gopSeen = true;
      }

      // Resumes just past the three prefix bytes so the same start code is not found again.
      offset = startCodeOffset + 3;
    }

    // Trailing bytes after the last start code are appended as well, so a header split across
    // chunks keeps accumulating.
    if (!hasOutputFormat) {
      sequenceHeader.onData(dataArray, offset, limit);
    }
    if (userDataReader != null) {
      userData.a(dataArray, offset, limit);
    }
  }

  @Override
  public void d() {
  }

  public static Pair<Format, Long> parseSequenceHeader(
      SequenceHeaderBuffer sequenceHeader, String formatId) {
    byte[] sequenceHeaderData = Arrays.copyOf(sequenceHeader.data, sequenceHeader.length);
    int b4 = sequenceHeaderData[4] & 0xFF;
    int b5 = sequenceHeaderData[5] & 0xFF;
    int b6 = sequenceHeaderData[6] & 0xFF;
    // Width is 12 bits from byte 4 plus the high nibble of byte 5; height is the low nibble of
    // byte 5 plus byte 6. For example, 0x2D 0x02 0x40 gives 720 by 576.
    int frameWidth = (b4 << 4) | (b5 >> 4);
    int frameHeight = ((b5 & 0x0F) << 8) | b6;
    float pixelWidthHeightRatio = 1;
    // Codes 2, 3 and 4 use display ratios 4:3, 16:9 and 121:100, turned into a pixel ratio; at 720
    // by 576, code 2 gives 576*4/(720*3), about 1.067.
    switch ((sequenceHeaderData[7] & 0xF0) >> 4) {
      case 2:
        pixelWidthHeightRatio = (frameHeight * 4f) / (frameWidth * 3);
        break;
      case 3:
        pixelWidthHeightRatio = (frameHeight * 16f) / (frameWidth * 9);
        break;
      case 4:
        pixelWidthHeightRatio = (frameHeight * 121f) / (frameWidth * 100);
        break;
      default:
        break;
    }
    Format format = Format.createVideoSampleFormat(formatId, MimeTypes.VIDEO_MPEG2,
        null, Format.NO_VALUE, Format.NO_VALUE, frameWidth, frameHeight, Format.NO_VALUE,
        Collections.singletonList(sequenceHeaderData), Format.NO_VALUE, pixelWidthHeightRatio,
        null);

    long frameDurationUs = 0;
    int frameRateCodeIndex = (sequenceHeaderData[7] & 0x0F) - 1;
    if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
      double frameRate = FRAME_RATES[frameRateCodeIndex];
      int extensionStart = sequenceHeader.sequenceExtensionPosition;
      // Bits from byte 9 after the extension start scale the base rate by (n+1)/(d+1). Example: 25
      // fps with n=1 and d=0 becomes 50 fps, which is 20000 us per frame.
      int frameRateExtensionN = (sequenceHeaderData[extensionStart + 9] & 0x60) >> 5;
      int frameRateExtensionD = sequenceHeaderData[extensionStart + 9] & 0x1F;
      if (frameRateExtensionN != frameRateExtensionD) {
        frameRate *= (frameRateExtensionN + 1d) / (frameRateExtensionD + 1);
      }
      // Stays 0 for an out-of-range code, leaving frames without a time at the previous frame's
      // time.
      frameDurationUs = (long) (C.MICROS_PER_SECOND / frameRate);
    }

    return Pair.create(format, frameDurationUs);
  }

  /**
   * Collects bytes from a 179 start code through at most one 181 extension and stops at the next
   * start code. It records where that extension begins.
   */
  public static final class SequenceHeaderBuffer {

    public static final byte[] START_CODE_PREFIX = new byte[] {0x00, 0x00, 0x01};

    public int length;
    public byte[] data;

    public boolean isFilling;
    public int sequenceExtensionPosition;

    public SequenceHeaderBuffer(int initialCapacity) {
      data = new byte[initialCapacity];
    }

    public void onData(byte[] newData, int offset, int limit) {
      if (!isFilling) {
        return;
      }
      int readLength = limit - offset;
      if (data.length < length + readLength) {
        data = Arrays.copyOf(data, (length + readLength) * 2);
      }
      System.arraycopy(newData, offset, data, length, readLength);
      length += readLength;
    }

    /**
     * Returns true only when a start code other than the first 181 arrives while filling. Each
     * start code that starts or continues the fill has its prefix appended, so the buffer keeps
     * the complete codes.
     */
    public boolean onStartCode(int startCodeValue, int bytesAlreadyPassed) {
      if (isFilling) {
        // Removes prefix bytes of this start code that were already copied from the previous
        // chunk.
        length -= bytesAlreadyPassed;
        if (sequenceExtensionPosition == 0 && startCodeValue == 181) {
          sequenceExtensionPosition = length;
        } else {
          // The sequence header is complete.
          isFilling = false;
          return true;
        }
      } else if (startCodeValue == 179) {
        isFilling = true;
      }
      onData(START_CODE_PREFIX, 0, START_CODE_PREFIX.length);
      return false;
    }

    public void reset() {
      isFilling = false;
      length = 0;
      sequenceExtensionPosition = 0;
    }

  }

}
