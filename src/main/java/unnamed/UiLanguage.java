/*
 * Describes each supported interface language as a serializable singleton subclass holding its
 * domain Language, a Locale for collation, and string and drawable resource IDs for its names and
 * flags. Each nested subclass fixes these values in its constructor and exposes one shared
 * INSTANCE. The Companion returns all sixteen entries in a fixed order, looks one up by Language,
 * and maps the domain's course languages to entries. accessAllowed is the only mutable field, so a
 * change to it is seen by every holder of that singleton.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.pelbeza.android.domain_model.course.Language;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class UiLanguage implements Serializable {

    /**
     * Holds the lookup and listing helpers; created once when the class is initialised.
     */
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Language language;
    @NotNull
    public final Locale collatorLocale;
    /**
     * Android string resource IDs; each entry passes its own constants from Strings.
     */
    public final int userFacingStringResId;
    public final int speaksLanguageResId;
    /**
     * Drawable IDs; the Indonesian, Korean and Vietnamese entries pass -1 for both flags and 0 for
     * corneredFlag, so code loading these IDs has to handle those values.
     */
    public final int smallFlagResId;
    public final int flagResId;
    public final int langTextIdInLangTranslation;

    public final int corneredFlag;
    /**
     * False until setAccessAllowed is called; not set by the constructor and shared through the
     * singleton INSTANCE.
     */
    public boolean accessAllowed;

    public UiLanguage(Language language, Locale collatorLocale, @StringRes int userFacingStringResId, @StringRes int speaksLanguageResId, @DrawableRes int smallFlagResId,
                      @DrawableRes int flagResId, @StringRes int langTextIdInLangTranslation, @DrawableRes int corneredFlag) {

        this.language = language;
        this.collatorLocale = collatorLocale;
        this.userFacingStringResId = userFacingStringResId;
        this.speaksLanguageResId = speaksLanguageResId;
        this.smallFlagResId = smallFlagResId;
        this.flagResId = flagResId;
        this.langTextIdInLangTranslation = langTextIdInLangTranslation;
        this.corneredFlag = corneredFlag;
    }

    /**
     * Overload taking a ConstructorMarker that it ignores and then delegates with the same eight
     * values; every nested entry calls this form with null.
     */
    public UiLanguage(Language language, Locale collatorLocale, int userFacingStringResId, int speaksLanguageResId, int smallFlagResId,
                      int flagResId, int langTextIdInLangTranslation, int corneredFlag, ConstructorMarker marker) {
        this(language, collatorLocale, userFacingStringResId, speaksLanguageResId, smallFlagResId, flagResId, langTextIdInLangTranslation, corneredFlag);
    }

    public static final class ArabicUi extends UiLanguage {

        /**
         * Built when ArabicUi is first initialised; values() and withLanguage hand out this
         * object.
         */
        public static final ArabicUi INSTANCE = new ArabicUi();

        public ArabicUi() {
            // Small and full flag use the same drawable here, as in every entry that has a flag.
            super(Language.ar, new Locale("ar"), Strings.lang_ar, Strings.lang_speak_ar, Drawables.flag_arabic, Drawables.flag_arabic, Strings.arabic, Drawables.arabic_corner, null);
        }
    }

    public static final class ChineseUi extends UiLanguage {

        public static final ChineseUi INSTANCE = new ChineseUi();

        public ChineseUi() {
            super(Language.zh, Locale.CHINESE, Strings.lang_zh, Strings.lang_speak_zh, Drawables.flag_chinese, Drawables.flag_chinese, Strings.chinese, Drawables.chinese_corner, null);
        }
    }

    public static final class DutchUi extends UiLanguage {

        public static final DutchUi INSTANCE = new DutchUi();

        public DutchUi() {
            super(Language.nl, new Locale("nl"), Strings.lang_nl, Strings.lang_speak_nl, Drawables.flag_dutch, Drawables.flag_dutch, Strings.dutch, Drawables.dutch_corner, null);
        }
    }

    public static final class EnglishUi extends UiLanguage {

        public static final EnglishUi INSTANCE = new EnglishUi();

        public EnglishUi() {
            super(Language.en, Locale.ENGLISH, Strings.lang_enc, Strings.lang_speak_enc, Drawables.flag_english, Drawables.flag_english, Strings.english, Drawables.english_corner, null);
        }
    }

    public static final class FrenchUi extends UiLanguage {

        public static final FrenchUi INSTANCE = new FrenchUi();

        public FrenchUi() {
            super(Language.fr, Locale.FRENCH, Strings.lang_fr, Strings.lang_speak_fr, Drawables.flag_french, Drawables.flag_french, Strings.french, Drawables.french_corner, null);
        }
    }

    public static final class GermanUi extends UiLanguage {

        public static final GermanUi INSTANCE = new GermanUi();

        public GermanUi() {
            super(Language.de, Locale.GERMAN, Strings.lang_de, Strings.lang_speak_de, Drawables.flag_german, Drawables.flag_german, Strings.german, Drawables.german_corner, null);
        }
    }

    public static final class IndonesianUi extends UiLanguage {

        public static final IndonesianUi INSTANCE = new IndonesianUi();

        public IndonesianUi() {
            // The Locale is built from "in" while the domain Language is id, so code comparing the
            // Locale's language string with the Language should allow for that.
            super(Language.id, new Locale("in"), Strings.lang_id, Strings.lang_speak_id, -1, -1, Strings.indonesian, 0, null);
        }
    }

    public static final class ItalianUi extends UiLanguage {

        public static final ItalianUi INSTANCE = new ItalianUi();

        public ItalianUi() {
            super(Language.it, Locale.ITALIAN, Strings.lang_it, Strings.lang_speak_it, Drawables.flag_italian, Drawables.flag_italian, Strings.italian, Drawables.italian_corner, null);
        }
    }

    public static final class JapaneseUi extends UiLanguage {

        public static final JapaneseUi INSTANCE = new JapaneseUi();

        public JapaneseUi() {
            super(Language.ja, Locale.JAPANESE, Strings.lang_ja, Strings.lang_speak_ja, Drawables.flag_japanese, Drawables.flag_japanese, Strings.japanese, Drawables.japanese_corner, null);
        }
    }

    public static final class KoreanUi extends UiLanguage {

        public static final KoreanUi INSTANCE = new KoreanUi();

        public KoreanUi() {
            // Like Indonesian, Korean has no flag drawables: -1 for both flags and 0 for the
            // cornered flag.
            super(Language.ko, new Locale("ko"), Strings.lang_ko, Strings.lang_speak_ko, -1, -1, Strings.korean, 0, null);
        }
    }

    public static final class PolishUi extends UiLanguage {

        public static final PolishUi INSTANCE = new PolishUi();

        public PolishUi() {
            super(Language.pl, new Locale("pl"), Strings.lang_pl, Strings.lang_speak_pl, Drawables.flag_polish, Drawables.flag_polish, Strings.polish, Drawables.polish_corner, null);
        }
    }

    public static final class PortugueseUi extends UiLanguage {

        public static final PortugueseUi INSTANCE = new PortugueseUi();

        public PortugueseUi() {
            super(Language.pt, new Locale("pt"), Strings.lang_pt, Strings.lang_speak_pt, Drawables.flag_portuguese, Drawables.flag_portuguese, Strings.portuguese, Drawables.portuguese_corner, null);
        }
    }

    public static final class RussianUi extends UiLanguage {

        public static final RussianUi INSTANCE = new RussianUi();

        public RussianUi() {
            super(Language.ru, new Locale("ru"), Strings.lang_ru, Strings.lang_speak_ru, Drawables.flag_russian, Drawables.flag_russian, Strings.russian, Drawables.russian_corner, null);
        }
    }

    public static final class SpanishUi extends UiLanguage {

        public static final SpanishUi INSTANCE = new SpanishUi();

        public SpanishUi() {
            super(Language.es, new Locale("es"), Strings.lang_es, Strings.lang_speak_es, Drawables.flag_spanish, Drawables.flag_spanish, Strings.spanish, Drawables.spanish_corner, null);
        }
    }

    public static final class TurkishUi extends UiLanguage {

        public static final TurkishUi INSTANCE = new TurkishUi();

        public TurkishUi() {
            super(Language.tr, new Locale("tr"), Strings.lang_tr, Strings.lang_speak_tr, Drawables.flag_turkish, Drawables.flag_turkish, Strings.turkish, Drawables.turkish_corner, null);
        }
    }

    public static final class VietnameseUi extends UiLanguage {

        public static final VietnameseUi INSTANCE = new VietnameseUi();

        public VietnameseUi() {
            // Vietnamese also has no flag drawables, with the same -1, -1 and 0 values.
            super(Language.vi, new Locale("vi"), Strings.lang_vi, Strings.lang_speak_vi, -1, -1, Strings.vietnamese, 0, null);
        }
    }

    @NotNull
    public final Locale getCollatorLocale() {
        return this.collatorLocale;
    }

    public final int getCorneredFlag() {
        return this.corneredFlag;
    }

    public final int getFlagResId() {
        return this.flagResId;
    }

    public final int getLangTextIdInLangTranslation() {
        return this.langTextIdInLangTranslation;
    }

    @NotNull
    public final Language getLanguage() {
        return this.language;
    }

    public final int getSmallFlagResId() {
        return this.smallFlagResId;
    }

    public final int getSpeaksLanguageResId() {
        return this.speaksLanguageResId;
    }

    public final int getUserFacingStringResId() {
        return this.userFacingStringResId;
    }

    /**
     * Reads the shared mutable flag; it stays false unless some caller has set it on this
     * singleton.
     */
    public final boolean isAccessAllowed() {
        return this.accessAllowed;
    }

    public final void setAccessAllowed(boolean flag) {
        this.accessAllowed = flag;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Marker overload that only delegates to the no-argument constructor; the static field
         * passes null.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        @NotNull
        public final List<UiLanguage> getCourseLanguages() {
            // The order of the result follows this iterable from the domain model, not the order
            // in values().
            Iterable<Language> courseLanguages = Language.Companion.getCourseLanguages();
            List<UiLanguage> list = new ArrayList<>();
            for (Language language : courseLanguages) {
                UiLanguage uiLanguage = LanguageMappingsKt.toUi(language);
                // toUi can return null for a Language with no UI entry; such languages are
                // skipped, so three course languages with one unmapped give a list of two.
                if (uiLanguage != null) {
                    list.add(uiLanguage);
                }
            }
            return list;
        }

        @NotNull
        public final List<UiLanguage> values() {
            // The array length must equal the number of entries; a new subclass needs a bigger
            // array and its own slot, or it is absent from values() and withLanguage cannot find
            // it.
            UiLanguage[] uiLanguageArr = new UiLanguage[16];
            // Order matters to callers that show or scan this list: English is first and Dutch
            // last.
            uiLanguageArr[0] = EnglishUi.INSTANCE;
            uiLanguageArr[1] = SpanishUi.INSTANCE;
            uiLanguageArr[2] = FrenchUi.INSTANCE;
            uiLanguageArr[3] = GermanUi.INSTANCE;
            uiLanguageArr[4] = ItalianUi.INSTANCE;
            uiLanguageArr[5] = PortugueseUi.INSTANCE;
            uiLanguageArr[6] = PolishUi.INSTANCE;
            uiLanguageArr[7] = RussianUi.INSTANCE;
            uiLanguageArr[8] = TurkishUi.INSTANCE;
            uiLanguageArr[9] = JapaneseUi.INSTANCE;
            uiLanguageArr[10] = ChineseUi.INSTANCE;
            uiLanguageArr[11] = ArabicUi.INSTANCE;
            uiLanguageArr[12] = IndonesianUi.INSTANCE;
            uiLanguageArr[13] = KoreanUi.INSTANCE;
            uiLanguageArr[14] = VietnameseUi.INSTANCE;
            uiLanguageArr[15] = DutchUi.INSTANCE;
            return ListFactory.listOf(uiLanguageArr);
        }

        /**
         * Returns null when no entry matches, so callers must check the result.
         */
        public final UiLanguage withLanguage(@NotNull Language languageCode) {

            UiLanguage result = null;
            // Linear scan over a list rebuilt on each call; Language.de is found at the fourth
            // step, after English, Spanish and French.
            for (UiLanguage next : values()) {
                // Compares with ==, so it matches only the same Language object held by an entry.
                if (next.getLanguage() == languageCode) {
                    result = next;
                    // Stops at the first match; later entries with the same Language would never
                    // be returned.
                    break;
                }
            }
            return result;
        }
    }
}
