/*
 * Holds where a file slice stands during extraction: status, path, byte offset, bytes remaining
 * and previous chunk. equals, hashCode and toString all use the same five fields, so checkpoints
 * with equal fields compare equal and hash alike. The fields are public and mutable, so changing
 * one after the object is stored as a hash key changes its hash.
 */
package unnamed;

/**
 * Snapshot of the extraction state of a file slice.
 */
public final class SliceCheckpoint {
    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    public SliceCheckpoint() {}

    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this();
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    public int getFileExtractionStatus() {
        return fileExtractionStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileOffset() {
        return fileOffset;
    }

    public long getRemainingBytes() {
        return remainingBytes;
    }

    public int getPreviousChunk() {
        return previousChunk;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) o;
            if (fileExtractionStatus == other.getFileExtractionStatus()) {
                String path = this.filePath;
                // A null path is equal only to another null path.
                if ((path == null ? other.getFilePath() == null : path.equals(other.getFilePath()))
                        && fileOffset == other.getFileOffset() && remainingBytes == other.getRemainingBytes()
                        && previousChunk == other.getPreviousChunk()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with XOR and then multiplied by 1000003; a null path contributes
        // 0.
        int statusHash = (fileExtractionStatus ^ 0xf4243) * 1000003;
        String path = this.filePath;
        int pathHash = path == null ? 0 : path.hashCode();
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        // Each long is reduced to an int by XORing its high and low 32 bits; for example, offset
        // 0x100000002 folds to 1 ^ 2 = 3.
        return (((statusHash ^ pathHash) * 1000003 ^ (int) (offset ^ offset >>> 32)) * 1000003
                ^ (int) (remaining >>> 32 ^ remaining)) * 1000003 ^ previousChunk;
    }

    @Override
    public String toString() {
        int status = this.fileExtractionStatus;
        String path = this.filePath;
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        int chunk = this.previousChunk;
        // String.valueOf turns a null path into "null", matching what append prints. The extra 157
        // characters reserve room for the fixed labels and the digits of the numbers.
        int length = String.valueOf(path).length();
        return new StringBuilder(length + 157).append("SliceCheckpoint{fileExtractionStatus=").append(status)
                .append(", filePath=").append(path).append(", fileOffset=").append(offset).append(", remainingBytes=").append(remaining)
                .append(", previousChunk=").append(chunk).append("}").toString();
    }
}
