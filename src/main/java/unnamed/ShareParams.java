/*
 * Carries share content in a Bundle. The Builder writes image URI, title and description under
 * short keys, and a second call to the same setter overwrites the earlier value.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class ShareParams {
  public final Bundle extras;

  /** Builder class. */
  public static final class Builder {
    public final Bundle extras = new Bundle();

    public Builder() {
    }

    public final Builder setImageUri(Uri imageUri) {
      extras.putParcelable("si", imageUri);
      return this;
    }

    public final Builder setTitle(String title) {
      extras.putString("st", title);
      return this;
    }

    public final Builder setDescription(String description) {
      extras.putString("sd", description);
      return this;
    }

    /**
     * The builder's own Bundle is handed over without copying, so setters called after build still
     * change the built ShareParams.
     */
    public final ShareParams build() {
      return new ShareParams(extras);
    }
  }

  public ShareParams(Bundle extras) {
    this.extras = extras;
  }
}
