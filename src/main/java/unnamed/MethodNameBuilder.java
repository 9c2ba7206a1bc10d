/*
 * Builds a display name for a method from its formatted owner, its name and its parameter list,
 * switching to the truncated parameter form when the builder is fully qualified or the full name
 * is too long.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class MethodNameBuilder {
    public boolean fullyQualified;
    /**
     * Indices checked by containsIndex; the list starts empty, and fullyQualified starts false.
     */
    public List<Integer> typeIndices = new LinkedList();

    public boolean containsIndex(int i) {
        return this.typeIndices.contains(Integer.valueOf(i));
    }

    public boolean isFullyQualified() {
        return this.fullyQualified;
    }

    public String buildName(List<GenericType> list, MethodInfo methodInfo) {
        SignatureBuilder signatureBuilder = new SignatureBuilder();
        String prefix = PackageNames.format(methodInfo.getOwner()) + "." + methodInfo.getMethod().getName();
        String fullName = prefix + signatureBuilder.formatParameters(list, this);
        // Example: a 40-character prefix plus a 13-character parameter list is 53, over 45, so the
        // truncated form is used; an empty list keeps the full name unless the builder is fully
        // qualified.
        if (isFullyQualified() || (!list.isEmpty() && fullName.length() > 45)) {
            return prefix + signatureBuilder.formatTruncatedParameters(list, this);
        }
        return fullName;
    }
}
