/*
 * Holds, in final fields, one snapshot of a split-install session: ids, status and error codes,
 * download progress, modules and languages, a resolution PendingIntent and split file intents.
 * equals, hashCode and toString all cover all nine fields. equals reads the other object through
 * SplitSessionState accessors, so another implementation with the same values compares equal. Null
 * reference fields equal only null and hash to 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public final class SplitInstallSessionStateImpl extends SplitSessionState {
   public final int errorCode;
   public final List<String> languages;
   public final List<String> moduleNames;
   public final PendingIntent resolutionIntent;
   public final int sessionId;
   public final int status;
   public final List<Intent> splitFileIntents;
   public final long totalBytesToDownload;
   public final long bytesDownloaded;

   /**
    * Keeps the lists and the PendingIntent as given without copying them. Later changes to those
    * objects show through the accessors and affect equality and hashing.
    */
   public SplitInstallSessionStateImpl(
      int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, List<String> moduleNames, List<String> languages, PendingIntent resolutionIntent, List<Intent> splitFileIntents
   ) {
      this.sessionId = sessionId;
      this.status = status;
      this.errorCode = errorCode;
      this.bytesDownloaded = bytesDownloaded;
      this.totalBytesToDownload = totalBytesToDownload;
      this.moduleNames = moduleNames;
      this.languages = languages;
      this.resolutionIntent = resolutionIntent;
      this.splitFileIntents = splitFileIntents;
   }

   @Override
   public final List<String> moduleNamesNullable() {
      return this.moduleNames;
   }

   @Override
   public final List<String> languagesNullable() {
      return this.languages;
   }

   @Override
   public final long bytesDownloaded() {
      return this.bytesDownloaded;
   }

   @Override
   public final List<Intent> splitFileIntents() {
      return this.splitFileIntents;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof SplitSessionState) {
         SplitSessionState other = (SplitSessionState)obj;
         if (this.sessionId == other.sessionId()
            && this.status == other.status()
            && this.errorCode == other.errorCode()
            && this.bytesDownloaded == other.bytesDownloaded()
            && this.totalBytesToDownload == other.totalBytesToDownload()
            && (this.moduleNames == null ? other.moduleNamesNullable() == null : this.moduleNames.equals(other.moduleNamesNullable()))
            && (this.languages == null ? other.languagesNullable() == null : this.languages.equals(other.languagesNullable()))
            && (this.resolutionIntent == null ? other.resolutionIntent() == null : this.resolutionIntent.equals(other.resolutionIntent()))) {
            List<Intent> intents = this.splitFileIntents;
            List<Intent> otherIntents = other.splitFileIntents();
            return intents == null ? otherIntents == null : intents.equals(otherIntents);
         }
      }

      return false;
   }

   @Override
   public final int errorCode() {
      return this.errorCode;
   }

   @Deprecated
   @Override
   public final PendingIntent resolutionIntent() {
      return this.resolutionIntent;
   }

   @Override
   public final int sessionId() {
      return this.sessionId;
   }

   @Override
   public final int hashCode() {
      int sessionIdValue = this.sessionId;
      int statusValue = this.status;
      int errorCodeValue = this.errorCode;
      long longValue = this.bytesDownloaded;
      // Reduces a long to an int by XORing its high and low halves. For example, 2^32 + 5 gives 1
      // ^ 5 = 4.
      int bytesDownloadedHash = (int)(longValue >>> 32 ^ longValue);
      longValue = this.totalBytesToDownload;
      int totalBytesHash = (int)(longValue >>> 32 ^ longValue);
      List<?> list = this.moduleNames;
      // Stays 0 unless splitFileIntents is non-null, which mirrors the explicit null branches used
      // for the other fields.
      int splitFileIntentsHash = 0;
      int moduleNamesHash;
      if (list == null) {
         moduleNamesHash = 0;
      } else {
         moduleNamesHash = list.hashCode();
      }

      list = this.languages;
      int languagesHash;
      if (list == null) {
         languagesHash = 0;
      } else {
         languagesHash = list.hashCode();
      }

      PendingIntent intent = this.resolutionIntent;
      int resolutionIntentHash;
      if (intent == null) {
         resolutionIntentHash = 0;
      } else {
         resolutionIntentHash = intent.hashCode();
      }

      list = this.splitFileIntents;
      if (list != null) {
         splitFileIntentsHash = list.hashCode();
      }

      return splitFileIntentsHash ^ (resolutionIntentHash ^ (languagesHash ^ (moduleNamesHash ^ (totalBytesHash ^ (bytesDownloadedHash ^ (((sessionIdValue ^ 1000003) * 1000003 ^ statusValue) * 1000003 ^ errorCodeValue) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003)
         * 1000003;
   }

   @Override
   public final int status() {
      return this.status;
   }

   @Override
   public final long totalBytesToDownload() {
      return this.totalBytesToDownload;
   }

   @Override
   public final String toString() {
      int sessionIdValue = this.sessionId;
      int statusValue = this.status;
      int errorCodeValue = this.errorCode;
      long bytesDownloadedValue = this.bytesDownloaded;
      long totalBytesValue = this.totalBytesToDownload;
      String moduleNamesText = String.valueOf(this.moduleNames);
      String languagesText = String.valueOf(this.languages);
      String resolutionIntentText = String.valueOf(this.resolutionIntent);
      String splitFileIntentsText = String.valueOf(this.splitFileIntents);
      int moduleNamesLength = moduleNamesText.length();
      int languagesLength = languagesText.length();
      int resolutionIntentLength = resolutionIntentText.length();
      int splitFileIntentsLength = splitFileIntentsText.length();
      StringBuilder builder = new StringBuilder(moduleNamesLength + 251 + languagesLength + resolutionIntentLength + splitFileIntentsLength);
      builder.append("SplitInstallSessionState{sessionId=");
      builder.append(sessionIdValue);
      builder.append(", status=");
      builder.append(statusValue);
      builder.append(", errorCode=");
      builder.append(errorCodeValue);
      builder.append(", bytesDownloaded=");
      builder.append(bytesDownloadedValue);
      builder.append(", totalBytesToDownload=");
      builder.append(totalBytesValue);
      builder.append(", moduleNamesNullable=");
      builder.append(moduleNamesText);
      builder.append(", languagesNullable=");
      builder.append(languagesText);
      builder.append(", resolutionIntent=");
      builder.append(resolutionIntentText);
      builder.append(", splitFileIntents=");
      builder.append(splitFileIntentsText);
      builder.append("}");
      return builder.toString();
   }
}
