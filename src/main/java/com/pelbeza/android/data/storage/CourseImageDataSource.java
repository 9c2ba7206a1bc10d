/*
 * Contract for showing a course image in an ImageView with an optional placeholder resource,
 * reporting the outcome by a completion callback, by separate success and failure actions, or by a
 * Disposable for an asynchronous thumbnail load.
 */
package com.pelbeza.android.data.storage;

import android.widget.ImageView;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface CourseImageDataSource {
    void load(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> callback);

    void loadAndTakeAction(ImageView imageView, String imageUrl, Integer placeholder, Function0<Unit> actionOnCompleted, Function0<Unit> actionOnFailed);

    Disposable loadAsThumb(ImageView imageView, String imageUrl, Integer placeholder);
}
