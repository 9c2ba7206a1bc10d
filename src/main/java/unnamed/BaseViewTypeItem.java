/*
 * Base item whose subclasses report view type 9 unless they override it.
 */
package unnamed;

public abstract class BaseViewTypeItem extends BaseItem {

    @Override
    public int getViewType() {
        return 9;
    }
}
