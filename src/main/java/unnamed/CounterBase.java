/*
 * Base item carrying a plain mutable count, also usable as a chart listener.
 */
package unnamed;

public class CounterBase extends BaseItem implements ChartListener {

    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
