/*
 * Wraps the device's shared external storage directory with helpers that write or read a whole
 * file at once. The constructor records the current mount state in readable and writable, then
 * points directory at the external storage root; setDirectory can redirect it to any path.
 * writeFile and readFile check those flags, which change only when updateState is called, so a
 * later mount or unmount is not seen until then.
 */
package unnamed;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExternalStorage {

	public boolean readable = false;
	public boolean writable = false;

	public File directory;

	public ExternalStorage() {
		updateState();

		directory = Environment.getExternalStorageDirectory();
	}

	public final void updateState() {
		String state = Environment.getExternalStorageState();

		switch (state) {
			case Environment.MEDIA_MOUNTED:
				readable = true;
				writable = true;

				break;

			case Environment.MEDIA_MOUNTED_READ_ONLY:
				readable = true;
				writable = false;

				break;

			// Any other state, such as removed or unmounted, clears both flags.
			default:
				readable = false;
				writable = false;

				break;
		}
	}

	public void setDirectory(String path) {
		directory = new File(path);
	}

	public void writeFile(String fileName, byte[] bytes) throws IOException {
		// Returns silently without writing unless storage is both readable and writable, so the
		// caller gets no error or signal.
		if (!readable || !writable) {
			return;
		}

		FileOutputStream stream = null;

		try {
			// mkdirs returns false when the directory already exists, so isDirectory covers that
			// case; if neither holds, nothing is written and no exception is thrown.
			if (directory.mkdirs() || directory.isDirectory()) {
				File file = new File(directory, fileName);

				stream = new FileOutputStream(file);
				stream.write(bytes);
			}
		} finally {
			IoUtils.closeQuietly(ExternalStorage.class, stream);
		}
	}

	public String readFile(String fileName) throws IOException {
		String result = null;
		FileInputStream inputStream = null;

		byte[] buffer = new byte[1024];

		// When storage is not readable, the method returns null instead of throwing.
		if (readable) {
			try {
				File file = new File(directory, fileName);
				inputStream = new FileInputStream(file);
				ByteArrayOutputStream bao = new ByteArrayOutputStream();

				for (int n = inputStream.read(buffer, 0, buffer.length); n != -1; n = inputStream.read(buffer, 0, buffer.length)) {
					bao.write(buffer, 0, n);
				}

				// The whole file is buffered in memory first, then decoded as UTF-8.
				result = new String(bao.toByteArray(), "UTF-8");
			} finally {
				IoUtils.closeQuietly(ExternalStorage.class, inputStream);
			}
		}

		return result;
	}
}
