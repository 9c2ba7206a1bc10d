/*
 * Throws NullPointerException for a map entry whose key or value is null, checking the key first.
 */
package unnamed;

public final class EntryChecks {
    public static void checkEntry(Object obj, Object obj2) {
        if (obj == null) {
            String valueString = String.valueOf(obj2);
            int length = String.valueOf(valueString).length();
            // 24 is the exact length of the fixed prefix, and 26 below covers both fixed parts, so
            // the builders never grow.
            StringBuilder sb = new StringBuilder(length + 24);
            sb.append("null key in entry: null=");
            sb.append(valueString);
            throw new NullPointerException(sb.toString());
        } else if (obj2 == null) {
            String keyString = String.valueOf(obj);
            int length2 = String.valueOf(keyString).length();
            StringBuilder sb2 = new StringBuilder(length2 + 26);
            sb2.append("null value in entry: ");
            sb2.append(keyString);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }
}
