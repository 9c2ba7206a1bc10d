/*
 * A synchronized map from code to a stored probability. initialize sets a code to zero, and
 * getProbability returns zero for unknown codes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ProbabilityStore {

    public final Map<String, Double> counts = new HashMap<>();

    public final synchronized void initialize(String code) {
        counts.put(code, 0.0);
    }

    public final synchronized double getProbability(String code) {
        Double probability = counts.get(code);
        if (probability == null) {
            return 0.0;
        }
        return probability;
    }

    public final synchronized double computeProbability(String code, CodeLabel label) {
        // The label must be a CountedLabel or the cast throws; count 3 with total 8 stores 0.5.
        double p = (((CountedLabel) label).count + 1.0) / ((CountedLabel) label).total;

        counts.put(code, p);
        return p;
    }
}
