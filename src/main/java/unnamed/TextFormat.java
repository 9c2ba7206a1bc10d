package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats camel-case names and joins collections into newline-separated text.
 */
public class TextFormat {
	public static final Pattern WORD_PATTERN = Pattern.compile("([A-Z\\d][^A-Z\\d]*)");

	/**
	 * Words start at an uppercase letter or digit, so lowercase text before the first one is
	 * dropped: "anyString" gives "String", "AnyString" gives "Any string".
	 */
	public static String splitCamelCase(String s) {
		Matcher matcher = WORD_PATTERN.matcher(s);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			String word = matcher.group();
			if (result.length() == 0) {
				result.append(word);
			} else {
				result.append(" ");
				result.append(word.toLowerCase());
			}
		}
		return result.toString();
	}

	/**
	 * Describes an argument matcher by its name split into words, wrapped in angle brackets.
	 */
	public static String describeArgument(String matcherName) {
		// An empty name or one with no uppercase or digit keeps its raw form in brackets.
		if (matcherName.length() == 0) {
			return "<custom argument matcher>";
		}
		String result = splitCamelCase(matcherName);
		return result.length() == 0 ? ("<" + matcherName + ">") : ("<" + result + ">");
	}

	/**
	 * Starts with the header and puts each item on its own line after the given prefix.
	 */
	public static String joinWith(String header, String itemPrefix, Collection<?> items) {
		if (items.isEmpty()) {
			return "";
		}

		StringBuilder sb = new StringBuilder(header);
		for (Object o : items) {
			sb.append(itemPrefix).append(o).append("\n");
		}
		// Drops the trailing newline after the last item.
		return sb.substring(0, sb.length() - 1);
	}

	public static String joinLines(Object... lines) {
		// The header is "\n", so ("a", "b") gives "\na\nb".
		return join("\n", Arrays.asList(lines));
	}

	public static String join(String header, Collection<?> items) {
		return joinWith(header, "", items);
	}
}
