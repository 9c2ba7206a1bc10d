/*
 * Practice content type that adds no fields to ApiComponentContent.
 */
package com.pelbeza.android.api.course.model;

public class ApiPracticeContent extends ApiComponentContent {
}
