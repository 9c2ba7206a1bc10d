/*
 * Reads an encoder delay and padding pair from iTunSMPB metadata or from a packed int and keeps it
 * in two fields, where -1 means not yet found. Both paths overwrite the pair only when at least
 * one value is positive, so an all-zero result leaves earlier values in place.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    // Accepts only "COM" / "COMM" comment frames (version 2 uses the three-letter id)
    public static final Id3Parser.FrameFilter COMMENT_FRAME_FILTER =
            (majorVersion, id0, id1, id2, id3) -> id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2);
    public static final Pattern SMPB_PATTERN;
    public int encoderDelay;
    public int encoderPadding;

    static {
        SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    }

    public GaplessInfoParser() {
        super();
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    public boolean hasGaplessInfo() {
        // True only when neither field is still -1; successful parses set both fields together.
        boolean hasInfo = this.encoderDelay != -1 && this.encoderPadding != -1 ? true : false;

        return hasInfo;
    }

    /**
     * Example: " 00000000 00000210 00000A2C" skips the first hex group and yields delay 0x210 =
     * 528 and padding 0xA2C = 2604. An 8-digit value above 7FFFFFFF overflows int, throws
     * NumberFormatException and returns false with the fields unchanged.
     */
    public final boolean parseSmpb(String data) {
        Matcher matcher = GaplessInfoParser.SMPB_PATTERN.matcher(data);
        if(matcher.find()) {
            try {
                int delay = Integer.parseInt(matcher.group(1), 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                if(delay <= 0 && padding <= 0) {
                    return false;
                }

                this.encoderDelay = delay;
                this.encoderPadding = padding;
                return true;
            }
            catch(NumberFormatException e) {
            }
        }

        return false;
    }

    /**
     * Checks entries in order and stops at the first usable iTunSMPB value; a comment frame with
     * that key but unparseable text does not end the search.
     */
    public boolean findGaplessInfo(Metadata metadata) {
        int i;
        for(i = 0; i < metadata.b(); ++i) {
            Metadata.Entry entry = metadata.a(i);
            if((entry instanceof CommentFrame)) {
                CommentFrame commentFrame = (CommentFrame)entry;
                if("iTunSMPB".equals(commentFrame.c)) {
                    if(!this.parseSmpb(commentFrame.d)) {
                        continue;
                    }

                    return true;
                }

                continue;
            }

            if(!(entry instanceof InternalFrame)) {
                continue;
            }

            InternalFrame internalFrame = (InternalFrame)entry;
            if("com.apple.iTunes".equals(internalFrame.b) && ("iTunSMPB".equals(internalFrame.c)) && (this.parseSmpb(internalFrame.d))) {
                return true;
            }
        }

        return false;
    }

    public boolean setFromPacked(int value) {
        // Upper bits hold the delay and the low 12 bits the padding: 2165292 is 528 << 12 plus
        // 2604, giving delay 528 and padding 2604.
        int delay = value >> 12;
        value &= 4095;
        if(delay > 0 || value > 0) {
            this.encoderDelay = delay;
            this.encoderPadding = value;
            return true;
        }

        return false;
    }
}
