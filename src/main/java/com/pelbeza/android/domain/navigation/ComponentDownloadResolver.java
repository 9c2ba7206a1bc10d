/*
 * Collects the media files a component tree's exercises need and checks them against the course
 * repository's downloaded files. buildComponentMediaList walks the tree and lets a strategy from
 * MediaExtractStrategyFactory add each exercise's media. The full-download checks use the whole
 * tree. hasEnoughMediaToStart and getMinMediaToStart use only the starting components picked by
 * getStartingComponents.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.domain.utils.media_extractor.MediaExtractStrategyFactory;
import com.pelbeza.android.repository.course.CourseRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Works out which media a component needs offline and whether that media is already downloaded.
 * EXERCISES_TO_EXPLICIT_DOWNLOAD is how many starting children are downloaded explicitly.
 */
public class ComponentDownloadResolver {
    /**
     * The starting set can grow past this count when swipeable exercises follow the first ones.
     */
    public static final int EXERCISES_TO_EXPLICIT_DOWNLOAD = 3;
    private final CourseRepository courseRepository;

    public ComponentDownloadResolver(CourseRepository courseRepository) {
        this.courseRepository = courseRepository;
    }

    public boolean isComponentFullyDownloaded(Component component, List<Language> translationsLanguageList) {
        // Stops at the first missing file and logs its URL. A tree with no media counts as fully
        // downloaded.
        for (Media media : buildComponentMediaList(component, translationsLanguageList)) {
            if (!this.courseRepository.isMediaDownloaded(media)) {
                Timber.v("MEDIA " + media.getUrl() + " FILE NOT DOWNLOADED YET");
                return false;
            }
        }
        return true;
    }

    public boolean areComponentsFullyDownloaded(List<Component> components, List<Language> translationsLanguageList) {
        // An empty list of components returns true.
        for (Component component : components) {
            if (!isComponentFullyDownloaded(component, translationsLanguageList)) {
                return false;
            }
        }
        return true;
    }

    public boolean hasEnoughMediaToStart(Component component, List<Language> translationsLanguageList) {
        // Only the starting components' media is checked, so a component can start before the rest
        // of its media arrives.
        for (Media media : buildComponentMediaList(getStartingComponents(component), translationsLanguageList)) {
            if (!this.courseRepository.isMediaDownloaded(media)) {
                Timber.v("MEDIA " + media.getUrl() + " FILE NOT DOWNLOADED YET");
                return false;
            }
        }
        return true;
    }

    public Set<Media> buildComponentMediaList(Component component, List<Language> translationsLanguageList) {
        // A LinkedHashSet keeps first-seen order and drops media shared by several exercises. It
        // is typed as HashSet because extractExerciseMedia takes one.
        HashSet<Media> mediaDownloadList = new LinkedHashSet();
        if (component.getComponentClass() == ComponentClass.exercise) {
            extractExerciseMedia(component, translationsLanguageList, mediaDownloadList);
        }
        // Children are searched even under an exercise, so media nested below exercises is
        // included too.
        if (component.getChildren() != null) {
            mediaDownloadList.addAll(buildComponentMediaList(component.getChildren(), translationsLanguageList));
        }
        return mediaDownloadList;
    }

    public int getMinMediaToStart(Component component, Language currentCourseLanguage, Language interfaceLanguage) {
        // Counts the distinct media needed to start, with translations for only the course and
        // interface languages.
        return buildComponentMediaList(getStartingComponents(component), Arrays.asList(new Language[]{currentCourseLanguage, interfaceLanguage})).size();
    }

    public Set<Media> buildComponentMediaList(List<Component> components, List<Language> translationsLanguageList) {
        LinkedHashSet<Media> linkedHashSet = new LinkedHashSet();
        for (Component component : components) {
            linkedHashSet.addAll(buildComponentMediaList(component, translationsLanguageList));
        }
        return linkedHashSet;
    }

    private void extractExerciseMedia(Component component, List<Language> translationsList, HashSet<Media> mediaDownloadList) {
        new MediaExtractStrategyFactory(component, this.courseRepository).getExerciseMediaExtractStrategy().extract(translationsList, mediaDownloadList);
    }

    private List<Component> getStartingComponents(Component component) {
        // An exercise is its own starting set.
        if (component.getComponentClass() == ComponentClass.exercise) {
            return Collections.singletonList(component);
        }
        List<Component> childComponents = component.getChildren();
        if (CollectionUtils.isEmpty(childComponents)) {
            // With no children there is nothing to start, so hasEnoughMediaToStart returns true
            // and getMinMediaToStart returns 0.
            return new ArrayList();
        }
        // The copy matters: addSwipeableExercises appends to this list, and appending to a subList
        // view would insert into the component's own children.
        List<Component> startingComponents = new ArrayList(childComponents.subList(0, Math.min(childComponents.size(), EXERCISES_TO_EXPLICIT_DOWNLOAD)));
        addSwipeableExercises(childComponents, startingComponents);
        return startingComponents;
    }

    private void addSwipeableExercises(List<Component> children, List<Component> componentsForDownload) {
        // Appends the next child while the last chosen one is swipeable, stopping once every child
        // is taken. Example: children A, B, C, D, E with C and D swipeable start as A, B, C, gain
        // D and then E, and stop because E is not swipeable. The list must be non-empty, which the
        // caller ensures.
        while (ComponentType.isSwipeableExercise((Component) componentsForDownload.get(componentsForDownload.size() - 1)) && componentsForDownload.size() != children.size()) {
            componentsForDownload.add(children.get(componentsForDownload.size()));
        }
    }
}
