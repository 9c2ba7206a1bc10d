/*
 * Builds a level's display title, appending the percentage text only when progress exists.
 */
package unnamed;

public final class LevelTitleKt {
    public static final String getLevelTitle(Level $this$levelTitle, LevelProgress levelProgress, String percentageTitle) {
        wz8.e($this$levelTitle, "$this$getLevelTitle");
        wz8.e(percentageTitle, "percentageTitle");
        if (levelProgress == null) {
            return $this$levelTitle.getTitle();
        }
        // With a title "Basics" and percentage "40%", this gives "Basics — 40%".
        return $this$levelTitle.getTitle() + " \u2014 " + percentageTitle;
    }
}
