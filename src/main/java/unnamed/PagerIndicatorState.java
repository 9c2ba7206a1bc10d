package unnamed;

/**
 * Plain value holder. The setters do not check that selectedIndex lies within pageCount.
 */
public class PagerIndicatorState extends ColoredItem implements CanvasItem {
    public int pageCount;
    public int selectedIndex;

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
