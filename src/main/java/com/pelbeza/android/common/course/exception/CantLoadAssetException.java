package com.pelbeza.android.common.course.exception;

/**
 * A course asset could not be loaded.
 */
public class CantLoadAssetException extends Exception {
}
