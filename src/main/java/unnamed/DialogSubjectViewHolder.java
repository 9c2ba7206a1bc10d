/*
 * Row view holder that shows a dialog subject title and an optional context line, and collapses
 * the whole row when the title is blank. populate is the entry point: on each call it sets both
 * the row height and the context view's visibility, so a recycled row is fully reset on every
 * bind.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.lang3.StringUtils;

public final class DialogSubjectViewHolder extends RecyclerView.ViewHolder {
    public final TextView subjectView;
    public final TextView subjectContextView;

    public DialogSubjectViewHolder(View itemView) {
        super(itemView);
        KotlinChecks.checkNotNullParameter(itemView, "itemView");
        // Both child views are looked up once at construction and reused for every later bind.
        View findViewById = itemView.findViewById(R.id.dialog_subject);
        KotlinChecks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.dialog_subject)");
        this.subjectView = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.dialog_subject_context);
        KotlinChecks.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.dialog_subject_context)");
        this.subjectContextView = (TextView) findViewById2;
    }

    public final void expand() {
        View view = this.itemView;
        KotlinChecks.checkNotNullExpressionValue(view, "itemView");
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the row takes the height of its content.
        view.getLayoutParams().height = -2;
    }

    public final void collapse() {
        View view = this.itemView;
        KotlinChecks.checkNotNullExpressionValue(view, "itemView");
        // A zero height hides the row while it stays in the list.
        view.getLayoutParams().height = 0;
    }

    public final void populate(Spanned title, String description) {
        boolean hasDescription;
        KotlinChecks.checkNotNullParameter(title, "title");
        KotlinChecks.checkNotNullParameter(description, "description");
        this.subjectView.setText(title);
        // isBlank treats a whitespace-only title like an empty one, so " " collapses the row.
        if (StringUtils.isBlank(title)) {
            collapse();
        } else {
            expand();
        }
        // Any non-empty description counts as present, even one made only of whitespace.
        if (description.length() > 0) {
            hasDescription = true;
        } else {
            hasDescription = false;
        }
        // With no description, the context view is hidden and its old text is left in place.
        if (!hasDescription) {
            ViewExtensions.makeGone(this.subjectContextView);
            return;
        }
        this.subjectContextView.setText(description);
        ViewExtensions.makeVisible(this.subjectContextView);
    }
}
