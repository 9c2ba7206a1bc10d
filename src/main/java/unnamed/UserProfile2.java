/*
 * Immutable user profile whose fields are bound to JSON keys by @SerializedName and read through
 * plain getters. Each key equals its field name, but the annotation, not the field name, fixes the
 * key, so renaming a field keeps the same JSON as long as the annotation stays unchanged.
 */
package unnamed;

public final class UserProfile2 {
   @SerializedName("uid")
   public final String uid;
   @SerializedName("name")
   public final String name;
   @SerializedName("city")
   public final String city;
   @SerializedName("country")
   public final String country;
   @SerializedName("avatar")
   public final String avatar;
   /**
    * Unlike the other fields, languages holds a nested UserLanguages object rather than a string.
    */
   @SerializedName("languages")
   public final UserLanguages languages;

   public UserProfile2(String uid, String name, String city, String country, String avatar, UserLanguages languages) {
      super();
      this.uid = uid;
      this.name = name;
      this.city = city;
      this.country = country;
      this.avatar = avatar;
      this.languages = languages;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCountry() {
      return this.country;
   }

   public final UserLanguages getLanguages() {
      return this.languages;
   }

   public final String getName() {
      return this.name;
   }

   public final String getUid() {
      return this.uid;
   }
}
