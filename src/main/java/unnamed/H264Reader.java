/*
 * Splits a start-code delimited H.264 stream into NAL units and turns them into one track format
 * and timed samples. consume finds each start code, feeds the bytes before it through feedNalData,
 * then closes the previous unit with endNalUnit and opens the next with startNalUnit. SPS, PPS and
 * SEI bytes collect in three NalUnitTargetBuffers: the first SPS and PPS build the Format, later
 * ones refresh SampleReader's tables, and SEI bodies go to seiReader. SampleReader finds picture
 * boundaries and writes one sample per access unit. createTracks must run before consume or seek,
 * since both use the output and SampleReader it makes.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Extracts individual samples from an H.264 stream.
 */
public final class H264Reader implements ElementaryStreamReader {

    /**
     * Gets each completed SEI unit with the pesTimeUs passed to endNalUnit.
     */
    public final SeiReader seiReader;
    /**
     * When set, a type 1 slice whose header is intra also marks its sample as a keyframe, and type
     * 1 slices get their header parsed even without access unit detection.
     */
    public final boolean allowNonIdrKeyframes;
    /**
     * When set, full slice headers are parsed and SPS/PPS keep being collected after the format is
     * sent, so a change of picture ends a sample, not only an access unit delimiter.
     */
    public final boolean detectAccessUnits;

    /**
     * After the format is sent, the SPS and PPS buffers are fed only when detectAccessUnits is
     * set; the SEI buffer is fed in every case.
     */
    public final NalUnitTargetBuffer spsBuffer;
    public final NalUnitTargetBuffer ppsBuffer;
    public final NalUnitTargetBuffer seiBuffer;

    /**
     * All three are set by createTracks and stay null until then.
     */
    public String formatId;
    public TrackOutput output;
    public SampleReader sampleReader;

    /**
     * Set once the first SPS and PPS have both been taken; seek leaves it set, so the Format is
     * sent once per reader.
     */
    public boolean hasOutputFormat;
    /**
     * Bytes consumed since the last seek; used to turn offsets within the current chunk into
     * absolute stream positions.
     */
    public long totalBytes;

    // Per packet state, set when a packet starts
    public long pesTimeUs;

    // Scratch variables to avoid allocations
    public final boolean[] prefixFlags;
    /**
     * Reused wrapper for each SEI unit before it is passed to seiReader.
     */
    public final ParsableByteArray seiPayload;

    public H264Reader(SeiReader seiReader, boolean allowNonIdrKeyframes,
                      boolean detectAccessUnits) {
        this.seiReader = seiReader;
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
        prefixFlags = new boolean[3];
        // Buffers for SPS (7), PPS (8) and SEI (6) NAL units
        spsBuffer = new NalUnitTargetBuffer(7, 128);
        ppsBuffer = new NalUnitTargetBuffer(8, 128);
        seiBuffer = new NalUnitTargetBuffer(6, 128);
        seiPayload = new ParsableByteArray();
    }

    /**
     * Closes the NAL unit that ends at the start code just found. discardBytes is nonzero only
     * when that start code lies before the current chunk's start, and it is handed to each buffer.
     * While no format exists, the first call where both spsBuffer.c() and ppsBuffer.c() hold
     * copies the first e bytes of each array into the initialization list, SPS first, builds a
     * "video/avc" Format from the parsed SPS, sends it to output, and stores both parsed sets in
     * SampleReader.
     */
    public final void endNalUnit(long position, int offset, int discardBytes, long pesTimeUs) {
        // Parameter sets matter after the format only when access units are detected, because only
        // that path of appendNalData looks up ppsArray and spsArray.
        if (!this.hasOutputFormat || this.sampleReader.getDetectAccessUnits()) {
            this.spsBuffer.b(discardBytes);
            this.ppsBuffer.b(discardBytes);
            if (!this.hasOutputFormat) {
                if (this.spsBuffer.c() && this.ppsBuffer.c()) {
                    List list = new ArrayList();
                    list.add(Arrays.copyOf(this.spsBuffer.d, this.spsBuffer.e));
                    list.add(Arrays.copyOf(this.ppsBuffer.d, this.ppsBuffer.e));
                    NalUnitUtil.SpsData spsData = NalUnitUtil.i(this.spsBuffer.d, 3, this.spsBuffer.e);
                    NalUnitUtil.PpsData ppsData = NalUnitUtil.h(this.ppsBuffer.d, 3, this.ppsBuffer.e);
                    this.output.d(Format.o(this.formatId, "video/avc", CodecSpecificDataUtil.b(spsData.a, spsData.b, spsData.c), -1, -1, spsData.e, spsData.f, -1.0f, list, -1, spsData.g, null));
                    this.hasOutputFormat = true;
                    this.sampleReader.putSps(spsData);
                    this.sampleReader.putPps(ppsData);
                    this.spsBuffer.d();
                    this.ppsBuffer.d();
                }
            } else if (this.spsBuffer.c()) {
                this.sampleReader.putSps(NalUnitUtil.i(this.spsBuffer.d, 3, this.spsBuffer.e));
                this.spsBuffer.d();
            } else if (this.ppsBuffer.c()) {
                this.sampleReader.putPps(NalUnitUtil.h(this.ppsBuffer.d, 3, this.ppsBuffer.e));
                this.ppsBuffer.d();
            }
        }
        // SEI is handled whatever the format state, with the packet time of the unit being closed.
        if (this.seiBuffer.b(discardBytes)) {
            this.seiPayload.J(this.seiBuffer.d, NalUnitUtil.k(this.seiBuffer.d, this.seiBuffer.e));
            this.seiPayload.L(4);
            this.seiReader.a(pesTimeUs, this.seiPayload);
        }
        this.sampleReader.endNalUnit(position, offset);
    }

    /**
     * Feeds one chunk. The whole chunk goes to output and totalBytes is raised by data.a() first,
     * so positions worked out in the loop are absolute. Each start code found closes the open unit
     * and opens a new one; bytes after the last one stay in the open unit for the next call.
     */
    @Override
    public void consume(ParsableByteArray data) {
        int offset = data.c();
        int limit = data.d();
        byte[] dataArray = data.a;

        totalBytes += data.a();
        this.output.b(data, data.a());

        while (true) {
            // A result equal to limit means no further start code in this chunk.
            int nextNalOffset = NalUnitUtil.c(dataArray, offset, limit, prefixFlags);
            if (nextNalOffset == limit) {
                feedNalData(dataArray, offset, limit);
                return;
            }

            int nalUnitType = NalUnitUtil.f(dataArray, nextNalOffset);
            int lengthToNalUnit = nextNalOffset - offset;
            // lengthToNalUnit is negative only when the found start code lies before offset; its
            // magnitude then becomes discardBytes, and nothing is fed.
            if (lengthToNalUnit > 0) {
                feedNalData(dataArray, offset, nextNalOffset);
            }
            // Example: if totalBytes is 1000 after this chunk, limit is 200 and the start code is
            // at 150, nalUnitEnd is 50 and the start code's absolute position is 950.
            int nalUnitEnd = limit - nextNalOffset;
            long absolutePositionOfNalUnit = totalBytes - nalUnitEnd;
            // The old unit is closed before the new one is opened, since both update the same
            // buffers and SampleReader state.
            endNalUnit(absolutePositionOfNalUnit, nalUnitEnd, lengthToNalUnit < 0 ? -lengthToNalUnit : 0,
                    pesTimeUs);
            startNalUnit(absolutePositionOfNalUnit, nalUnitType, pesTimeUs);
            // Scanning resumes 3 bytes past the found offset so the same start code is not found
            // again.
            offset = nextNalOffset + 3;
        }
    }

    /**
     * Drops partial unit and sample state and restarts positions at zero; hasOutputFormat,
     * formatId and SampleReader's SPS/PPS tables are kept.
     */
    @Override
    public void seek() {
        NalUnitUtil.a(this.prefixFlags);
        this.spsBuffer.d();
        this.ppsBuffer.d();
        this.seiBuffer.d();
        this.sampleReader.reset();
        this.totalBytes = 0;
    }

    /**
     * Samples end only at NAL unit boundaries, so a packet end needs no action.
     */
    @Override
    public void packetFinished() {
        // Do nothing.
    }

    /**
     * Builds the output track and a SampleReader bound to it, and lets seiReader create its own
     * outputs; trackIdGenerator.a() is called before b() and c() are read.
     */
    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.a();
        this.formatId = trackIdGenerator.b();
        this.output = extractorOutput.q(trackIdGenerator.c(), 2);
        this.sampleReader =
                new SampleReader(this.output, this.allowNonIdrKeyframes, this.detectAccessUnits);
        this.seiReader.b(extractorOutput, trackIdGenerator);
    }

    /**
     * Only the time is kept; units started afterwards carry it, and dataAlignmentIndicator is
     * ignored.
     */
    @Override
    public void packetStarted(long pesTimeUs, boolean dataAlignmentIndicator) {
        this.pesTimeUs = pesTimeUs;
    }

    /**
     * Uses the same condition as startNalUnit and endNalUnit, so a parameter buffer gets a unit's
     * start, bytes and end together or none of them.
     */
    public final void feedNalData(byte[] data, int offset, int limit) {
        if (!this.hasOutputFormat || this.sampleReader.getDetectAccessUnits()) {
            this.spsBuffer.a(data, offset, limit);
            this.ppsBuffer.a(data, offset, limit);
        }
        this.seiBuffer.a(data, offset, limit);
        this.sampleReader.appendNalData(data, offset, limit);
    }

    public final void startNalUnit(long position, int nalUnitType, long pesTimeUs) {
        if (!this.hasOutputFormat || this.sampleReader.getDetectAccessUnits()) {
            this.spsBuffer.e(nalUnitType);
            this.ppsBuffer.e(nalUnitType);
        }
        this.seiBuffer.e(nalUnitType);
        this.sampleReader.startNalUnit(position, nalUnitType, pesTimeUs);
    }

    /**
     * Groups NAL units into samples. startNalUnit marks slice units for header parsing,
     * appendNalData buffers the slice start and parses its header once enough bytes are present,
     * and endNalUnit emits the pending sample when an access unit delimiter or, with detection, a
     * new picture arrives. A sample runs from previousPosition to the start of the unit that opens
     * the next sample.
     */
    public static final class SampleReader {

        public final TrackOutput output;
        public final boolean allowNonIdrKeyframes;
        public final boolean detectAccessUnits;

        /**
         * spsArray is keyed by spsData.d and ppsArray by ppsData.a; a slice finds its PPS by id
         * and the PPS finds its SPS through pps.b.
         */
        public final SparseArray<NalUnitUtil.SpsData> spsArray;
        public final SparseArray<NalUnitUtil.PpsData> ppsArray;

        public final ParsableNalUnitBitArray bitArray;

        /**
         * The two headers are swapped for each slice rather than allocated.
         */
        public SliceHeader previousSliceHeader;
        public SliceHeader currentSliceHeader;

        /**
         * Holds the leading bytes of the current slice; bitArray reads from it and is rebound on
         * each append, so growth is seen.
         */
        public byte[] nalBuffer;
        public int bufferLength;

        /**
         * pesTimeUs and position describe the unit being read; previousPesTimeUs and
         * previousPosition describe the pending sample.
         */
        public long pesTimeUs;
        public boolean isKeyframe;

        /**
         * hasPendingSample is set once a sample start is recorded; hasSampleStarted means the
         * current slice's header is still being gathered.
         */
        public boolean hasPendingSample;
        public boolean hasSampleStarted;
        public long previousPesTimeUs;
        public long previousPosition;
        public long position;
        public int nalUnitType;

        public SampleReader(TrackOutput output, boolean allowNonIdrKeyframes,
                            boolean detectAccessUnits) {
            this.output = output;
            this.allowNonIdrKeyframes = allowNonIdrKeyframes;
            this.detectAccessUnits = detectAccessUnits;
            spsArray = new SparseArray<>();
            ppsArray = new SparseArray<>();
            previousSliceHeader = new SliceHeader();
            currentSliceHeader = new SliceHeader();
            nalBuffer = new byte[128];
            bitArray = new ParsableNalUnitBitArray(nalBuffer, 0, 0);
            reset();
        }

        /**
         * SparseArray.append falls back to put when the key is not larger than all existing ones,
         * so a repeated id replaces the earlier entry.
         */
        public void putSps(NalUnitUtil.SpsData spsData) {
            spsArray.append(spsData.d, spsData);
        }

        public void putPps(NalUnitUtil.PpsData ppsData) {
            ppsArray.append(ppsData.a, ppsData);
        }

        /**
         * With neither flag set, no unit is marked here, so headers are never parsed and only
         * delimiters split samples. Example: allowNonIdrKeyframes alone marks type 1 but not type
         * 5, which counts as a keyframe anyway.
         */
        public void startNalUnit(long position, int nalUnitType, long pesTimeUs) {
            this.nalUnitType = nalUnitType;
            this.pesTimeUs = pesTimeUs;
            this.position = position;

            // Slice NAL unit types: non-IDR (1), partition A (2) and IDR (5)
            if ((allowNonIdrKeyframes && nalUnitType == 1)
                    || (detectAccessUnits
                    && (nalUnitType == 5 || nalUnitType == 1
                    || nalUnitType == 2))) {
                // Store the previous header and prepare to populate the new one.
                SliceHeader newSlice = previousSliceHeader;
                // bufferLength goes to zero so the new slice's header is parsed from its own first
                // byte.
                previousSliceHeader = currentSliceHeader;
                currentSliceHeader = newSlice;
                currentSliceHeader.reset();
                bufferLength = 0;
                hasSampleStarted = true;
            }
        }

        /**
         * Called when the unit that began at this.position ends at position. On a boundary the
         * pending sample is emitted and this unit opens the next one. Example: this.position 900,
         * position 950 and offset 50 give nalUnitLength 50 and outputSample(100), whose size runs
         * from previousPosition to 900.
         */
        public void endNalUnit(long position, int offset) {
            // Type 9 is an access unit delimiter
            if (nalUnitType == 9
                    || (detectAccessUnits && SliceHeader.isNewPicture(currentSliceHeader, previousSliceHeader))) {
                // If the new NAL unit terminates the current sample, output it and start a new one.
                if (hasPendingSample) {
                    int nalUnitLength = (int) (position - this.position);
                    outputSample(offset + nalUnitLength);
                }
                previousPosition = this.position;
                previousPesTimeUs = pesTimeUs;
                this.isKeyframe = false;
                hasPendingSample = true;
            }

            // isKeyframe is cleared at a boundary before this line, so the unit that opens a
            // sample counts toward it.
            this.isKeyframe |= nalUnitType == 5 || (
                    allowNonIdrKeyframes && nalUnitType == 1
                            && currentSliceHeader.isIntraSlice());
        }

        public boolean getDetectAccessUnits() {
            return detectAccessUnits;
        }

        /**
         * Each call re-parses from byte zero of nalBuffer. Every early return leaves
         * hasSampleStarted set, so a later call with more bytes retries; once a header is stored,
         * hasSampleStarted is cleared and the rest of the slice is skipped.
         */
        public void appendNalData(byte[] nalData, int offset, int limit) {
            if (!hasSampleStarted) {
                return;
            }

            int readLength = limit - offset;
            if (nalBuffer.length < bufferLength + readLength) {
                // Capacity doubles the needed size: with length 128, bufferLength 100 and 60 new
                // bytes, the buffer grows to 320.
                nalBuffer = Arrays.copyOf(nalBuffer, (bufferLength + readLength) * 2);
            }
            System.arraycopy(nalData, offset, nalBuffer, bufferLength, readLength);
            bufferLength += readLength;

            bitArray.i(nalBuffer, 0, bufferLength);
            if (!bitArray.b(8)) {
                return;
            }
            bitArray.k();
            int nalRefIdc = bitArray.e(2);

            bitArray.l(5);  // nal_unit_type
            if (!bitArray.c()) {
                return;
            }
            bitArray.h();  // first_mb_in_slice
            if (!bitArray.c()) {
                return;
            }
            int sliceType = bitArray.h();

            // Without access unit detection only the slice type is needed, for isIntraSlice;
            // setSliceType marks the header populated but not valid.
            if (!detectAccessUnits) {
                hasSampleStarted = false;
                currentSliceHeader.setSliceType(sliceType);
                return;
            }

            if (!bitArray.c()) {
                return;
            }
            int ppsId = bitArray.h();  // pic_parameter_set_id
            // With an unknown PPS id the header stays reset and invalid, so differsFrom returns
            // false and this slice cannot start a new picture.
            if (ppsArray.indexOfKey(ppsId) < 0) {
                hasSampleStarted = false;
                return;
            }
            NalUnitUtil.PpsData pps = ppsArray.get(ppsId);
            NalUnitUtil.SpsData sps = spsArray.get(pps.b);
            // Which fields follow depends on SPS and PPS members, and each read is guarded the
            // same way as above.
            if (sps.h) {
                if (!bitArray.b(2)) {
                    return;
                }
                bitArray.l(2);  // colour_plane_id
            }
            if (!bitArray.b(sps.j)) {
                return;
            }
            int frameNum = bitArray.e(sps.j);  // frame_num
            boolean fieldPicFlag = false;
            boolean bottomFieldFlag = false;
            boolean bottomFieldFlagPresent = false;
            if (!sps.i) {
                if (!bitArray.b(1)) {
                    return;
                }
                fieldPicFlag = bitArray.d();  // field_pic_flag
                if (fieldPicFlag) {
                    if (!bitArray.b(1)) {
                        return;
                    }
                    bottomFieldFlag = bitArray.d();  // bottom_field_flag
                    bottomFieldFlagPresent = true;
                }
            }
            boolean idrPicFlag = nalUnitType == 5;
            int idrPicId = 0;
            if (idrPicFlag) {
                if (!bitArray.c()) {
                    return;
                }
                idrPicId = bitArray.h();  // idr_pic_id
            }

            int picOrderCntLsb = 0;
            int deltaPicOrderCntBottom = 0;
            int deltaPicOrderCntZero = 0;
            int deltaPicOrderCntOne = 0;
            // sps.k selects the picture order fields: 0 reads the lsb and maybe the bottom delta,
            // 1 reads the delta counts unless sps.m is set, and any other value leaves all four at
            // zero.
            if (sps.k == 0) {
                if (!bitArray.b(sps.l)) {
                    return;
                }
                picOrderCntLsb = bitArray.e(sps.l);  // pic_order_cnt_lsb
                if (pps.c && !fieldPicFlag) {
                    if (!bitArray.c()) {
                        return;
                    }
                    deltaPicOrderCntBottom = bitArray.g();  // delta_pic_order_cnt_bottom
                }
            } else if (sps.k == 1 && !sps.m) {
                if (!bitArray.c()) {
                    return;
                }
                deltaPicOrderCntZero = bitArray.g();  // delta_pic_order_cnt[0]
                if (pps.c && !fieldPicFlag) {
                    if (!bitArray.c()) {
                        return;
                    }
                    deltaPicOrderCntOne = bitArray.g();  // delta_pic_order_cnt[1]
                }
            }

            currentSliceHeader.populate(sps, nalRefIdc, sliceType, frameNum, ppsId, fieldPicFlag,
                    bottomFieldFlagPresent, bottomFieldFlag, idrPicFlag, idrPicId, picOrderCntLsb,
                    deltaPicOrderCntBottom, deltaPicOrderCntZero, deltaPicOrderCntOne);
            hasSampleStarted = false;
        }

        /**
         * Clears only sample progress and the current header; the previous header and both tables
         * stay.
         */
        public void reset() {
            hasSampleStarted = false;
            hasPendingSample = false;
            currentSliceHeader.reset();
        }

        /**
         * Flag 1 marks a keyframe. offset is the count of bytes from the sample's end to the end
         * of the current chunk, as computed in endNalUnit.
         */
        public final void outputSample(int offset) {
            int flags = isKeyframe ? 1 : 0;
            int size = (int) (position - previousPosition);
            output.c(previousPesTimeUs, flags, size, offset, null);
        }

        /**
         * isValid is set only by populate, while isPopulated is also set by setSliceType, so a
         * type-only header can answer isIntraSlice but never differs from another header.
         */
        public static final class SliceHeader {

            public boolean isValid;
            public boolean isPopulated;

            public NalUnitUtil.SpsData sps;
            public int nalRefIdc;
            public int sliceType;
            public int frameNum;
            public int picParameterSetId;
            public boolean fieldPicFlag;
            public boolean bottomFieldFlag;
            public boolean bottomFieldFlagPresent;
            public boolean idrPicFlag;
            public int idrPicId;
            public int picOrderCntLsb;
            public int deltaPicOrderCntBottom;
            public int deltaPicOrderCnt0;
            public int deltaPicOrderCnt1;

            public void reset() {
                isPopulated = false;
                isValid = false;
            }

            public void setSliceType(int sliceType) {
                this.sliceType = sliceType;
                isPopulated = true;
            }

            public void populate(NalUnitUtil.SpsData sps, int nalRefIdc, int sliceType, int frameNum,
                                 int picParameterSetId, boolean fieldPicFlag, boolean bottomFieldFlagPresent, boolean bottomFieldFlag,
                                 boolean idrPicFlag, int idrPicId, int picOrderCntLsb, int deltaPicOrderCntBottom,
                                 int deltaPicOrderCnt0, int deltaPicOrderCnt1) {
                this.sps = sps;
                this.nalRefIdc = nalRefIdc;
                this.sliceType = sliceType;
                this.frameNum = frameNum;
                this.picParameterSetId = picParameterSetId;
                this.fieldPicFlag = fieldPicFlag;
                this.bottomFieldFlagPresent = bottomFieldFlagPresent;
                this.bottomFieldFlag = bottomFieldFlag;
                this.idrPicFlag = idrPicFlag;
                this.idrPicId = idrPicId;
                this.picOrderCntLsb = picOrderCntLsb;
                this.deltaPicOrderCntBottom = deltaPicOrderCntBottom;
                this.deltaPicOrderCnt0 = deltaPicOrderCnt0;
                this.deltaPicOrderCnt1 = deltaPicOrderCnt1;
                isPopulated = true;
                isValid = true;
            }

            /**
             * True only for populated headers with slice type 2 or 7.
             */
            public boolean isIntraSlice() {
                return isPopulated && (sliceType == 7 || sliceType == 2);
            }

            // Whether this slice header belongs to a different picture than the other one.
            public final boolean differsFrom(SliceHeader other) {
                // An invalid header never starts a new picture; a valid one compared with an
                // invalid previous header always does, as for the first slice after a reset.
                if (!isValid) {
                    return false;
                }
                if (!other.isValid) {
                    return true;
                }
                // nalRefIdc counts only when one side is zero: 1 against 2 is the same picture, 0
                // against 2 is not. Picture order fields are compared only when both SPS share the
                // type, 0 or 1.
                return frameNum != other.frameNum
                        || picParameterSetId != other.picParameterSetId
                        || fieldPicFlag != other.fieldPicFlag
                        || (bottomFieldFlagPresent && other.bottomFieldFlagPresent && bottomFieldFlag != other.bottomFieldFlag)
                        || ((nalRefIdc != other.nalRefIdc) && (nalRefIdc == 0 || other.nalRefIdc == 0))
                        || (sps.k == 0 && other.sps.k == 0
                        && (picOrderCntLsb != other.picOrderCntLsb
                        || deltaPicOrderCntBottom != other.deltaPicOrderCntBottom))
                        || (sps.k == 1 && other.sps.k == 1
                        && (deltaPicOrderCnt0 != other.deltaPicOrderCnt0
                        || deltaPicOrderCnt1 != other.deltaPicOrderCnt1))
                        || idrPicFlag != other.idrPicFlag
                        || (idrPicFlag && other.idrPicFlag && idrPicId != other.idrPicId);
            }

            /**
             * The current header goes first; swapping the arguments changes the result when only
             * one is valid.
             */
            public static boolean isNewPicture(SliceHeader sliceHeader, SliceHeader previous) {
                return sliceHeader.differsFrom(previous);
            }
        }
    }

}
