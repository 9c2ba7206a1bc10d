package unnamed;

/**
 * Single boolean query, isMobileData, for implementations to answer.
 */
public interface MobileDataChecker {
    boolean isMobileData();
}
