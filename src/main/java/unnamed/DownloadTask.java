/*
 * Downloads the resource at a fixed URL into a file on a background thread, then hands the file to
 * a callback on the main thread. doInBackground copies the response stream into the file and
 * returns true on success, false if any Exception occurs, or null when CrashShield steps in.
 * onPostExecute calls the callback only for a true result. The url, file and callback come from
 * the constructor; the strings passed to execute are not read.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, Void, Boolean> {

    public FileCallback callback;
    public String url;
    public File file;

    public DownloadTask(String url, File file, FileCallback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public Boolean doInBackground(String... urls) {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }

        try {
            try {
                URL downloadUrl = new URL(url);
                // This connection supplies the content length, and the data is read from its
                // input stream.
                URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(downloadUrl.openConnection());
                int contentLength = urlConnection.getContentLength();
                DataInputStream inputStream = new DataInputStream(urlConnection.getInputStream());
                DataOutputStream output;
                try {
                    output = new DataOutputStream(new FileOutputStream(file));
                } catch (Exception e) {
                    // If the target file cannot be opened, the already open input stream is closed
                    // here before rethrowing, and the rethrow makes the method return false.
                    inputStream.close();
                    throw e;
                }
                try {
                    byte[] buffer = new byte[8192];
                    long total = 0;
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                        total += read;
                    }
                    // getContentLength returns -1 when the length is unknown, so the short-read
                    // check only applies when the server sent a length. For example, with 10000
                    // expected and only 8192 bytes received, this throws and the task returns
                    // false.
                    if (contentLength >= 0 && total < contentLength) {
                        throw new EOFException();
                    }
                    output.flush();
                } finally {
                    inputStream.close();
                    output.close();
                }
                return true;
            } catch (Exception exception) {
                return false;
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
            return null;
        }
    }

    public void onPostExecute(Boolean result) {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }

        try {
            if (result) {
                callback.onFileReady(file);
            }
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, this);
        }

    }

    public interface FileCallback {
        void onFileReady(File file);
    }
}
