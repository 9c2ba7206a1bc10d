/*
 * Fills a container with small flag images for a user's languages, rebuilding it from scratch on
 * each call. Up to three languages get one flag each; longer lists get the first two flags and a
 * counter, so the row never holds more than three children. An empty list leaves the container
 * empty.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;

import java.util.List;

public class UserLanguagesViewHelper {

    // More than three languages: two flags followed by a counter of the remaining ones.
    public static void createFlagsView(ViewGroup viewGroup, List<UiLanguage> uiLanguageList) {
        int listSize = uiLanguageList.size();
        // Clears the children of earlier calls so a rebind does not append to them.
        viewGroup.removeAllViews();

        if (listSize > 3) {
            addFlagsWithCounter(viewGroup, uiLanguageList, listSize);
        } else {
            addAllFlags(viewGroup, uiLanguageList);
        }
    }

    private static void addFlagsWithCounter(ViewGroup viewGroup, List<UiLanguage> uiLanguageList, int listSize) {
        // Indices 0 and 1 exist because this path runs only when the list has more than three
        // entries.
        for (int i = 0; i < 2; i++) {
            viewGroup.addView(createFlagView(viewGroup, uiLanguageList.get(i).getSmallFlagResId()));
        }

        viewGroup.addView(createCounterView(viewGroup, listSize));
    }

    private static void addAllFlags(ViewGroup viewGroup, List<UiLanguage> uiLanguageList) {
        for (UiLanguage uiLanguage : uiLanguageList) {
            viewGroup.addView(createFlagView(viewGroup, uiLanguage.getSmallFlagResId()));
        }
    }

    private static ImageView createFlagView(ViewGroup viewGroup, int flagResId) {
        // Inflated with the container as parent for its layout params but not attached, since the
        // caller adds it with addView.
        ImageView view = (ImageView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_user_language_flag, viewGroup, false);
        view.setImageResource(flagResId);

        return view;
    }

    private static View createCounterView(ViewGroup viewGroup, int listSize) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_user_language_counter, viewGroup, false);
        TextView counterView = (TextView) view.findViewById(R.id.total_langs_text);
        // Counts the languages without a flag: for five languages the row shows two flags and "3",
        // for four it shows "2".
        counterView.setText(String.valueOf(listSize - 2));
        return view;
    }

}
