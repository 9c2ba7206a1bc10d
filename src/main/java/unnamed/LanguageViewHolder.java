/*
 * Binds one language row: the language view shows the language and, when given, a fluency
 * subtitle; an arrow is shown or hidden; and tapping the row reports the language to the listener.
 * Both child views are read through binding delegates that the constructor creates from two view
 * ids. Each getter queries its delegate with the property handle at the matching index of the
 * static array.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.language.LanguageView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ViewProperty languageViewBinding$delegate;
    public final ViewProperty arrowBinding$delegate;
    public final LanguageSelectionListener listener;
    public static final PropertyHandle[] $$delegatedProperties;

    static {
        // Index 0 describes languageView and index 1 the arrow; the getters read their delegates
        // with these indexes, so the order must stay fixed.
        PropertyHandle[] properties = new PropertyHandle[2];
        PropertyHandleImpl languageViewProperty = new PropertyHandleImpl(LanguageViewHolder.class, "languageView",
                "getLanguageView()Lcom/pelbeza/android/base_ui/language/LanguageView;", 0);
        PropertyRegistry.register(languageViewProperty);
        properties[0] = languageViewProperty;
        PropertyHandleImpl arrowProperty = new PropertyHandleImpl(LanguageViewHolder.class, "arrow", "getArrow()Landroid/view/View;", 0);
        PropertyRegistry.register(arrowProperty);
        properties[1] = arrowProperty;
        $$delegatedProperties = properties;
    }

    public final LanguageView getLanguageView() {
        return (LanguageView)this.languageViewBinding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final View getArrow() {
        return (View)this.arrowBinding$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void bind(UiLanguage language, String subTitle, boolean shouldShowArrow) {
        // A null language or subtitle throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.getLanguageView().populateContents(language);
        // The subtitle is applied in blue only when it is non-empty; an empty string leaves the
        // fluency text untouched by this call.
        if (!StringUtils.isEmpty(subTitle)) {
            this.getLanguageView().setUpFluencyText(subTitle, Colors.text_blue);
        }

        // A new click listener replaces the old one on each bind, so a recycled row reports the
        // language it now shows.
        this.getLanguageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LanguageViewHolder.this.getListener().onLanguageSelected(language);
            }
        });
        // The arrow is shown or hidden on each bind, so a recycled holder matches shouldShowArrow.
        if (shouldShowArrow) {
            ViewExtensionsKt.makeVisible(this.getArrow());
        } else {
            this.getArrow().setVisibility(View.GONE);
        }

    }

    public final LanguageSelectionListener getListener() {
        return this.listener;
    }

    public LanguageViewHolder(View view, LanguageSelectionListener listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The one listener given here serves every later bind of this holder.
        this.listener = listener;
        this.languageViewBinding$delegate = ViewBindingsKt.bindView(this, LanguageSelectionIds.language_selection_language_view);
        this.arrowBinding$delegate = ViewBindingsKt.bindView(this, LanguageSelectionIds.language_selection_arrow);
    }
}
