/*
 * Stores a sparse row of coefficients keyed by solver variable id, as a singly linked list laid
 * out in three parallel arrays whose links are slot numbers. A new entry is linked after the last
 * entry with a smaller id, so a list built only through e and i stays in ascending id order. Every
 * walk starts at head and stops at -1 or after currentSize steps. Slots are taken in order after
 * tail until the arrays fill, then from freed slots, and the arrays double when none is free.
 * Adding or removing an entry also calls into the SolverVariable and updates its m counter, so
 * entries should change only through e, i, j and clear.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

import java.util.Arrays;

public class ArrayLinkedRow implements ArrayRow.a {
    /**
     * Values and sums smaller in magnitude than this count as zero in e: adding 0.0004 changes
     * nothing, and a sum of 0.0009 is snapped to 0 and its entry removed. The field is static and
     * not final, so changing it affects every row.
     */
    public static float EPSILON = 0.001F;
    /**
     * Each slot's variable id; j writes -1 into a slot it frees, and the slot searches look for
     * that -1.
     */
    public int[] arrayIndices;
    /**
     * Link from a slot to the slot of the next entry, or -1 at the end of the list.
     */
    public int[] arrayNextIndices;
    /**
     * Coefficient of the entry in the same slot.
     */
    public float[] arrayValues;
    /**
     * Count of linked entries; every walk also uses it as a step limit.
     */
    public int currentSize;
    /**
     * Slot of the first entry, or -1 when the row is empty.
     */
    public int head;
    /**
     * Set once slots handed out in order reach the array end; from then on an insert tries the
     * slot in tail and otherwise scans for a slot whose id is -1.
     */
    public boolean isPooled;
    /**
     * Cleared only by j, when the variable it removes is this one.
     */
    public SolverVariable lastVariable;
    /**
     * Capacity for the next growth; starts at 8 to match the arrays and doubles each time they are
     * copied.
     */
    public int maxSize;
    public final g5 variablePool;
    public final ArrayRow system;
    /**
     * While not pooled, the last slot handed out in order (-1 before any); while pooled, the slot
     * most recently freed by a removal.
     */
    public int tail;

    /**
     * Starts empty with room for 8 entries; system is passed to the variable callbacks and
     * variablePool maps stored ids back to variables.
     */
    public ArrayLinkedRow(ArrayRow system, g5 variablePool) {
        this.currentSize = 0;
        this.maxSize = 8;
        this.lastVariable = null;
        this.arrayIndices = new int[8];
        this.arrayNextIndices = new int[8];
        this.arrayValues = new float[8];
        this.head = -1;
        this.tail = -1;
        this.isPooled = false;
        this.system = system;
        this.variablePool = variablePool;
    }

    @Override
    public int a() {
        return this.currentSize;
    }

    @Override
    public SolverVariable b(int index) {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            if (counter == index) {
                return this.variablePool.d[this.arrayIndices[current]];
            }

            current = this.arrayNextIndices[current];
        }

        return null;
    }

    @Override
    public void c() {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            this.arrayValues[current] *= -1.0F;
            current = this.arrayNextIndices[current];
        }

    }

    @Override
    public final void clear() {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            SolverVariable variable = this.variablePool.d[this.arrayIndices[current]];
            if (variable != null) {
                variable.c(this.system);
            }

            current = this.arrayNextIndices[current];
        }

        this.head = -1;
        this.tail = -1;
        this.isPooled = false;
        this.currentSize = 0;
    }

    @Override
    public float d(int index) {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            if (counter == index) {
                return this.arrayValues[current];
            }

            current = this.arrayNextIndices[current];
        }

        return 0.0F;
    }

    @Override
    public void e(SolverVariable variable, float value, boolean removeFromDefinition) {
        float epsilon = EPSILON;
        // A near-zero increment is dropped entirely, so no entry is ever created with such a
        // value.
        if (value > -epsilon && value < epsilon) {
            return;
        }
        int current = this.head;
        // An empty row always puts its first entry in slot 0.
        if (current == -1) {
            this.head = 0;
            this.arrayValues[0] = value;
            this.arrayIndices[0] = variable.c;
            this.arrayNextIndices[0] = -1;
            ++variable.m;
            variable.a(this.system);
            ++this.currentSize;
            if (!this.isPooled) {
                ++this.tail;
                if (this.tail >= this.arrayIndices.length) {
                    this.isPooled = true;
                    this.tail = this.arrayIndices.length - 1;
                }
            }
            return;
        }

        // Ends as the slot of the last entry with a smaller id, so the new entry goes after it; -1
        // means it goes in front of head.
        int previous = -1;
        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            int id = variable.c;
            if (this.arrayIndices[current] == id) {
                float sum = this.arrayValues[current] + value;
                float sumEpsilon = EPSILON;
                // Snaps rounding noise to zero: 0.5 plus -0.4995 gives 0.0005, which is under
                // 0.001 and becomes 0.
                if (sum > -sumEpsilon && sum < sumEpsilon) {
                    sum = 0.0F;
                }

                this.arrayValues[current] = sum;
                if (sum == 0.0F) {
                    // Unlinks the entry, moving head forward when it was the first one.
                    if (current == this.head) {
                        this.head = this.arrayNextIndices[current];
                    } else {
                        this.arrayNextIndices[previous] = this.arrayNextIndices[current];
                    }

                    if (removeFromDefinition) {
                        variable.c(this.system);
                    }

                    // In pooled mode the freed slot becomes the first candidate for the next
                    // insert.
                    if (this.isPooled) {
                        this.tail = current;
                    }

                    --variable.m;
                    --this.currentSize;
                }

                return;
            }

            if (this.arrayIndices[current] < id) {
                previous = current;
            }

            current = this.arrayNextIndices[current];
        }

        // Pick a free slot for the new entry, growing the arrays when none is left.
        int slot = this.tail;
        // A pooled tail slot is reused only when its id is -1; otherwise the array length is used
        // to force the scan or growth below.
        if (this.isPooled) {
            if (this.arrayIndices[slot] != -1) {
                slot = this.arrayIndices.length;
            }
        } else {
            // Before pooling, slots are handed out in order after tail: the second entry of a new
            // row goes to slot 1.
            slot = slot + 1;
        }

        // When the chosen slot is past the end but there are fewer entries than slots, the first
        // slot whose id is -1 is taken.
        if (slot >= this.arrayIndices.length && this.currentSize < this.arrayIndices.length) {
            for(int index = 0; index < this.arrayIndices.length; ++index) {
                if (this.arrayIndices[index] == -1) {
                    slot = index;
                    break;
                }
            }
        }

        // Growth example: with 8 entries in slots 0 to 7, a ninth entry gets slot 8, maxSize
        // becomes 16, the arrays are copied to length 16, and tail is set to 7, becoming 8 after
        // the insert.
        if (slot >= this.arrayIndices.length) {
            slot = this.arrayIndices.length;
            this.maxSize *= 2;
            this.isPooled = false;
            this.tail = slot - 1;
            this.arrayValues = Arrays.copyOf(this.arrayValues, this.maxSize);
            this.arrayIndices = Arrays.copyOf(this.arrayIndices, this.maxSize);
            this.arrayNextIndices = Arrays.copyOf(this.arrayNextIndices, this.maxSize);
        }

        this.arrayIndices[slot] = variable.c;
        this.arrayValues[slot] = value;
        // Splices the new slot after previous, or makes it the new head.
        if (previous != -1) {
            this.arrayNextIndices[slot] = this.arrayNextIndices[previous];
            this.arrayNextIndices[previous] = slot;
        } else {
            this.arrayNextIndices[slot] = this.head;
            this.head = slot;
        }

        // Registers the variable with this row in the same way as the empty-row case.
        ++variable.m;
        variable.a(this.system);
        ++this.currentSize;
        if (!this.isPooled) {
            ++this.tail;
        }

        // Keeps tail inside the arrays; reaching the end switches to pooled mode.
        if (this.tail >= this.arrayIndices.length) {
            this.isPooled = true;
            this.tail = this.arrayIndices.length - 1;
        }
    }

    @Override
    public final float f(SolverVariable variable) {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            if (this.arrayIndices[current] == variable.c) {
                return this.arrayValues[current];
            }

            current = this.arrayNextIndices[current];
        }

        return 0.0F;
    }

    @Override
    public boolean g(SolverVariable variable) {
        if (this.head == -1) {
            return false;
        } else {
            int current = this.head;
            int counter = 0;

            boolean found;
            while(true) {
                if (current == -1) {
                    found = false;
                    break;
                }

                if (counter >= this.currentSize) {
                    found = false;
                    break;
                }

                if (this.arrayIndices[current] == variable.c) {
                    found = true;
                    break;
                }

                current = this.arrayNextIndices[current];
                ++counter;
            }

            return found;
        }
    }

    @Override
    public float h(ArrayRow definition, boolean removeFromDefinition) {
        float value = this.f(definition.a);
        this.j(definition.a, removeFromDefinition);
        ArrayRow.a variables = definition.e;
        int count = variables.a();

        for(int index = 0; index < count; ++index) {
            SolverVariable variable = variables.b(index);
            this.e(variable, variables.f(variable) * value, removeFromDefinition);
        }

        return value;
    }

    @Override
    public final void i(SolverVariable variable, float value) {
        if (value == 0.0F) {
            this.j(variable, true);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.arrayValues[0] = value;
            this.arrayIndices[0] = variable.c;
            this.arrayNextIndices[0] = -1;
            ++variable.m;
            variable.a(this.system);
            ++this.currentSize;
            if (!this.isPooled) {
                ++this.tail;
                if (this.tail >= this.arrayIndices.length) {
                    this.isPooled = true;
                    this.tail = this.arrayIndices.length - 1;
                }
            }
            return;
        }

        int previous = -1;
        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            int id = variable.c;
            if (this.arrayIndices[current] == id) {
                // An existing entry is overwritten with no near-zero check, so a tiny nonzero
                // value stays listed.
                this.arrayValues[current] = value;
                return;
            }

            if (this.arrayIndices[current] < id) {
                previous = current;
            }

            current = this.arrayNextIndices[current];
        }

        // Pick a free slot for the new entry, growing the arrays when none is left.
        int slot = this.tail;
        if (this.isPooled) {
            if (this.arrayIndices[slot] != -1) {
                slot = this.arrayIndices.length;
            }
        } else {
            slot = slot + 1;
        }

        if (slot >= this.arrayIndices.length && this.currentSize < this.arrayIndices.length) {
            for(int index = 0; index < this.arrayIndices.length; ++index) {
                if (this.arrayIndices[index] == -1) {
                    slot = index;
                    break;
                }
            }
        }

        if (slot >= this.arrayIndices.length) {
            slot = this.arrayIndices.length;
            this.maxSize *= 2;
            this.isPooled = false;
            this.tail = slot - 1;
            this.arrayValues = Arrays.copyOf(this.arrayValues, this.maxSize);
            this.arrayIndices = Arrays.copyOf(this.arrayIndices, this.maxSize);
            this.arrayNextIndices = Arrays.copyOf(this.arrayNextIndices, this.maxSize);
        }

        this.arrayIndices[slot] = variable.c;
        this.arrayValues[slot] = value;
        if (previous != -1) {
            this.arrayNextIndices[slot] = this.arrayNextIndices[previous];
            this.arrayNextIndices[previous] = slot;
        } else {
            this.arrayNextIndices[slot] = this.head;
            this.head = slot;
        }

        ++variable.m;
        variable.a(this.system);
        ++this.currentSize;
        if (!this.isPooled) {
            ++this.tail;
        }

        // Unlike e, this also enters pooled mode once the entry count reaches the array length.
        if (this.currentSize >= this.arrayIndices.length) {
            this.isPooled = true;
        }

        if (this.tail >= this.arrayIndices.length) {
            this.isPooled = true;
            this.tail = this.arrayIndices.length - 1;
        }
    }

    @Override
    public final float j(SolverVariable variable, boolean removeFromDefinition) {
        if (this.lastVariable == variable) {
            this.lastVariable = null;
        }

        int current = this.head;
        if (current == -1) {
            return 0.0F;
        }

        int counter = 0;
        int previous = -1;
        while(current != -1 && counter < this.currentSize) {
            if (this.arrayIndices[current] == variable.c) {
                if (current == this.head) {
                    this.head = this.arrayNextIndices[current];
                } else {
                    this.arrayNextIndices[previous] = this.arrayNextIndices[current];
                }

                if (removeFromDefinition) {
                    variable.c(this.system);
                }

                --variable.m;
                --this.currentSize;
                // Marks the slot free so the insert scan and pooled reuse can find it.
                this.arrayIndices[current] = -1;
                if (this.isPooled) {
                    this.tail = current;
                }

                // The coefficient is still stored in the freed slot, so it can be returned after
                // unlinking.
                return this.arrayValues[current];
            }

            int next = this.arrayNextIndices[current];
            ++counter;
            previous = current;
            current = next;
        }

        return 0.0F;
    }

    @Override
    public void k(float divisor) {
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            this.arrayValues[current] /= divisor;
            current = this.arrayNextIndices[current];
        }

    }

    @Override
    public String toString() {
        String result = "";
        int current = this.head;

        for(int counter = 0; current != -1 && counter < this.currentSize; ++counter) {
            StringBuilder arrow = new StringBuilder();
            arrow.append(result);
            arrow.append(" -> ");
            result = arrow.toString();
            StringBuilder valuePart = new StringBuilder();
            valuePart.append(result);
            valuePart.append(this.arrayValues[current]);
            valuePart.append(" : ");
            result = valuePart.toString();
            StringBuilder variablePart = new StringBuilder();
            variablePart.append(result);
            variablePart.append(this.variablePool.d[this.arrayIndices[current]]);
            result = variablePart.toString();
            current = this.arrayNextIndices[current];
        }

        return result;
    }
}
