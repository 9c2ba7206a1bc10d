/*
 * Hands out a strategy bound to the component given at construction. Each call builds a new
 * MediaExtractStrategy.
 */
package com.pelbeza.android.domain.utils.media_extractor;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.repository.course.CourseRepository;

/**
 * Gives the strategy that collects the media an exercise needs offline.
 */
public class MediaExtractStrategyFactory {
    private final Component component;
    private final CourseRepository courseRepository;

    public MediaExtractStrategyFactory(Component component, CourseRepository courseRepository) {
        this.component = component;
        this.courseRepository = courseRepository;
    }

    /**
     * Returns a fresh strategy per call. This class can build one because its constructor is
     * package-private and both classes share a package.
     */
    public MediaExtractStrategy getExerciseMediaExtractStrategy() {
        return new MediaExtractStrategy(this.component);
    }
}
