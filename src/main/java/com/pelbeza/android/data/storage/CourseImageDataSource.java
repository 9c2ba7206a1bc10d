package com.pelbeza.android.data.storage;

import android.widget.ImageView;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.Callback;

/**
 * Loads course images into views. The Integer is an optional placeholder, and null means none.
 */
public interface CourseImageDataSource {
    void load(ImageView imageView, String str, Integer num, Callback<Unit> callback);

    void loadAndTakeAction(ImageView imageView, String str, Integer num, Callback<Unit> callback, Callback<Unit> callback2);

    Disposable loadAsThumb(ImageView imageView, String str, Integer num);
}
