package unnamed;

/**
 * Holds one integer Android resource id constant.
 */
public final class PlayServicesResources {
    public static final int common_google_play_services_unknown_issue = 2131886438;
}
