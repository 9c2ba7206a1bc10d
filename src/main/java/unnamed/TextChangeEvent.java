package unnamed;

import android.widget.TextView;

/**
 * The arguments of a text change in a {@link TextView}.
 */
public abstract class TextChangeEvent {

    /**
     * Returns the AutoValueTextChangeEvent implementation behind the abstract type, with arguments
     * in the same order.
     */
    public static TextChangeEvent create(TextView view, CharSequence text, int start, int before, int count) {
        return new AutoValueTextChangeEvent(view, text, start, before, count);
    }

    /** The view from which this event occurred. */
    public abstract TextView getView();

    public abstract CharSequence getText();

    public abstract int getStart();

    public abstract int getBefore();

    public abstract int getCount();
}
