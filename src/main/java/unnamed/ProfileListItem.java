/*
 * Serializable profile list entries. Each nested subclass wraps one non-null list, either spoken
 * languages or friends, and exposes it through a getter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public abstract class ProfileListItem implements Serializable {

    public static final class SpokenLanguagesItem extends ProfileListItem {
        public final List<UserLanguage> spokenLanguages;

        public SpokenLanguagesItem(List<UserLanguage> spokenLanguages2) {
            // Kotlin's parameter check throws at construction for a null list, so
            // getSpokenLanguages never returns null.
            Intrinsics.checkNotNullParameter(spokenLanguages2, "spokenLanguages");
            this.spokenLanguages = spokenLanguages2;
        }

        public final List<UserLanguage> getSpokenLanguages() {
            return this.spokenLanguages;
        }
    }

    public static final class FriendsItem extends ProfileListItem {
        public final List<Friend> friends;

        public FriendsItem(List<Friend> list) {
            // Same construction-time null check as for spoken languages, so getFriends never
            // returns null.
            Intrinsics.checkNotNullParameter(list, "friends");
            this.friends = list;
        }

        public final List<Friend> getFriends() {
            return this.friends;
        }
    }
}
