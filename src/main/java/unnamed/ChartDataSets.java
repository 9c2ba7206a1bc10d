/*
 * Keeps a list of chart data sets and caches their overall X and Y bounds, plus separate Y bounds
 * for sets tied to the left and right axes. The varargs constructor and refresh call calcMinMax,
 * which resets the bounds and folds each set in. setOffsets pushes offsets to every set and then
 * recalculates, so its bounds stay current. Code that changes the public list directly must call
 * refresh before reading any bound. The per-axis getters fall back to the other axis when one side
 * has no sets.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartDataSets<T extends BaseDataSet<? extends Entry>> {

    public List<T> dataSets;

    /**
     * Each bound starts at the opposite extreme, so the first real value always replaces it. A
     * bound still holding its starting value means no set has contributed to it.
     */
    public float maxY = -Float.MAX_VALUE;

    public float minY = Float.MAX_VALUE;

    public float maxX = -Float.MAX_VALUE;

    public float minX = Float.MAX_VALUE;

    /**
     * Y bounds for LEFT-axis sets only; the per-axis getters treat an untouched value as meaning
     * there are no left sets.
     */
    public float leftMaxY = -Float.MAX_VALUE;

    public float leftMinY = Float.MAX_VALUE;

    /**
     * Y bounds for right-axis sets; when they are untouched, the per-axis getters fall back to the
     * left values.
     */
    public float rightMaxY = -Float.MAX_VALUE;

    public float rightMinY = Float.MAX_VALUE;

    /**
     * Starts with an empty list and the starting bounds; nothing is computed until refresh runs.
     */
    public ChartDataSets() {
        dataSets = new ArrayList<T>();
    }

    public ChartDataSets(T... dataSets) {
        this.dataSets = listWithValues(dataSets);
        refresh();
    }

    /**
     * Copies the array into a new ArrayList in the same order, so the list can later grow or
     * shrink.
     */
    public final List<T> listWithValues(T[] values) {
        List<T> list = new ArrayList<>();
        for (T value : values) {
            list.add(value);
        }
        return list;
    }

    public void calcMinMax() {

        // A null list leaves every cached bound unchanged.
        if (dataSets == null) {
            return;
        }

        // The overall bounds are reset before folding, so a set that has been removed no longer
        // widens them.
        maxY = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minX = Float.MAX_VALUE;

        for (T set : dataSets) {
            calcMinMaxForSet(set);
        }

        T firstLeft = getFirstLeftDataSet(dataSets);
        // The left and right values that calcMinMaxForSet just widened are discarded here and
        // rebuilt only from sets whose dependency is exactly LEFT or RIGHT.
        leftMaxY = -Float.MAX_VALUE;
        leftMinY = Float.MAX_VALUE;

        T firstRight = getFirstRightDataSet(dataSets);
        rightMaxY = -Float.MAX_VALUE;
        rightMinY = Float.MAX_VALUE;

        // The bounds are seeded from the first left set, then every left set is scanned. For
        // example, left sets with Y ranges [2,5] and [-1,3] give leftMinY -1 and leftMaxY 5. With
        // no left set, both keep their starting values.
        if (firstLeft != null) {
            leftMaxY = firstLeft.getYMax();
            leftMinY = firstLeft.getYMin();

            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
                    if (dataSet.getYMin() < leftMinY) {
                        leftMinY = dataSet.getYMin();
                    }

                    if (dataSet.getYMax() > leftMaxY) {
                        leftMaxY = dataSet
                                .getYMax();
                    }
                }
            }
        }

        if (firstRight != null) {
            rightMaxY = firstRight.getYMax();
            rightMinY = firstRight.getYMin();

            for (T dataSet : dataSets) {
                if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
                    if (dataSet.getYMin() < rightMinY) {
                        rightMinY = dataSet.getYMin();
                    }

                    if (dataSet.getYMax() > rightMaxY) {
                        rightMaxY = dataSet
                                .getYMax();
                    }
                }
            }
        }

    }

    /**
     * Widens the overall bounds to cover one set; any dependency other than LEFT counts toward the
     * right-axis bounds. It only ever widens, so the fields must be reset first, as calcMinMax
     * does.
     */
    public void calcMinMaxForSet(T dataSet) {
        if (maxY < dataSet.getYMax()) {
            maxY = dataSet.getYMax();
        }

        if (minY > dataSet.getYMin()) {
            minY = dataSet.getYMin();
        }

        if (maxX < dataSet.getXMax()) {
            maxX = dataSet.getXMax();
        }

        if (minX > dataSet.getXMin()) {
            minX = dataSet.getXMin();
        }

        if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
            if (leftMaxY < dataSet.getYMax()) {
                leftMaxY = dataSet.getYMax();
            }

            if (leftMinY > dataSet.getYMin()) {
                leftMinY = dataSet.getYMin();
            }
        } else {
            if (rightMaxY < dataSet.getYMax()) {
                rightMaxY = dataSet.getYMax();
            }
            if (rightMinY > dataSet.getYMin()) {
                rightMinY = dataSet.getYMin();
            }
        }
    }

    public void setOffsets(float left, float top) {
        for (T set : dataSets) {
            set.setOffsets(left, top);
        }
        // Recalculation runs after every set has received the new offsets, so this call also
        // refreshes all cached bounds.
        calcMinMax();
    }

    public T getDataSetByIndex(int index) {
        // Returns null instead of throwing when the list is null or the index falls outside 0 to
        // size-1.
        return (dataSets == null || index < 0 || index >= dataSets.size()) ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Sums the entry counts of all sets; the list must be non-null here.
     */
    public int getEntryCount() {
        int count = 0;
        for (T dataSet : dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public Entry getEntryForHighlight(ChartSelection chartSelection) {
        // An index at or past the end yields null. Otherwise the indexed set looks up its entry
        // using the selection's X and Y values.
        if (chartSelection.getDataSetIndex() >= dataSets.size())
            return null;
        return dataSets.get(chartSelection.getDataSetIndex()).getEntryForXValue(chartSelection.getX(), chartSelection.getY());
    }

    /**
     * Returns the first LEFT-axis set in list order, or null when there is none.
     */
    public T getFirstLeftDataSet(List<T> dataSets) {
        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == AxisDependency.LEFT) {
                return dataSet;
            }
        }

        return null;
    }

    /**
     * Returns the first RIGHT-axis set in list order, or null when there is none.
     */
    public T getFirstRightDataSet(List<T> dataSets) {

        for (T dataSet : dataSets) {
            if (dataSet.getAxisDependency() == AxisDependency.RIGHT) {
                return dataSet;
            }
        }

        return null;
    }

    public float getXMax() {
        return maxX;
    }

    public float getXMin() {
        return minX;
    }

    public float getYMax() {
        return maxY;
    }

    public float getYMaxForAxis(AxisDependency axis) {
        if (axis == AxisDependency.LEFT) {

            // -Float.MAX_VALUE means no left set contributed, so the right maximum is returned. If
            // neither side has sets, that starting value itself comes back.
            if (leftMaxY == -Float.MAX_VALUE) {
                return rightMaxY; // if there is no left ymax, take the
                // right ymax
            } else {
                return leftMaxY;
            }

        } else {

            if (rightMaxY == -Float.MAX_VALUE) {
                return leftMaxY; // if there is no right ymax, take the
                // left ymax
            } else {
                return rightMaxY;
            }
        }
    }

    public float getYMin() {
        return minY;
    }

    public float getYMinForAxis(AxisDependency axis) {

        if (axis == AxisDependency.LEFT) {

            // Float.MAX_VALUE means no left set contributed, so the right minimum is used; the
            // right branch below mirrors this.
            if (leftMinY == Float.MAX_VALUE) {
                return rightMinY; // if there is no left ymin, take the
                // right ymin
            } else {
                return leftMinY;
            }

        } else {

            if (rightMinY == Float.MAX_VALUE) {
                return leftMinY; // if there is no right ymin, take the
                // left ymin
            } else {
                return rightMinY;
            }
        }
    }

    /**
     * Recomputes every cached bound from the current list; call it after changing dataSets.
     */
    public void refresh() {
        calcMinMax();
    }

    /**
     * Sets the highlight flag on each set; the cached bounds are not touched.
     */
    public void setHighlightEnabled(boolean enabled) {
        for (T set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }
}
