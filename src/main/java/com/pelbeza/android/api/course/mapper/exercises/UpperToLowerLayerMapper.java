package com.pelbeza.android.api.course.mapper.exercises;

/**
 * Maps an app model (upper layer) to an API model (lower layer).
 */
public interface UpperToLowerLayerMapper<U, L> {

    L upperToLowerLayer(U upper);
}
