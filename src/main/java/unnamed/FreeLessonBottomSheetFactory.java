/*
 * Creates a fresh free-lesson dialog fragment on each call, with no arguments set.
 */
package unnamed;

public final class FreeLessonBottomSheetFactory {
    public static final FreeLessonDialogFragment createFreeLessonBottomSheetFragment() {
        return new FreeLessonDialogFragment();
    }
}
