package com.pelbeza.android.api.course.mapper.exercises;

/**
 * Maps an API model (lower layer) to an app model (upper layer).
 */
public interface LowerToUpperLayerMapper<L, U> {

    U lowerToUpperLayer(L lower);
}
