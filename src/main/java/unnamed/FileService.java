/*
 * Contract for opening, listing, deleting and cancelling file transfers by an integer id, with
 * progress notifications and error reporting for each request.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Map;

public interface FileService {
    FileResult<ParcelFileDescriptor> openFile(int id, String fileUri, String notificationTitle, int fileSize);
    FileResult<List<String>> fetchFileNames(Map<String, Long> requestList);
    void updateNotification(int percent, String title, String description, int id);
    void deleteFiles(List<String> fileNames);
    void cancel(int id);
    void onError(int originalRequest, String error);
    void release();
}
