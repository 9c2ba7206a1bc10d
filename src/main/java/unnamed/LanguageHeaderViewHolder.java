/*
 * Shows the header title of a RecyclerView row, built from a comma-separated language selection.
 * populateView passes the string to buildTitle. buildTitle uses a language-specific title when
 * exactly one non-empty entry exists and a generic title otherwise, reading all strings through
 * the context given at construction.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;

public final class LanguageHeaderViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TextView titleView;

    public LanguageHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The not-null check throws if the row layout has no header_title_text view.
        View view = itemView.findViewById(ViewIds.header_title_text);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.header_title_text)");
        this.titleView = (TextView) view;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String buildTitle(String str) {
        String string;
        // The split keeps empty pieces, e.g. "en,,fr," gives en, an empty string, fr and another
        // empty string.
        List<String> parts = StringsKt.split$default(str, new String[]{","}, false, 0, 6, (Object) null);
        // Only non-empty entries count as selected languages
        ArrayList<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        // From "en,,fr," two entries remain, so the generic title is used; "en," leaves one entry
        // and picks the language title; an empty string leaves none and gives the generic title.
        int size = nonEmptyParts.size();
        if (size == 1) {
            UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(Language.Companion.fromString(nonEmptyParts.get(0)));
            // A language with no UiLanguage mapping leaves the format argument null instead of
            // throwing.
            Integer valueOf = uiLanguage != null ? Integer.valueOf(uiLanguage.getUserFacingStringResId()) : null;
            Context context = this.context;
            string = context.getString(StringResources.help_others_by_language_title, new Object[]{valueOf != null ? context.getString(valueOf.intValue()) : null});
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026 context.getString(it) })");
        } else {
            string = this.context.getString(StringResources.help_others_generic_title);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026elp_others_generic_title)");
        }
        return string;
    }

    public final void populateView(String filteredLanguagesSelection) {
        Intrinsics.checkNotNullParameter(filteredLanguagesSelection, "filteredLanguagesSelection");
        this.titleView.setText(buildTitle(filteredLanguagesSelection));
    }
}
