/*
 * Contract for readers that consume transport-stream payloads. init has to be given a timestamp
 * adjuster, an output and a TrackIdGenerator; consume then takes buffers, and the payloadUnitStart
 * flag marks where a unit starts; seek resets the reader. The nested types carry per-stream data:
 * language and DVB subtitle descriptors, a factory keyed by stream type, and a generator for
 * sequential track ids.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

public interface TsPayloadReader {

    public static final class DvbSubtitleInfo {
        public final byte[] initializationData;
        public final String language;

        public DvbSubtitleInfo(String language, int type, byte[] initializationData) {
            this.language = language;
            this.initializationData = initializationData;
        }
    }

    public static final class EsInfo {
        public final List<DvbSubtitleInfo> descriptors;
        public final byte[] data;
        public final String language;
        public final int streamType;

        public EsInfo(int streamType, String language, List<DvbSubtitleInfo> list, byte[] data) {
            this.streamType = streamType;
            this.language = language;
            // A null list becomes an empty list. Otherwise the field is an unmodifiable view, so
            // later changes made through the caller's list still show here.
            this.descriptors = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
            this.data = data;
        }
    }

    public interface Factory {
        TsPayloadReader createPayloadReader(int streamType, EsInfo esInfo);

        SparseArray<TsPayloadReader> getPayloadReaders();
    }

    public static final class TrackIdGenerator {
        /**
         * Stays null until the first generateNewId.
         */
        public String idString;
        public final String idPrefix;
        public final int idStep;
        public int lastId;
        public final int startId;

        public TrackIdGenerator(int startId, int idStep) {
            // Integer.MIN_VALUE stands for "no program", which leaves the id prefix empty.
            this(Integer.MIN_VALUE, startId, idStep);
        }

        public TrackIdGenerator(int programNumber, int startId, int idStep) {
            // With program 5, start 1 and step 2, the ids are "5/1", "5/3", ...; with no program
            // they are "1", "3".
            this.idPrefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
            this.startId = startId;
            this.idStep = idStep;
            // Integer.MIN_VALUE here means no id has been generated yet.
            this.lastId = Integer.MIN_VALUE;
        }

        public final void ensureIdGenerated() {
            // The getters throw until generateNewId has run at least once.
            if (this.lastId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }

        public void generateNewId() {
            int i = this.lastId;
            // The first call yields startId, and each later call adds idStep.
            this.lastId = i == Integer.MIN_VALUE ? this.startId : i + this.idStep;
            this.idString = this.idPrefix + this.lastId;
        }

        public String getIdString() {
            ensureIdGenerated();
            return this.idString;
        }

        public int getLastId() {
            ensureIdGenerated();
            return this.lastId;
        }
    }

    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator);

    void consume(ParsableByteArray parsableByteArray, boolean payloadUnitStart) throws ParserException;

    void seek();
}
