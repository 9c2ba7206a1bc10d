/*
 * Filters records by their enabled flag, using the session preferences that BaseFilter receives. A
 * record's value matches only when that flag is false.
 */
package unnamed;

import android.content.Context;

public class BooleanFilter extends BaseFilter<Boolean> {
    public BooleanFilter(Context context) {
        super(Injector.get(context).getSessionPreferences());
    }

    @Override
    public boolean matches(Boolean bool) {
        return !bool.booleanValue();
    }

    @Override
    public boolean getFilterValue(DataRecord dataRecord) {
        return dataRecord.flags.isEnabled();
    }
}
