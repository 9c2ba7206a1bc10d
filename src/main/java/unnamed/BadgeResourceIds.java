package unnamed;

/**
 * Resource IDs related to the badge.
 */
public final class BadgeResourceIds {
  /**
   * Compiled-in resource ID for the badge content description string.
   */
  public static final int mtrl_badge_content_description = 2131755016;
}
