package unnamed;

import com.google.android.exoplayer2.Format;

/** Holds a {@link Format}. */
public final class FormatHolder2 {

  /** A {@link Format}. */
  public Format format;

}
