/*
 * Fills a container with flag images for a list of languages. createFlagsView clears the
 * container, then adds one flag per language for three or fewer. When there are more, it adds the
 * first two flags followed by a bubble counting the rest. Each view is inflated against the
 * container without attaching, then added explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class FlagViews {

    public static ImageView createFlagView(ViewGroup viewGroup, int smallFlagResId) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(
                LayoutResources.include_fragment_help_others_discover_flag_view,
                viewGroup,
                false
        );
        ImageView flagView = (ImageView) view;
        flagView.setImageResource(smallFlagResId);
        return flagView;
    }

    public static View createMoreLanguagesBubble(ViewGroup viewGroup, int size) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(
                LayoutResources.include_fragment_help_others_discover_more_languages_bubble,
                viewGroup,
                false
        );
        TextView flagCounterView = (TextView) view.findViewById(IdResources3.help_others_discover_more_languages_counter);
        // Counts the languages not shown as flags: with 5 languages, two flags are drawn and the
        // bubble reads 3.
        flagCounterView.setText(String.valueOf(size - 2));
        return view;
    }

    public static void addFlagsWithMoreBubble(ViewGroup viewGroup, List<UiLanguage> languages, int size) {
        // Reads only indices 0 and 1, which exist because createFlagsView calls this only when
        // size exceeds 3; a direct call with fewer than two languages throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            int smallFlagResId = languages.get(i).getSmallFlagResId();
            viewGroup.addView(createFlagView(viewGroup, smallFlagResId));
        }
        viewGroup.addView(createMoreLanguagesBubble(viewGroup, size));
    }

    public static void addFlagViews(ViewGroup viewGroup, List<UiLanguage> languages) {
        for (UiLanguage language : languages) {
            int smallFlagResId = language.getSmallFlagResId();
            viewGroup.addView(createFlagView(viewGroup, smallFlagResId));
        }
    }

    public static void createFlagsView(ViewGroup viewGroup, List<UiLanguage> languages) {
        int size = languages.size();
        viewGroup.removeAllViews();
        // Exactly three languages still get three plain flags; four or more switch to two flags
        // plus the bubble.
        if (size > 3) {
            addFlagsWithMoreBubble(viewGroup, languages, size);
        } else {
            addFlagViews(viewGroup, languages);
        }
    }
}
