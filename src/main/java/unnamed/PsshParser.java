/*
 * Reads a byte array as a pssh atom and returns its UUID and payload, or null when any check
 * fails. parsePssh wraps the bytes in b45 and validates them step by step: a size of at least 32,
 * header reads matched against a() + 4 and tv4.V, a version of at most 1, and a dataSize equal to
 * a(). parseUuid returns only the UUID from that result.
 */
package unnamed;

import java.util.UUID;

public final class PsshParser {
    public static PsshData parsePssh(byte[] atom) {
        b45 parsableByteArray = new b45(atom);
        int size = parsableByteArray.d();
        if (size < 32) {
            return null;
        }
        parsableByteArray.L(0);
        if (parsableByteArray.k() != parsableByteArray.a() + 4 || parsableByteArray.k() != tv4.V) {
            return null;
        }
        int version = tv4.c(parsableByteArray.k());
        // Versions above 1 are logged under the "PsshAtomUtil" tag and rejected, while versions 0
        // and 1 proceed.
        if (version > 1) {
            StringBuilder sb = new StringBuilder(33);
            sb.append("Unsupported pssh version: ");
            sb.append(version);
            u35.f("PsshAtomUtil", sb.toString());
            return null;
        }
        // Two successive s() reads form the most and then the least significant bits of the UUID.
        UUID uuid = new UUID(parsableByteArray.s(), parsableByteArray.s());
        if (version == 1) {
            // Skip the 16-byte key ids that version 1 atoms carry
            parsableByteArray.M(parsableByteArray.D() * 16);
        }
        int dataSize = parsableByteArray.D();
        if (dataSize != parsableByteArray.a()) {
            return null;
        }
        byte[] data = new byte[dataSize];
        parsableByteArray.h(data, 0, dataSize);
        return new PsshData(uuid, version, data);
    }

    public static UUID parseUuid(byte[] atom) {
        PsshData psshData = parsePssh(atom);
        if (psshData == null) {
            return null;
        }
        return psshData.uuid;
    }

    public static class PsshData {
        public final UUID uuid;

        public PsshData(UUID uuid, int version, byte[] data) {
            this.uuid = uuid;
        }
    }
}
