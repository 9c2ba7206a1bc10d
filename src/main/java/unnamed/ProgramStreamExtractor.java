/*
 * Estimates a program stream's duration from its pack headers in two passes, each reading at most
 * 20000 bytes: first the tail for the last SCR, then the head for the first. readAndScan is called
 * repeatedly: a return of 1 asks the caller to seek to positionHolder.a and call again, and 0
 * means a step ran at the current position. The value -9223372036854775807 (Long.MIN_VALUE + 1)
 * marks a timestamp or duration as not found.
 */
package unnamed;

import java.io.IOException;

public final class ProgramStreamExtractor {

    private static final long MAX_SEARCH_LENGTH = 20000;
    private static final int PACK_START_CODE = 442;
    public boolean firstPassDone;
    public long lastScrUs;
    public boolean lastPassDone;
    public final k45 timestampAdjuster;
    public final b45 scratchBuffer;
    public long firstScrUs;
    public long durationUs;
    public boolean scanFinished;

    public ProgramStreamExtractor() {
        timestampAdjuster = new k45(0L);
        firstScrUs = -9223372036854775807L;
        lastScrUs = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        scratchBuffer = new b45(20000);
    }

    // Scans the end of the input for the last SCR, then the start for the first one,
    // and derives the duration from both.
    public int readAndScan(ou4 extractorInput, uu4 positionHolder) throws IOException, InterruptedException {
        if (!lastPassDone) {
            return scanEnd(extractorInput, positionHolder);
        }
        // Without a last SCR no duration can be derived, so the scan ends and durationUs keeps its
        // not-found value.
        if (lastScrUs == -9223372036854775807L) {
            return finishScan(extractorInput);
        }
        if (!firstPassDone) {
            return scanStart(extractorInput, positionHolder);
        }
        if (firstScrUs == -9223372036854775807L) {
            return finishScan(extractorInput);
        }
        // Both SCRs go through timestampAdjuster.b before the subtraction, and the duration is set
        // only when both passes found one.
        long adjustedFirstScr = timestampAdjuster.b(firstScrUs);
        durationUs = timestampAdjuster.b(lastScrUs) - adjustedFirstScr;
        return finishScan(extractorInput);
    }

    public k45 getTimestampAdjuster() {
        return timestampAdjuster;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    public final int finishScan(ou4 extractorInput) {
        scanFinished = true;
        extractorInput.f();
        return 0;
    }

    public final int scanStart(ou4 extractorInput, uu4 positionHolder) throws IOException, InterruptedException {
        // Asks for a seek to offset 0 first, and reads only once the input is at the start.
        if (extractorInput.getPosition() != 0) {
            positionHolder.a = 0;
            return 1;
        } else {
            // Reads up to 20000 bytes, fewer when the input is shorter, and limits the buffer's
            // readable range to that count.
            int min = (int) Math.min(MAX_SEARCH_LENGTH, extractorInput.getLength());
            extractorInput.f();
            extractorInput.i(scratchBuffer.a, 0, min);
            scratchBuffer.L(0);
            scratchBuffer.K(min);
            firstScrUs = findFirstScr(scratchBuffer);
            firstPassDone = true;
            return 0;
        }
    }

    public final long findFirstScr(b45 parsableByteArray) {
        int i = parsableByteArray.c();
        int d = parsableByteArray.d();
        // Stops three bytes short of the limit so readBigEndianInt always has four bytes; a start
        // code whose header fails readScr is skipped and the search goes on.
        for (int i2 = i; i2 < d - 3; i2++) {
            if (readBigEndianInt(parsableByteArray.a, i2) == PACK_START_CODE) {
                parsableByteArray.L(i2 + 4);
                long scr = readScr(parsableByteArray);
                if (scr != -9223372036854775807L) {
                    return scr;
                }
            }
        }
        return -9223372036854775807L;
    }

    public final int scanEnd(ou4 extractorInput, uu4 positionHolder) throws IOException, InterruptedException {
        int min = (int) Math.min(MAX_SEARCH_LENGTH, extractorInput.getLength());
        // Start of the tail window: 980,000 for a 1,000,000-byte input, and 0 for a 5,000-byte
        // input.
        long length = extractorInput.getLength() - min;
        if (extractorInput.getPosition() != length) {
            positionHolder.a = length;
            return 1;
        } else {
            extractorInput.f();
            extractorInput.i(scratchBuffer.a, 0, min);
            scratchBuffer.L(0);
            scratchBuffer.K(min);
            lastScrUs = findLastScr(scratchBuffer);
            lastPassDone = true;
            return 0;
        }
    }

    public final long findLastScr(b45 parsableByteArray) {
        int i = parsableByteArray.c();
        // Walks backward from the last four-byte window, so the SCR closest to the end is the one
        // returned.
        for (int d = parsableByteArray.d() - 4; d >= i; d--) {
            if (readBigEndianInt(parsableByteArray.a, d) == PACK_START_CODE) {
                parsableByteArray.L(d + 4);
                long scr = readScr(parsableByteArray);
                if (scr != -9223372036854775807L) {
                    return scr;
                }
            }
        }
        return -9223372036854775807L;
    }

    // Reads the SCR of a pack header at the current position without moving the position.
    public static long readScr(b45 parsableByteArray) {
        int i = parsableByteArray.c();
        // A header needs nine bytes after the start code; with fewer, the not-found value is
        // returned.
        if (parsableByteArray.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        parsableByteArray.h(bArr, 0, bArr.length);
        parsableByteArray.L(i);
        if (!isPackHeader(bArr)) {
            return -9223372036854775807L;
        }
        return parseScr(bArr);
    }

    public static boolean isPackHeader(byte[] bArr) {
        // Requires the top two bits of byte 0 to be 01 and fixed one-bits at byte 0 bit 2, byte 2
        // bit 2, byte 4 bit 2, byte 5 bit 0 and byte 8 bits 0 and 1.
        return (bArr[0] & 196) == 68 && (bArr[2] & 4) == 4 && (bArr[4] & 4) == 4 && (bArr[5] & 1) == 1 && (bArr[8] & 3) == 3;
    }

    public final int readBigEndianInt(byte[] bArr, int i) {
        // Masking each byte with 255 stops sign extension of negative bytes from spilling into the
        // higher bits.
        return ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255);
    }


    public static long parseScr(byte[] bArr) {
        // Builds a 33-bit value from bytes 0 to 4, skipping the marker bits checked by
        // isPackHeader: byte 0 gives bits 32-28, byte 1 bits 27-20, byte 2 bits 19-13, byte 3 bits
        // 12-5 and the top five bits of byte 4 bits 4-0.
        return ((bArr[0] & 56L) >> 3) << 30 | (bArr[0] & 3L) << 28 | (bArr[1] & 255L) << 20 | ((bArr[2] & 248L) >> 3) << 15 | (bArr[2] & 3L) << 13 | (bArr[3] & 255L) << 5 | (bArr[4] & 248L) >> 3;
    }

}
