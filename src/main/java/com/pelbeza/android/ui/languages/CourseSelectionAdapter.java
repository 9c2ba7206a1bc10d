/*
 * Lays out the supported languages as a grid built from RecyclerView rows. The user's learning
 * languages come first and the other supported languages follow, and each block starts on a fresh
 * row under its own header. setUserLearningLanguages must run before the first bind, because
 * binding reads the offline list and the listener that it sets. addCourseProgress and
 * updateOfflineLanguages change shared state and then redraw every row. Each bound row builds one
 * LanguageLayout tile per filled column, and a tile click goes through the download-service check,
 * the access flag and the network or offline check before it reaches the listener or the callback.
 */
package com.pelbeza.android.ui.languages;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainListMapper;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSelectionAdapter extends RecyclerView.Adapter {
    private final LanguageUiDomainMapper languageMapper;
    private final LanguageUiDomainListMapper languageListMapper;

    private final Resources mResources;
    /**
     * Number of supported languages at the front of languages; the rows before computeRowCount of
     * this value form the learning block.
     */
    private int learningLanguageCount = 0;
    private List<UiLanguage> languages = new ArrayList<>();
    /**
     * Filled only by addCourseProgress. findCourse scans its keys by language, so a tile shows
     * progress only after a course for its language has been added.
     */
    private final Map<Course, UserProgress> progressByCourse;
    private final int columnCount;
    private Context mContext;
    private CourseSelectionAdapterCallback callback;
    private OnLanguageClickListener onLanguageClickListener;
    private CourseOfflinePersister offlinePersister;
    private Language mInterfaceLanguage;
    private Language learningLanguage;
    private List<Language> offlineLanguages;

    public CourseSelectionAdapter(Context context, CourseSelectionAdapterCallback callback, LanguageUiDomainMapper languageMapper, LanguageUiDomainListMapper languageListMapper, CourseOfflinePersister offlinePersister, Language mInterfaceLanguage) {
        mContext = context;
        this.callback = callback;
        this.languageMapper = languageMapper;
        this.languageListMapper = languageListMapper;
        // Columns per row come from a resource and can differ by configuration. The value must be
        // non-zero because computeRowCount divides by it.
        columnCount = context.getResources().getInteger(R.integer.course_selection_columns);
        mResources = context.getResources();
        this.offlinePersister = offlinePersister;
        this.mInterfaceLanguage = mInterfaceLanguage;
        progressByCourse = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LanguageViewHolder(inflater.inflate(R.layout.item_course_selection_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        updateHeader(position, languageViewHolder);

        int rowStartIndex = getRowStartIndex(position);
        int rowEndIndex = languages.size();
        // Rows in the learning block stop at learningLanguageCount, so a partly filled last
        // learning row is not padded with other languages. Every other row runs to the end of the
        // list.
        if (rowStartIndex < learningLanguageCount) {
            rowEndIndex = learningLanguageCount;
        }

        // Rows are recycled, so the old tiles are cleared before new ones are added.
        languageViewHolder.mLanguagesItemLayout.removeAllViews();

        for (int i = 0; i < columnCount; i++) {

            int languageIndex = rowStartIndex + i;

            // Slots past the end of the block get no tile, which leaves the last row of a block
            // short.
            if (languageIndex < rowEndIndex) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

                LanguageLayout tile = new LanguageLayout(languageViewHolder.mLanguagesItemLayout.getContext());

                final UiLanguage language = languages.get(languageIndex);

                // Spacing goes only between tiles, never before the first one.
                if (i > 0) {
                    params.leftMargin = mResources.getDimensionPixelSize(R.dimen.language_tile_spacing);
                }

                boolean languageOfflineReady = offlineLanguages.contains(language.getLanguage());
                boolean languageAccessAllowed;

                // Position is the row, so every tile in a learning row counts as allowed, whatever
                // its own access flag says.
                if (isUserLearningLanguage(position)) {
                    languageAccessAllowed = true;
                } else {
                    languageAccessAllowed = language.isAccessAllowed();
                }

                tile.setOnClickListener(view -> handleLanguageClick(language, languageAccessAllowed, view));

                languageViewHolder.mLanguagesItemLayout.addView(tile, params);

                Course course = findCourse(language);

                // The current learning language counts as offline-ready even when it is missing
                // from offlineLanguages. Progress is null for a language with no added course.
                tile.populateLanguage(language, course, progressByCourse.get(course), language.getLanguage() == learningLanguage, languageAccessAllowed, languageOfflineReady || learningLanguage == language.getLanguage());
            }
        }
    }

    /**
     * Clicks are ignored until setUserLearningLanguages supplies a listener. A running download
     * service takes priority and only opens the stop-download dialog through the callback.
     * Otherwise a locked language shows the locked dialog. An allowed language opens only if
     * canOpenLanguage passes; if it fails, the listener is asked to refresh the offline languages
     * and to report the unsaved course.
     */
    private void handleLanguageClick(UiLanguage language, boolean languageAccessAllowed, View view) {
        if (onLanguageClickListener != null) {
            if (isDownloadLessonServiceRunning()) {
                callback.showLessonDownloadDialog(language.getLanguage());
            } else {
                if (languageAccessAllowed) {
                    if (canOpenLanguage(language)) {
                        onLanguageClickListener.onLanguageClicked(language.getLanguage());
                    } else {
                        onLanguageClickListener.updateOfflineLanguages();
                        onLanguageClickListener.onNotPersistedLanguageClicked();
                    }
                } else {
                    onLanguageClickListener.showLockedLanguageDialog(language.getLanguage());
                }
            }
        }
    }

    private boolean canOpenLanguage(UiLanguage language) {
        // True with a network, or when the persister can restore the course from this language
        // plus the interface language, or when this is the current learning language.
        return Platform.isNetworkAvailable(mContext) ||
                canRestoreOffline(language) && !Platform.isNetworkAvailable(mContext) ||  //Offline content can be restored while there is no network
                learningLanguage == language.getLanguage();
    }

    private boolean canRestoreOffline(UiLanguage language) {
        return offlinePersister.canRestoreCourseFor(language.getLanguage(),
                Arrays.asList(language.getLanguage(), mInterfaceLanguage));
    }

    /**
     * Position is a row index, not a language index.
     */
    public boolean isUserLearningLanguage(int position) {
        return position < getLearningRowCount();
    }

    @Override
    public int getItemCount() {
        // Each block is rounded up to whole rows separately. For example, 3 learning and 5 other
        // languages in 2 columns give 2 + 3 = 5 rows.
        return computeRowCount(learningLanguageCount, columnCount) + computeRowCount(languages.size() - learningLanguageCount, columnCount);
    }

    public void setUserLearningLanguages(Language actualLearningLanguage, List<Language> learningLanguages, List<Language> accessAllowedLanguages, OnLanguageClickListener onLanguageClickListener, List<Language> offlineLanguages) {
        this.learningLanguage = actualLearningLanguage;
        this.onLanguageClickListener = onLanguageClickListener;
        this.offlineLanguages = offlineLanguages;

        List<UiLanguage> learningLanguageList = languageListMapper.lowerToUpperLayer(learningLanguages);
        // Every enum value is mapped and the learning ones are removed, so the other languages
        // keep enum order and none appears in both blocks; removeAll depends on UiLanguage
        // equality.
        List<UiLanguage> allLanguages = languageListMapper.lowerToUpperLayer(Arrays.asList(Language.values()));
        allLanguages.removeAll(learningLanguageList);

        // Only course-supported languages are counted, which matches what addSupportedLanguages
        // puts at the front of languages.
        learningLanguageCount = countSupportedLanguages(learningLanguageList);

        // The list is rebuilt from scratch, so a repeated call replaces the old content instead of
        // appending to it.
        languages = new ArrayList<>();
        addSupportedLanguages(learningLanguageList);
        addSupportedLanguages(allLanguages);

        // Every call overwrites the access flag on each mapped UiLanguage.
        for (UiLanguage language : languages) {
            if (accessAllowedLanguages.contains(language.getLanguage())) {
                language.setAccessAllowed(true);
            } else {
                language.setAccessAllowed(false);
            }
        }
    }

    private int countSupportedLanguages(List<UiLanguage> languages) {
        int count = 0;
        for (UiLanguage language : languages) {
            if (language.getLanguage().isCourseSupported()) {
                count++;
            }
        }
        return count;
    }

    /**
     * A course equal to an existing key replaces that key's progress, and then every row is
     * redrawn.
     */
    public void addCourseProgress(Course course, UserProgress userProgress) {
        progressByCourse.put(course, userProgress);
        notifyDataSetChanged();
    }

    private void updateHeader(int position, LanguageViewHolder languageViewHolder) {
        // The learning header appears only on row 0 and only when learning languages exist. With
        // none, the learning row count is 0, so row 0 matches the next branch and gets the other
        // header.
        if (position == 0 && learningLanguageCount > 0) {
            languageViewHolder.mLanguageHeaderText.setText(R.string.course_selection_learning_header);
            languageViewHolder.mLanguageHeaderText.setVisibility(View.VISIBLE);
        } else if (position == getLearningRowCount()) {
            languageViewHolder.mLanguageHeaderText.setText(R.string.course_selection_other_header);
            languageViewHolder.mLanguageHeaderText.setVisibility(View.VISIBLE);
        } else {
            // Recycled rows must have the header hidden explicitly.
            languageViewHolder.mLanguageHeaderText.setText(R.string.course_selection_other_header);
            languageViewHolder.mLanguageHeaderText.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a row to the index of its first language. Past the learning block the start is pulled
     * back by the empty slots of the last learning row. With 3 learning languages and 2 columns, row 2
     * starts at 4 - 1 = 3, the first other language.
     */
    private int getRowStartIndex(int position) {
        int startIndex = position * columnCount;
        // Only rows that start past the learning block are shifted. When learningLanguageCount is
        // a multiple of columnCount the outer modulo makes the shift 0; for example 4 learning
        // languages in 2 columns give (2 - 0) % 2 = 0.
        if (startIndex > learningLanguageCount) {
            startIndex -= (columnCount - learningLanguageCount % columnCount) % columnCount;
        }
        return startIndex;
    }

    private int getLearningRowCount() {
        return computeRowCount(learningLanguageCount, columnCount);
    }

    private int computeRowCount(int itemCount, int columnCount) {
        // Ceiling division: 5 items in 2 columns give (5 + 1) / 2 = 3 rows, and 0 items give 0.
        return (itemCount + columnCount - 1) / columnCount;
    }

    private void addSupportedLanguages(List<UiLanguage> learningLanguages) {
        for (UiLanguage language : learningLanguages) {
            if (language.getLanguage().isCourseSupported()) {
                languages.add(language);
            }
        }
    }


    /**
     * Matches languages by identity. Returns null when no progress has been added for the
     * language, and if several courses share a language, whichever the map iterates first wins.
     */
    private Course findCourse(UiLanguage language) {
        for (Course course : progressByCourse.keySet()) {
            if (course.getLanguage() == language.getLanguage()) {
                return course;
            }
        }
        return null;
    }

    /**
     * Checks the class name of every running service for DownloadedLessonsService; this runs on
     * each tile click.
     */
    public boolean isDownloadLessonServiceRunning() {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo serviceInfo : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadedLessonsService.class.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the list used for the offline-ready check and redraws every row.
     */
    public void updateOfflineLanguages(List<Language> languages) {
        offlineLanguages = languages;
        notifyDataSetChanged();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header) TextView mLanguageHeaderText;
        @BindView(R.id.languages) LinearLayout mLanguagesItemLayout;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
