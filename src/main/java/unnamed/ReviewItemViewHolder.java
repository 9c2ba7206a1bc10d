/*
 * Defines the RecyclerView row holders for a vocabulary review list: a buckets card, a row for one
 * phrase, and a favourites entry. Each holder looks up its child views once in its constructor and
 * fills them in a bindTo call. The entity row keeps per-bind state (the audio flag, the audio
 * callback and the prepared AudioResource). bindTo writes that state, and the click listeners,
 * playPhraseAudio and onExamplePhraseAudioPlaying read it later, so bindTo must run before clicks
 * are expected to work. bindSizeChange switches a row between activated and inactive without a
 * full rebind, and showAudios applies speaker payloads.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.base_ui.view.ReviewBucketsStrenghtCard;
import com.pelbeza.android.base_ui.view.TextViewWithIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.en.R;
import com.pelbeza.android.ui.vocabulary.ReviewEntityExamplePhrase;

import java.util.List;

public abstract class ReviewItemViewHolder extends RecyclerView.ViewHolder {
    public static final class BucketsViewHolder extends ReviewItemViewHolder {
        public final ReviewBucketsStrenghtCard bucketsCard;

        public BucketsViewHolder(View view) {
            super(view);
            wz8.e(view, "itemView");
            View findViewById = view.findViewById(R.id.buckets_card);
            wz8.d(findViewById, "itemView.findViewById(R.id.buckets_card)");
            this.bucketsCard = (ReviewBucketsStrenghtCard) findViewById;
        }

        /**
         * The callback is set on the card before populate is called. The list, the flag and
         * function0 go unchanged to populate, together with ComponentType.smart_review.
         */
        public final void bindTo(List<? extends VocabularyPhrase> list, BucketCallback bucketCallback, boolean z, oy8<dw8> function0) {
            wz8.e(list, "vocabEntities");
            wz8.e(bucketCallback, "callback");
            wz8.e(function0, "dontAnimateBucketsAgain");
            this.bucketsCard.setBucketCallback(bucketCallback);
            this.bucketsCard.populate(list, z, ComponentType.smart_review, function0);
        }
    }

    /**
     * Also implements ExamplePhraseAudioListener. populateExamplePhrase registers the holder on
     * its example phrase view, so example playback calls back into onExamplePhraseAudioPlaying.
     */
    public static class EntityViewHolder extends ReviewItemViewHolder implements ExamplePhraseAudioListener {
        /**
         * Gates playPhraseAudio. bindTo and bindSizeChange both overwrite it, so the latest of
         * those calls decides whether tapping plays audio.
         */
        public boolean audioEnabled;
        /**
         * Stays null until prepareAudio runs inside bindTo. While it is null, playPhraseAudio
         * skips playback and the title animation.
         */
        public AudioResource audioFile;
        /**
         * Stays null until the first bindTo. Once set, it receives this row's adapter position
         * whenever title audio or example audio starts.
         */
        public zy8<? super Integer, dw8> audioCallback;
        public final KAudioPlayer audioPlayer;
        public final ImageLoader imageLoader;
        public final TextViewWithIcon entityTitle;
        public final ImageView entityImage;
        public final ImageView strengthIcon;
        public final TextView transliteration;
        public final TextView translation;
        public final View favouriteDot;
        public final View extraArea;
        public final View arrowView;
        public final View favouriteArea;
        public final View deleteArea;
        public final LottieAnimationView saveWordAnimation;
        public final TextView bookmarkAction;
        public final ReviewEntityExamplePhrase examplePhrase;

        /**
         * Each child is looked up once and cast to the type the bind methods expect. A layout
         * whose view for an id has another type makes the cast throw ClassCastException here, not
         * later during binding.
         */
        public EntityViewHolder(View view, ImageLoader imageLoader2, KAudioPlayer kAudioPlayer) {
            super(view);
            wz8.e(view, "itemView");
            wz8.e(imageLoader2, "imageLoader");
            wz8.e(kAudioPlayer, "player");
            this.imageLoader = imageLoader2;
            this.audioPlayer = kAudioPlayer;
            View findViewById = view.findViewById(R.id.entity_title);
            wz8.d(findViewById, "itemView.findViewById(R.id.entity_title)");
            this.entityTitle = (TextViewWithIcon) findViewById;
            View findViewById2 = view.findViewById(R.id.entity_image);
            wz8.d(findViewById2, "itemView.findViewById(R.id.entity_image)");
            this.entityImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.strength);
            wz8.d(findViewById3, "itemView.findViewById(R.id.strength)");
            this.strengthIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.transliteration);
            wz8.d(findViewById4, "itemView.findViewById(R.id.transliteration)");
            this.transliteration = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.translation);
            wz8.d(findViewById5, "itemView.findViewById(R.id.translation)");
            this.translation = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.favourite_dot);
            wz8.d(findViewById6, "itemView.findViewById(R.id.favourite_dot)");
            this.favouriteDot = findViewById6;
            View findViewById7 = view.findViewById(R.id.extra);
            wz8.d(findViewById7, "itemView.findViewById(R.id.extra)");
            this.extraArea = findViewById7;
            View findViewById8 = view.findViewById(R.id.arrow);
            wz8.d(findViewById8, "itemView.findViewById(R.id.arrow)");
            this.arrowView = findViewById8;
            View findViewById9 = view.findViewById(R.id.favourite_area);
            wz8.d(findViewById9, "itemView.findViewById(R.id.favourite_area)");
            this.favouriteArea = findViewById9;
            View findViewById10 = view.findViewById(R.id.delete_area);
            wz8.d(findViewById10, "itemView.findViewById(R.id.delete_area)");
            this.deleteArea = findViewById10;
            View findViewById11 = view.findViewById(R.id.review_save_word_animation);
            wz8.d(findViewById11, "itemView.findViewById(R.\u2026view_save_word_animation)");
            this.saveWordAnimation = (LottieAnimationView) findViewById11;
            View findViewById12 = view.findViewById(R.id.bookmark_action);
            wz8.d(findViewById12, "itemView.findViewById(R.id.bookmark_action)");
            this.bookmarkAction = (TextView) findViewById12;
            View findViewById13 = view.findViewById(R.id.example_phrase);
            wz8.d(findViewById13, "itemView.findViewById(R.id.example_phrase)");
            this.examplePhrase = (ReviewEntityExamplePhrase) findViewById13;
        }

        public final KAudioPlayer getAudioPlayer() {
            return this.audioPlayer;
        }

        /**
         * Only the title, transliteration and translation change clickability. The favourite and
         * delete areas keep their listeners whatever z is.
         */
        public final void setClickableViews(boolean z) {
            this.entityTitle.setClickable(z);
            this.transliteration.setClickable(z);
            this.translation.setClickable(z);
        }

        /**
         * The arrow turns by 180 degrees relative to its current angle, unlike bindContent, which
         * sets it absolutely to 180 or 0. Starting from 0, calls with true then false leave it at
         * 360, which looks the same as 0, so calls must alternate for the arrow to match the
         * activated state. Audio starts only when z is true, and playPhraseAudio still needs z2 to
         * have enabled it.
         */
        public final void bindSizeChange(boolean z, boolean z2) {
            this.audioEnabled = z2;
            View view = this.itemView;
            wz8.d(view, "itemView");
            view.setActivated(z);
            setExtraVisibility(z);
            setClickableViews(z);
            this.arrowView.animate().rotationBy(180.0f).start();
            if (z) {
                playPhraseAudio();
            }
        }

        /**
         * audioEnabled and audioCallback are stored first, because the click listeners attached
         * next read them when tapped. prepareAudio replaces audioFile with the new phrase's file.
         * z sets the activated state and clickability, z3 sets the example speaker visibility, and
         * z4 true hides both translations.
         */
        public final void bindTo(VocabularyPhrase vocabularyPhrase, boolean z, boolean z2, boolean z3, boolean z4, zy8<? super Integer, dw8> consumer, dz8<? super String, ? super Boolean, dw8> function2, zy8<? super VocabularyPhrase, dw8> consumer2) {
            wz8.e(vocabularyPhrase, "entity");
            wz8.e(consumer, "audioCallback");
            wz8.e(function2, "favouriteCallback");
            wz8.e(consumer2, "deleteCallback");
            this.audioEnabled = z2;
            this.audioCallback = consumer;
            setClickListeners(vocabularyPhrase, function2, consumer2);
            setClickableViews(z);
            bindContent(vocabularyPhrase, z);
            setStrengthIcon(vocabularyPhrase);
            populateExamplePhrase(vocabularyPhrase, z3);
            prepareAudio(vocabularyPhrase);
            updateFavouriteState(vocabularyPhrase);
            hideTranslationIfNeeded(z4);
            setExtraVisibility(z);
            // With audio enabled, the title is switched to its default icon after init has set up
            // the speaker frames.
            if (z2) {
                this.entityTitle.showDefaultIcon();
            }
        }

        /**
         * The listeners are replaced on every bind and capture that bind's phrase and callbacks,
         * so a recycled row acts on the phrase it currently shows. Taps on the title,
         * transliteration and translation all lead to playPhraseAudio.
         */
        public final void setClickListeners(final VocabularyPhrase vocabularyPhrase, final dz8<? super String, ? super Boolean, dw8> function2, zy8<? super VocabularyPhrase, dw8> consumer) {
            this.entityTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    playPhraseAudio();
                }
            });
            this.transliteration.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    playPhraseAudio();
                }
            });
            this.translation.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    playPhraseAudio();
                }
            });
            // Toggles the saved state, reports it and plays the save animation when saved
            this.favouriteArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The phrase object is changed before function2 runs, so the callback receives
                    // the new state: tapping a word that was saved sends its id with false.
                    vocabularyPhrase.setSavedWord(!vocabularyPhrase.isSavedWord());
                    function2.invoke(vocabularyPhrase.getId(), vocabularyPhrase.isSavedWord());
                    updateFavouriteState(vocabularyPhrase);
                    if (vocabularyPhrase.isSavedWord()) {
                        saveWordAnimation.s();
                    }
                }
            });
            // A new DeleteMenuClickListener is created on each bind so it holds the current
            // phrase, not the phrase this row showed before.
            this.deleteArea.setOnClickListener(new DeleteMenuClickListener(consumer, vocabularyPhrase));
        }

        /**
         * Does nothing while audio is disabled. Otherwise it stops the example animation and
         * reports the adapter position before touching the player. The player is stopped before
         * the isPlaying check, and loadAndPlay runs only when that check reports not playing. The
         * title animation starts whenever an audio file exists, and the lambda given to
         * loadAndPlay stops it again.
         */
        public final void playPhraseAudio() {
            if (this.audioEnabled) {
                this.examplePhrase.stopAnimation();
                zy8<? super Integer, dw8> consumer2 = this.audioCallback;
                if (consumer2 != null) {
                    consumer2.invoke(Integer.valueOf(getAdapterPosition()));
                }
                AudioResource audioResource = this.audioFile;
                if (audioResource != null) {
                    this.audioPlayer.stop();
                    if (!this.audioPlayer.isPlaying()) {
                        this.audioPlayer.loadAndPlay(audioResource, () -> {
                            entityTitle.stopAnimation();
                            return dw8.a;
                        });
                    }
                    this.entityTitle.startAnimation();
                }
            }
        }

        public final void prepareAudio(VocabularyPhrase vocabularyPhrase) {
            // Runs on every bind, so the file from the previously shown phrase is never reused.
            this.audioFile = AudioResource.Companion.create(vocabularyPhrase.getPhraseAudioUrl());
        }

        /**
         * For a saved phrase, the dot is VISIBLE (0), the animation is set to progress 1.0 and the
         * label becomes favourites_saved. Otherwise, the dot is GONE (8), r() is called on the
         * animation, progress becomes 0.1 and the label becomes favourites_save.
         */
        public final void updateFavouriteState(VocabularyPhrase vocabularyPhrase) {
            this.favouriteDot.setVisibility(vocabularyPhrase.isSavedWord() ? 0 : 8);
            if (vocabularyPhrase.isSavedWord()) {
                this.saveWordAnimation.setProgress(1.0f);
                this.bookmarkAction.setText(R.string.favourites_saved);
                return;
            }
            this.saveWordAnimation.r();
            this.saveWordAnimation.setProgress(0.1f);
            this.bookmarkAction.setText(R.string.favourites_save);
        }

        /**
         * Sets the activated state and the arrow angle absolutely (z true gives 180, false gives
         * 0), so a recycled row starts consistent before any bindSizeChange call. The title is
         * initialised with the grey speaker drawable and three frame drawables.
         */
        public final void bindContent(VocabularyPhrase vocabularyPhrase, boolean z) {
            View view = this.itemView;
            wz8.d(view, "itemView");
            view.setActivated(z);
            this.arrowView.setRotation(z ? 180.0f : 0.0f);
            this.translation.setText(getPhraseTranslation(vocabularyPhrase));
            this.imageLoader.load(vocabularyPhrase.getImageUrl(), this.entityImage);
            this.entityTitle.init(getPhraseTitle(vocabularyPhrase), R.drawable.ic_speaker_grey_icon_moved, nw8.k(Integer.valueOf(R.drawable.ic_speaker_grey_icon_moved_frame1), Integer.valueOf(R.drawable.ic_speaker_grey_icon_moved_frame2), Integer.valueOf(R.drawable.ic_speaker_grey_icon_moved_frame3)));
            // An empty phonetics string hides the transliteration view.
            if (vocabularyPhrase.getPhrasePhonetics().length() > 0) {
                this.transliteration.setText(getPhoneticsText(vocabularyPhrase));
                ViewExtensionsKt.makeVisible(this.transliteration);
            } else {
                ViewExtensionsKt.makeGone(this.transliteration);
            }
        }

        public final ReviewEntityExamplePhrase getExamplePhrase() {
            return this.examplePhrase;
        }

        /**
         * Not final, so a subclass can override it to return a differently styled span. By default
         * it holds the plain phonetics text.
         */
        public SpannableString getPhoneticsText(VocabularyPhrase vocabularyPhrase) {
            wz8.e(vocabularyPhrase, "entity");
            return new SpannableString(vocabularyPhrase.getPhrasePhonetics());
        }

        /**
         * Appends two spaces after the learning-language text. populateExamplePhrase does the same
         * for the key phrase.
         */
        public SpannableString getPhraseTitle(VocabularyPhrase vocabularyPhrase) {
            wz8.e(vocabularyPhrase, "entity");
            return new SpannableString(vocabularyPhrase.getPhraseLearningLanguage() + "  ");
        }

        public SpannableString getPhraseTranslation(VocabularyPhrase vocabularyPhrase) {
            wz8.e(vocabularyPhrase, "entity");
            return new SpannableString(vocabularyPhrase.getPhraseInterfaceLanguage());
        }

        /**
         * The checks run in order: strong first, then medium, and anything else gets the weak
         * icon. A phrase matching both checks gets the strong icon.
         */
        public final void setStrengthIcon(VocabularyPhrase vocabularyPhrase) {
            this.strengthIcon.setImageResource(StrengthExtensionsKt.isStrongStrength(vocabularyPhrase) ? R.drawable.ic_strong_words_icon : StrengthExtensionsKt.isMediumStrength(vocabularyPhrase) ? R.drawable.ic_medium_words_icon : R.drawable.ic_weak_words_icon);
        }

        /**
         * 0 and 8 are View.VISIBLE and View.GONE.
         */
        public final void setExtraVisibility(boolean z) {
            this.extraArea.setVisibility(z ? 0 : 8);
        }

        /**
         * Only hides the views. With z false, the translation and the example translation keep
         * whatever visibility they already had.
         */
        public final void hideTranslationIfNeeded(boolean z) {
            if (z) {
                ViewExtensionsKt.makeGone(this.translation);
                this.examplePhrase.hideTranslation();
            }
        }

        @Override
        public void onExamplePhraseAudioPlaying() {
            this.entityTitle.stopAnimation();
            zy8<? super Integer, dw8> consumer = this.audioCallback;
            if (consumer != null) {
                consumer.invoke(Integer.valueOf(getAdapterPosition()));
            }
        }

        /**
         * Fills the example view from the key-phrase fields and hands it the row's own
         * audioPlayer, so example and title audio share one player. z decides whether the example
         * speaker is visible.
         */
        public void populateExamplePhrase(VocabularyPhrase vocabularyPhrase, boolean z) {
            wz8.e(vocabularyPhrase, "entity");
            this.examplePhrase.init(new SpannableString(vocabularyPhrase.getKeyPhraseLearningLanguage() + "  "), new SpannableString(vocabularyPhrase.getKeyPhraseInterfaceLanguage()), new SpannableString(vocabularyPhrase.getKeyPhrasePhoneticsLanguage()), vocabularyPhrase.getKeyPhraseAudioUrl(), this.audioPlayer);
            this.examplePhrase.setOnAudioPlaybackListener(this);
            this.examplePhrase.setSpeakerVisibility(z);
        }

        /**
         * The SpeakerVisibleChange payload only makes the example speaker visible. Any other
         * speaker payload switches the title back to its default icon.
         */
        public final void showAudios(AdapterPayloads.SpeakerPayload speakerPayload) {
            wz8.e(speakerPayload, "payload");
            if (wz8.a(speakerPayload, AdapterPayloads.SpeakerPayload.SpeakerVisibleChange.INSTANCE)) {
                this.examplePhrase.setSpeakerVisibility(true);
            } else {
                this.entityTitle.showDefaultIcon();
            }
        }
    }

    public static final class FavouritesViewHolder extends ReviewItemViewHolder {
        public final View favouritesLayout;

        public FavouritesViewHolder(View view) {
            super(view);
            wz8.e(view, "itemView");
            View findViewById = view.findViewById(R.id.favourites_layout);
            wz8.d(findViewById, "itemView.findViewById(R.id.favourites_layout)");
            this.favouritesLayout = findViewById;
        }

        /**
         * Each bind attaches a new FavouritesClickListener, replacing the previous one, so a tap
         * invokes the latest function0.
         */
        public final void bindTo(oy8<dw8> function0) {
            wz8.e(function0, "favouriteClicked");
            this.favouritesLayout.setOnClickListener(new FavouritesClickListener(function0));
        }
    }

    public ReviewItemViewHolder(View view) {
        super(view);
    }

    /**
     * Takes an rz8 argument that it ignores and delegates to the single-argument constructor.
     */
    public ReviewItemViewHolder(View view, rz8 constructorMarker) {
        this(view);
    }
}
