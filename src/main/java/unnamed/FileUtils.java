/*
 * Whole-file UTF-8 text read and write helpers, plus deletion, that log failures and report them
 * through return values instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

public final class FileUtils {
    /**
     * Sizes the buffer from the file length and reads it in one pass; an empty string comes back
     * both for an empty file and for any failure.
     */
    public static String readFile(File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            byte[] bytes = new byte[((int) randomAccessFile.length())];
            randomAccessFile.readFully(bytes);
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            Logger4.logError(FileUtils.class, 3, e);
            return "";
        } finally {
            // Runs on success and failure alike, so the file handle is released even when reading
            // throws.
            IoUtils.closeQuietly(FileUtils.class, randomAccessFile);
        }
    }

    /**
     * Replaces any existing content; returns false on any failure after logging it.
     */
    public static boolean writeFile(File file, String str) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(str.getBytes("UTF-8"));
            return true;
        } catch (Exception e) {
            Logger4.logError(FileUtils.class, 3, e);
            return false;
        } finally {
            IoUtils.closeQuietly(FileUtils.class, fileOutputStream);
        }
    }

    /**
     * Returns false both when the file is absent and when deletion throws, so false does not mean
     * an error occurred.
     */
    public static boolean deleteFile(File file) {
        try {
            if (file.exists()) {
                Logger4.log(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
                return file.delete();
            }
        } catch (Exception e) {
            Logger4.logError(FileUtils.class, 3, e);
        }
        return false;
    }
}
