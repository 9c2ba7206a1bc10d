/*
 * Picks a payload reader for each stream type number, shaped by a bit-flag set, and works out
 * which closed-caption formats the video readers expose. a() maps the type through nested checks
 * to a reader; every result except the 134 case is wrapped in lx4, and it returns null for
 * unlisted types or when a flag turns that type off. The caption-capable readers get their formats
 * from readClosedCaptionFormats. That method either returns the configured list outright or scans
 * the stream's descriptor data for tag 134. b() returns a new, empty SparseArray on each call.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadReaderFactory implements wx4.c {
    public final List<Format> closedCaptionFormats;
    public final int flags;

    public PayloadReaderFactory(int i) {
        // The default caption list holds a single CEA-608 format.
        this(i, Collections.singletonList(Format.l(null, "application/cea-608", 0, null)));
    }

    public PayloadReaderFactory(int i, List<Format> list) {
        this.flags = i;
        this.closedCaptionFormats = list;
    }

    @Override
    public SparseArray<wx4> b() {
        return new SparseArray<>();
    }

    @Override
    public wx4 a(int i, wx4.b esInfo) {
        // Type mapping: 2 gives Mpeg2VideoReader with caption formats; 3 and 4 give Mp3Reader; 15
        // gives AudioStreamReader and 17 gives AacLatmReader unless flag 2 is set; 21 gives hx4;
        // 27 gives fx4 unless flag 4 is set; 36 gives gx4; 89 gives cx4; 130 and 138 give bx4; 129
        // and 135 give AdtsPayloadReader; 134 gives qx4 unless flag 16 is set.
        if (i != 2) {
            if (i != 3 && i != 4) {
                if (i != 15) {
                    if (i != 17) {
                        if (i != 21) {
                            if (i != 27) {
                                if (i != 36) {
                                    if (i == 89) {
                                        // Only this reader is built from esInfo.c; the other
                                        // readers that take an argument use esInfo.b or the
                                        // caption formats.
                                        return new lx4(new cx4(esInfo.c));
                                    }
                                    if (i == 138 || i == 130) {
                                        return new lx4(new bx4(esInfo.b));
                                    }
                                    if (i == 129 || i == 135) {
                                        return new lx4(new AdtsPayloadReader(esInfo.b));
                                    }
                                    if (i == 134 && !isFlagSet(16)) {
                                        return new qx4(new sx4());
                                    }
                                    return null;
                                }
                                return new lx4(new gx4(createSeiPayloadReader(esInfo)));
                            } else if (isFlagSet(4)) {
                                return null;
                            } else {
                                // Flags 1 and 8 reach this reader as two separate booleans.
                                return new lx4(new fx4(createSeiPayloadReader(esInfo), isFlagSet(1), isFlagSet(8)));
                            }
                        }
                        return new lx4(new hx4());
                    } else if (!isFlagSet(2)) {
                        return new lx4(new AacLatmReader(esInfo.b));
                    }
                } else if (!isFlagSet(2)) {
                    return new lx4(new AudioStreamReader(false, esInfo.b));
                }
                return null;
            } else {
                return new lx4(new Mp3Reader(esInfo.b));
            }
        }
        return new lx4(new Mpeg2VideoReader(createCea708Reader(esInfo)));
    }

    public final ClosedCaptionTracks createSeiPayloadReader(wx4.b esInfo) {
        return new ClosedCaptionTracks(readClosedCaptionFormats(esInfo));
    }

    public final Cea708Reader createCea708Reader(wx4.b esInfo) {
        return new Cea708Reader(readClosedCaptionFormats(esInfo));
    }

    // Builds the caption formats from descriptor tag 134, falling back to the configured list.
    public final List<Format> readClosedCaptionFormats(wx4.b esInfo) {
        List initializationData;
        String mimeType;
        int channel;
        // With flag 32 set, the descriptor data is not read at all.
        if (isFlagSet(32)) {
            return this.closedCaptionFormats;
        }
        b45 data = new b45(esInfo.d);
        // If no descriptor carries tag 134, the configured list is returned unchanged.
        List<Format> list = this.closedCaptionFormats;
        while (data.a() > 0) {
            int descriptorTag = data.z();
            // descriptorEnd is the second value read plus data.c(); it is handed to data.L after
            // each descriptor, whatever its tag.
            int descriptorEnd = data.z() + data.c();
            if (descriptorTag == 134) {
                // A later tag-134 descriptor replaces the list built from an earlier one rather
                // than adding to it.
                list = new ArrayList<>();
                // Only the low five bits count, so at most 31 services are read.
                int serviceCount = data.z() & 31;
                for (int i2 = 0; i2 < serviceCount; i2++) {
                    String language = data.w(3);
                    int typeByte = data.z();
                    boolean initFlag = true;
                    // The top bit selects CEA-708, and the channel then comes from the low six
                    // bits. For example, a value of 0x85 gives 708 on channel 5, while 608
                    // services always use channel 1.
                    boolean isCea708 = (typeByte & 128) != 0;
                    if (isCea708) {
                        channel = typeByte & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flagsByte = (byte) data.z();
                    data.M(1);
                    if (isCea708) {
                        // For 708 services, bit 64 of the flags value decides the boolean passed
                        // to ClosedCaptionOptions.create; 608 formats get null initialization
                        // data.
                        if ((flagsByte & 64) == 0) {
                            initFlag = false;
                        }
                        initializationData = ClosedCaptionOptions.create(initFlag);
                    } else {
                        initializationData = null;
                    }
                    list.add(Format.n(null, mimeType, null, -1, 0, language, channel, null, Long.MAX_VALUE, initializationData));
                }
            }
            data.L(descriptorEnd);
        }
        return list;
    }

    /**
     * True when any bit of i is set in flags; every caller here passes a single bit.
     */
    public final boolean isFlagSet(int i) {
        return (i & this.flags) != 0;
    }
}
