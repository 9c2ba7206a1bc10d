/*
 * Alternates the characters of two words, starting with the first, which must match the second's
 * length or exceed it by one.
 */
package unnamed;

public final class StringInterleaver {

    public static String interleave(String firstWord, String secondWord) {
        int lengthDifference = firstWord.length() - secondWord.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder stringBuilder = new StringBuilder(firstWord.length() + secondWord.length());
        for (int i = 0; i < firstWord.length(); i++) {
            stringBuilder.append(firstWord.charAt(i));
            // Skips the final pair when the first word is longer: "abc" and "de" give "adbec".
            if (secondWord.length() > i) {
                stringBuilder.append(secondWord.charAt(i));
            }
        }
        return stringBuilder.toString();
    }

}
