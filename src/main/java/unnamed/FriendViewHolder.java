/*
 * Binds one friend entry of a RecyclerView list. populate is the entry point: it wires the
 * friendship button and a row click that reports the friend's uid, loads the circular avatar and
 * sets the name. It then sorts both language lists, fills the spoken and learning containers with
 * flag chips, and shows or hides the divider. Child views are looked up lazily through the
 * delegate fields, each paired with one entry of $$delegatedProperties. Because holders are reused
 * for other rows, every bind resets the containers and the divider state instead of relying on
 * earlier values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.view.SocialFriendshipButton;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.social.friends.view.LanguageTransparentChipView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FriendViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used to create chips and count labels and to resolve strings, colors and dimensions.
     */
    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Compared against each spoken language in sortLanguages.
     */
    public final UiLanguage uiLearningLanguage;
    /**
     * Passed to the friendship button on every bind.
     */
    public final SourcePage sourcePage;

    public final ReadOnlyProperty avatar$delegate = ViewBindings.bindView(this, ViewIds.avatar);
    public final ReadOnlyProperty name$delegate = ViewBindings.bindView(this, ViewIds.name);
    public final ReadOnlyProperty speaksContainer$delegate = ViewBindings.bindView(this, ViewIds.speaks_container);
    public final ReadOnlyProperty learnsContainer$delegate = ViewBindings.bindView(this, ViewIds.learns_container);
    public final ReadOnlyProperty addFriendButton$delegate = ViewBindings.bindView(this, ViewIds.cta_user_friendship);
    public final ReadOnlyProperty divider$delegate = ViewBindings.bindView(this, ViewIds.divider);

    /**
     * The getters read this array by index: 0 avatar, 1 name, 2 speaks, 3 learns, 4 button, 5
     * divider. Reordering it without updating the getters hands each delegate the wrong property
     * reference.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "avatar", "getAvatar()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "name", "getName()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "speaksContainer", "getSpeaksContainer()Lcom/google/android/flexbox/FlexboxLayout;", 0)), Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "learnsContainer", "getLearnsContainer()Lcom/google/android/flexbox/FlexboxLayout;", 0)), Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "addFriendButton", "getAddFriendButton()Lcom/pelbeza/android/base_ui/view/SocialFriendshipButton;", 0)), Reflection.property1(new PropertyReference1Impl(FriendViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0))};

    public FriendViewHolder(View view, Context context, ImageLoader imageLoader, UiLanguage uiLearningLanguage, SourcePage sourcePage) {
        super(view);
        this.context = context;
        this.imageLoader = imageLoader;
        this.uiLearningLanguage = uiLearningLanguage;
        this.sourcePage = sourcePage;
    }

    public final void addExtraCountView(final ViewGroup viewGroup, final int i) {
        TextView appCompatTextView = new TextView(this.context);
        // -2 for width and height is the platform's WRAP_CONTENT, so the label sizes itself to its
        // text.
        appCompatTextView.setLayoutParams(new FlexboxLayout.LayoutParams(-2, -2));
        // Formats the count into the plus_number string, e.g. i = 3 when a friend has four
        // languages.
        appCompatTextView.setText(this.context.getString(StringResources.plus_number, new Object[]{Integer.valueOf(i)}));
        styleCountView(appCompatTextView);
        viewGroup.addView(appCompatTextView);
    }

    /**
     * When UiLanguage.withLanguage returns null for the language, nothing is added, so that
     * language is skipped silently even though its chip and layout params were already built.
     */
    public final void addLanguageChip(final ViewGroup viewGroup, Language language) {
        final FlexboxLayout.LayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        UiLanguage main_course_languages = UiLanguage.Companion.withLanguage(language);
        LanguageTransparentChipView languageTransparentChipView = new LanguageTransparentChipView(this.context, null, 0, 6, null);
        flexboxLayoutParams.b(this.context.getResources().getDimensionPixelSize(DimenResources.generic_spacing_medium_large_with_shadow));
        // The end margin separates adjacent chips in the flex row.
        flexboxLayoutParams.setMarginEnd(this.context.getResources().getDimensionPixelSize(DimenResources.generic_spacing_tiny));
        languageTransparentChipView.setLayoutParams(flexboxLayoutParams);
        if (main_course_languages != null) {
            languageTransparentChipView.populateView(main_course_languages.getFlagResId(), main_course_languages.getUserFacingStringResId());
            viewGroup.addView(languageTransparentChipView);
        }
    }

    /**
     * The button is always initialised as NOT_FRIENDS. RequestFriendshipAction marks the friend as
     * requested and calls function0 when it runs, and that flag makes later binds of the same
     * friend replay the requested animation.
     */
    public final void bindFriendshipButton(final Friend2 friend2, Function0<Unit> function0) {
        getAddFriendButton().init(friend2.getUid(), Friendship.NOT_FRIENDS, this.sourcePage, false, new RequestFriendshipAction(friend2, function0));
        if (friend2.getFrienshipRequested()) {
            getAddFriendButton().animateRequest();
        }
    }

    public final SocialFriendshipButton getAddFriendButton() {
        return (SocialFriendshipButton) this.addFriendButton$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final ImageView getAvatar() {
        return (ImageView) this.avatar$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final View getDivider() {
        return (View) this.divider$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final FlexboxLayout getLearnsContainer() {
        return (FlexboxLayout) this.learnsContainer$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final TextView getName() {
        return (TextView) this.name$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final FlexboxLayout getSpeaksContainer() {
        return (FlexboxLayout) this.speaksContainer$delegate.getValue(this, $$delegatedProperties[2]);
    }

    /**
     * Old children are cleared first, since a recycled holder still holds chips from its previous
     * row. Up to two languages get one chip each, while more than two switch to one chip plus a
     * count; e.g. five languages give the first chip and +4. An empty list leaves the container
     * empty.
     */
    public final void populateLanguages(final ViewGroup viewGroup, List<? extends Language> list) {
        viewGroup.removeAllViews();
        if (list.size() > 2) {
            populateLanguagesWithCount(viewGroup, list);
            return;
        }
        Iterator<? extends Language> it = list.iterator();
        while (it.hasNext()) {
            addLanguageChip(viewGroup, it.next());
        }
    }

    /**
     * Only reached with more than two entries, so list.get(0) cannot fail; the count is size - 1,
     * covering every language not shown as a chip.
     */
    public final void populateLanguagesWithCount(final ViewGroup viewGroup, List<? extends Language> list) {
        addLanguageChip(viewGroup, list.get(0));
        addExtraCountView(viewGroup, list.size() - 1);
    }

    /**
     * Runs before the containers are filled so the chips appear in sorted order. Learning
     * languages are ranked by membership in uiUserLanguages, and spoken languages by whether each
     * is identical (==) to uiLearningLanguage's language.
     */
    public final void sortLanguages(Friend2 friend2, final UiUserLanguages uiUserLanguages) {
        CollectionUtils.sort(friend2.getLearningLanguagesList(), new UserLanguagesComparator(uiUserLanguages));
        CollectionUtils.sort(friend2.getSpokenLanguagesList(), new Comparator<Language>() {

            @Override
            public final int compare(Language t, Language t2) {
                // Each side becomes a Boolean flag, and compareNullable decides which flag sorts
                // first.
                return ComparisonUtilsKt.compareNullable(Boolean.valueOf(FriendViewHolder.this.uiLearningLanguage.getLanguage() == t), Boolean.valueOf(FriendViewHolder.this.uiLearningLanguage.getLanguage() == t2));
            }
        });
    }

    public final void styleCountView(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this.context, ColorResources.pelbeza_blueish_grey));
        // Unit 0 is pixels, matching the pixel value getDimension returns.
        textView.setTextSize(0, this.context.getResources().getDimension(DimenResources.textSizeSmall));
    }

    /**
     * The four checks throw before any view is touched if friend2, uiUserLanguages, function0 or
     * consumer2 is null. z set to true hides the divider, and false makes it visible.
     */
    public final void populate(final Friend2 friend2, UiUserLanguages uiUserLanguages, boolean z, Function0<Unit> function0, final Consumer2<? super String, Unit> consumer2) {
        Intrinsics.checkNotNullParameter(friend2, "friend");
        Intrinsics.checkNotNullParameter(uiUserLanguages, "userSpokenLanguages");
        Intrinsics.checkNotNullParameter(function0, "onFriendAdded");
        Intrinsics.checkNotNullParameter(consumer2, "onUserProfileClicked");
        bindFriendshipButton(friend2, function0);
        this.itemView.setOnClickListener(new UserProfileClickListener(consumer2, friend2));
        this.imageLoader.loadCircular(friend2.getAvatar(), getAvatar());
        getName().setText(friend2.getName());
        sortLanguages(friend2, uiUserLanguages);
        populateLanguages(getSpeaksContainer(), friend2.getSpokenLanguagesList());
        populateLanguages(getLearnsContainer(), friend2.getLearningLanguagesList());
        // Both branches set the divider explicitly, because a recycled holder may carry the
        // opposite state.
        if (z) {
            ViewExtensionsKt.makeGone(getDivider());
        } else {
            getDivider().setVisibility(View.VISIBLE);
        }
    }
}
