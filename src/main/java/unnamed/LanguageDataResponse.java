/*
 * Response model holding the interface language, the default learning language, and maps of spoken
 * and learning languages. These are bound to the interface, learning_default, spoken and learning
 * keys; each getter returns its field as stored.
 */
package unnamed;

import java.util.Map;

public class LanguageDataResponse {
   @SerializedName("interface")
   public String interfaceLanguage;
   @SerializedName("learning_default")
   public String defaultLearningLanguage;
   @SerializedName("spoken")
   public Map<String, String> spokenLanguages;
   @SerializedName("learning")
   public Map<String, String> learningLanguages;

   public String getDefaultLearningLanguage() {
      return this.defaultLearningLanguage;
   }

   public String getInterfaceLanguage() {
      return this.interfaceLanguage;
   }

   public Map<String, String> getLearning() {
      return this.learningLanguages;
   }

   public Map<String, String> getSpoken() {
      return this.spokenLanguages;
   }
}
