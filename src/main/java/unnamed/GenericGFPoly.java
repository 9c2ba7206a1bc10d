/*
 * Represents a polynomial over a GenericGF field, with coefficients stored highest degree first,
 * and provides addition, multiplication, monomial scaling and long division. The constructor
 * normalizes every value so the first coefficient is nonzero unless the polynomial is zero, which
 * is stored as {0}; isZero and getDegree rely on that form. Operations on two polynomials throw
 * IllegalArgumentException unless both use the same field.
 */
package unnamed;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GenericGF field;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            // Arrays of length one, or with a nonzero first entry, are kept as passed.
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            // Strip leading zero coefficients
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            // All entries zero collapse to {0}. Otherwise, for example, {0, 0, 3, 1} becomes {3,
            // 1}, meaning 3x + 1.
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[(length - i)];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Aligns the arrays at their constant-term ends. The longer array's extra high-degree entries
     * are copied unchanged, the overlapping entries are combined with addOrSubtract, and the
     * constructor drops any leading zeros left by cancellation.
     */
    public GenericGFPoly add(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] smaller = this.coefficients;
            int[] larger = other.coefficients;
            if (smaller.length > larger.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = GenericGF.addOrSubtract(smaller[i - lengthDiff], larger[i]);
            }
            return new GenericGFPoly(this.field, sum);
        }
    }

    /**
     * Long division returning {quotient, remainder}. Each pass cancels the remainder's leading
     * term by adding scale times x^degree times the divisor, where scale is that leading
     * coefficient times the inverse of the divisor's leading coefficient. The same monomial is
     * added to the quotient.
     */
    public GenericGFPoly[] divide(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (!other.isZero()) {
            GenericGFPoly quotient = this.field.getZero();
            int leadingCoefficient = other.getCoefficient(other.getDegree());
            int inverseLeading = this.field.inverse(leadingCoefficient);
            GenericGFPoly remainder = this;
            while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
                int degree = remainder.getDegree() - other.getDegree();
                int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                quotient = quotient.add(this.field.buildMonomial(degree, scale));
                // The constructor's trimming removes the cancelled leading term, so the
                // remainder's degree drops and the loop ends.
                remainder = remainder.add(other.multiplyByMonomial(degree, scale));
            }
            return new GenericGFPoly[]{quotient, remainder};
        } else {
            throw new IllegalArgumentException("Divide by 0");
        }
    }

    /**
     * Degree 0 is the last array entry; a degree above getDegree() or below 0 indexes out of
     * bounds and throws.
     */
    public int getCoefficient(int degree) {
        int[] values = this.coefficients;
        return values[(values.length - 1) - degree];
    }

    public int[] getCoefficients() {
        return this.coefficients;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Only the first entry is checked, because normalization leaves a leading 0 only in the zero
     * polynomial.
     */
    public boolean isZero() {
        return this.coefficients[0] == 0;
    }

    /**
     * Every pair left[i], right[j] adds its field product into product[i + j], so a degree-2 by
     * degree-1 product fills 3 + 2 - 1 = 4 entries.
     */
    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero() || other.isZero()) {
            return this.field.getZero();
        } else {
            int[] left = this.coefficients;
            int length = left.length;
            int[] right = other.coefficients;
            int length2 = right.length;
            int[] product = new int[((length + length2) - 1)];
            for (int i = 0; i < length; i++) {
                int leftCoefficient = left[i];
                for (int j = 0; j < length2; j++) {
                    int index = i + j;
                    product[index] = GenericGF.addOrSubtract(product[index], this.field.multiply(leftCoefficient, right[j]));
                }
            }
            return new GenericGFPoly(this.field, product);
        }
    }

    /**
     * Each entry is scaled by coefficient and the array gains degree trailing zeros, shifting
     * every term up; {2, 1} with degree 2 gives the two scaled entries followed by two zeros.
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.getZero();
        } else {
            int length = this.coefficients.length;
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new GenericGFPoly(this.field, product);
        }
    }

    @Override
    public String toString() {
        // Nonzero coefficients are written as powers of a through the field's log, and a
        // coefficient of 1 is omitted except on the constant term.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = this.field.log(coefficient);
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
