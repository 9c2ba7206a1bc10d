/*
 * Reports whether the media behind a given URL holder has already been downloaded.
 */
package unnamed;

public interface MediaDownloadChecker {
   boolean isMediaDownloaded(UrlHolder media);
}
