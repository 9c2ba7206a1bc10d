/*
 * Plain mutable holder for a count, title, subtitle and string list. Setters store values as given
 * with no checks, and getItems returns the stored list reference itself, so changes made through
 * it show here.
 */
package unnamed;

import java.util.List;

public class PayloadHolder {
    public int mCount;

    public String mSubtitle;

    public String mTitle;

    public List<String> mItems;

    public List<String> getItems() {
        return this.mItems;
    }

    public void setCount(int i) {
        this.mCount = i;
    }

    public void setSubtitle(String str) {
        this.mSubtitle = str;
    }

    public void setItems(List<String> items) {
        this.mItems = items;
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    public void setTitle(String str) {
        this.mTitle = str;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public int getCount() {
        return this.mCount;
    }
}
