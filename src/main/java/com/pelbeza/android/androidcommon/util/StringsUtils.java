/*
 * Text helpers for exercise sentences marked with bracket tags. Spans written as [k]...[/k] can be
 * found, unwrapped, replaced or located by word index, and [h]...[/h] spans take precedence when
 * word positions are asked for. Typed or dictated answers are compared with a stored sentence
 * after case, accents and the oe ligature are set aside, and the stored sentence may hold
 * alternatives separated by "/". The remaining helpers format byte counts, turn bracket tags into
 * HTML for display, and prepare text for speech, typing or answer checks. Every method is static,
 * and no state is kept between calls.
 */
package com.pelbeza.android.androidcommon.util;

import android.text.Html;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class StringsUtils {

    /**
     * The lazy ".+?" makes each match stop at the nearest closing tag, so "[k]a[/k] b [k]c[/k]"
     * gives two matches rather than one spanning both; "." does not cross a line break, so a span
     * split over two lines is not found.
     */
    public static final String KEY_IN_EXERCISE_TEXT_REGEX_PATTERN = "\\[k\\].+?\\[/k\\]";
    public static final String HIGHLIGHTER_EXERCISE_TEXT_REGEX_PATTERN = "\\[h\\].+?\\[/h\\]";
    public static final String OPEN_K_TAG = "[k]";
    public static final String CLOSED_K_TAG = "[/k]";

    /**
     * The replacement goes through String.replaceAll, so a "$" or "\" in it is read as a group
     * reference or escape rather than as plain text.
     */
    public static String replaceAllKTagsWithString(String sentence, String replacement) {
        return sentence.replaceAll(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN, replacement);
    }

    /**
     * Unwraps the first [k] span, turning "[k]cat[/k] and [k]dog[/k]" into "cat and [k]dog[/k]";
     * String.replace swaps every literal copy of that span, so an identical span later in the
     * sentence is unwrapped too.
     */
    public static String replaceFirstKTagWithTagContent(String sentence) {
        String kTag = obtainFirstKTag(sentence);
        String kTagContent = obtainFirstKTagContent(sentence);

        return sentence.replace(kTag, kTagContent);
    }

    /**
     * Returns the first span with every bracket tag removed, including tags nested inside it, or
     * "" when the value has no [k] span.
     */
    public static String obtainFirstKTagContent(CharSequence value) {
        Matcher matcher = Pattern.compile(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN).matcher(value);
        if (matcher.find()) {
            return removeBBCode(matcher.group(0));
        }
        return "";
    }

    /**
     * Returns the whole first span with its tags, or "" when none is found.
     */
    public static String obtainFirstKTag(String value) {
        Matcher matcher = Pattern.compile(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN).matcher(value);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * Collects each span's tag-free content in order of appearance; an untagged sentence gives an
     * empty list.
     */
    public static ArrayList<String> obtainKTagSentenceWithoutBBCode(String sentence) {
        ArrayList<String> content = new ArrayList<>();

        Matcher matcher = Pattern.compile(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN).matcher(sentence);
        while (matcher.find()) {
            content.add(removeBBCode(matcher.group(0)));
        }

        return content;
    }

    /**
     * Gives the character offset of the first span's opening bracket, or -1 when the value has no
     * span.
     */
    public static int obtainFirstKTagPosition(String value) {
        Matcher matcher = Pattern.compile(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN).matcher(value);
        if (matcher.find()) {
            return value.indexOf(matcher.group(0));
        }
        return -1;
    }

    /**
     * Splits on single spaces and records the index of each word holding an [h] span, so "I
     * [h]am[/h] here" gives [1]. A span containing a space is split across words and matches no
     * word. Repeated spaces make empty words that still count toward the index. With no [h] word,
     * the [k] positions are returned instead.
     */
    public static List<Integer> obtainPositionAllHTag(String value) {
        String[] auxTexts = value.split(" ");
        List<Integer> positions = new ArrayList<>();

        for (int i = 0; i < auxTexts.length; i++) {
            Pattern pattern = Pattern.compile(HIGHLIGHTER_EXERCISE_TEXT_REGEX_PATTERN);
            Matcher matcher = pattern.matcher(auxTexts[i]);

            if (matcher.find()) {
                positions.add(i);
            }
        }

        if (positions.isEmpty()) {
            return obtainPositionAllKTag(value);
        } else {
            return positions;
        }
    }

    private static List<Integer> obtainPositionAllKTag(String value) {
        String[] auxTexts = value.split(" ");
        List<Integer> positions = new ArrayList<>();

        for (int i = 0; i < auxTexts.length; i++) {
            Pattern pattern = Pattern.compile(KEY_IN_EXERCISE_TEXT_REGEX_PATTERN);
            Matcher matcher = pattern.matcher(auxTexts[i]);

            if (matcher.find()) {
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * Removes every bracketed run of at least one non-"]" character, so "[k]cat[/k]" becomes "cat"
     * while "[]" stays; null or empty input gives "".
     */
    public static String removeBBCode(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll("\\[[^\\]]+\\]", "");
    }

    /**
     * The exponent is the base-1024 logarithm rounded down, and it picks the unit letter. For
     * 1536, log(1536)/log(1024) is about 1.06, so exp is 1 and the result is "1.5 KB". Values
     * below 1024, including negatives, print as a plain byte count. Locale.US keeps the decimal
     * separator a dot.
     */
    public static String bytesToReadableFormat(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        char pre = ("KMGTPE").charAt(exp - 1);
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, exp), pre);
    }

    public static String stripAccents(CharSequence value) {
        return StringUtils.stripAccents(value.toString());
    }

    /**
     * Case-insensitive substring test with accents removed from both sides, so "Café au lait"
     * contains "CAFE".
     */
    public static boolean containsIgnoreAccentsAndCase(CharSequence value1,
                                                       String value2) {

        return StringUtils.containsIgnoreCase(stripAccents(value1), stripAccents(value2));
    }

    /**
     * Removes every underscore from the translation.
     */
    public static String removeLanguageCrowdinPlaceholder(String translation) {
        return translation.replaceAll("_", "");
    }

    /**
     * Matches when the whole normalized sentence equals the input, or else when any "/"
     * alternative does. For example, "colour/color" accepts "Color" through its second part. The
     * split is done on the raw text, so the alternatives are normalized one by one.
     */
    public static boolean compareDictationStrings(String dbText, String inputText) {
        String normalizedDbText = normalizeDictationString(dbText);
        String normalizedInputText = normalizeDictationString(inputText);
        if (normalizedDbText.equals(normalizedInputText)) return true;

        String[] parts = dbText.split("/");
        for (String part : parts) {
            String normalizedDbPart = normalizeDictationString(part);
            if (normalizedDbPart.equals(normalizedInputText)) return true;
        }

        return false;
    }

    /**
     * Normalization runs in order: uppercase and accent-free first, so that [^A-Z ] keeps plain
     * Latin letters; hyphens become spaces before that filter, so "well-known" equals "well
     * known". "Wéll-known, 2!" ends as "WELL KNOWN". Digits, other punctuation and letters outside
     * A-Z are dropped.
     */
    private static String normalizeDictationString(String text) {
        text = normalizeForComparison(text);
        text = text.replaceAll("-", " ");
        text = text.replaceAll("[^A-Z ]", "");
        text = text.replaceAll("( )+", " ");
        return text.trim();
    }

    /**
     * Spaces and punctuation are removed before normalizing, so "Hello, world" matches
     * "helloworld". Each "/" alternative of the stored sentence is then tried, as in the dictation
     * check.
     */
    public static boolean compareTypingStrings(String correctDatabaseSentence,
                                               String userInputSentence) {
        String normalizedDbText = normalizeForComparison(keepLettersAndDigits(correctDatabaseSentence));
        String normalizedInputText = normalizeForComparison(keepLettersAndDigits(userInputSentence));

        if (normalizedDbText.equals(normalizedInputText)) return true;

        String[] parts = correctDatabaseSentence.split("/");

        for (String part : parts) {
            normalizedDbText = normalizeForComparison(keepLettersAndDigits(part));
            if (normalizedDbText.equals(normalizedInputText)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The ligature is expanded before accents are stripped, and Locale.US keeps uppercasing
     * independent of the device language.
     */
    private static String normalizeForComparison(String text) {
        return StringsUtils.stripAccents(StringsUtils.replaceOeLigature(text)).toUpperCase(Locale.US).trim();
    }

    /**
     * Keeps letters and digits from any script, dropping spaces, punctuation and symbols.
     */
    private static String keepLettersAndDigits(String text) {
        StringBuilder result = new StringBuilder();
        for (Character c : text.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    private static String replaceOeLigature(String text) {
        return text.replaceAll("\u0153", "oe");
    }

    /**
     * The strike and bold tags are mapped first; every remaining "[" and "]" then becomes "<" and
     * ">", so "[i]x[/i]" is rendered as "<i>x</i>".
     */
    public static Spanned parseBBCodeToHtml(String input) {
        String inputHtmlTags = replaceBasicBBCodeWithHtml(input);
        String inputHtml = inputHtmlTags.replaceAll("\\[", "<").replaceAll("\\]", ">");

        return Html.fromHtml(inputHtml);
    }

    /**
     * Every literal occurrence of the four tags is replaced, and [strike] maps to the shorter <s>
     * element.
     */
    private static String replaceBasicBBCodeWithHtml(String input) {
        input = input.replace("[strike]", "<s>");
        input = input.replace("[/strike]", "</s>");

        input = input.replace("[b]", "<b>");
        input = input.replace("[/b]", "</b>");

        return input;
    }

    /**
     * Spoken text comes without markup: BBCode goes, and hyphens and punctuation become spaces.
     */
    public static String prepareSpeechText(String text) {
        // \p{Punct} covers ASCII punctuation only, including the apostrophe, so "don't" becomes
        // "don t". The inverted marks are listed separately because they lie outside ASCII. Runs
        // of spaces are left as they are.
        return removeBBCode(text).replaceAll("[\\p{Punct}\u00bf\u00a1]", " ");
    }

    /**
     * Typed text keeps its punctuation only where it is part of a word, e.g. an apostrophe.
     */
    public static String prepareTypedText(String text) {
        // "Hola, ¿qué?" becomes "Hola   qué ". Apostrophes and hyphens are not in the list and so
        // are kept.
        return removeBBCode(text).replaceAll("[.,;:!?\u00bf\u00a1\"]", " ");
    }

    /**
     * Case, accents, the oe ligature and runs of spaces do not count.
     */
    public static String normalizeText(String text) {
        // The trim comes first, and then inner whitespace runs collapse, so "  Crème   brûlée "
        // gives "CREME BRULEE".
        return normalizeForComparison(text).replaceAll("\\s+", " ");
    }

    /**
     * Both texts come normalized. Romanizable scripts are compared without spaces, since
     * recognisers place them freely.
     */
    public static boolean matchesAnswer(boolean romanizable, String expected, String answer) {
        if (romanizable) {
            // With a romanizable script, "NI HAO" and "NIHAO" are equal. Only plain spaces are
            // removed here, so other whitespace still counts.
            return expected.replace(" ", "").equals(answer.replace(" ", ""));
        }
        return expected.equals(answer);
    }
}
