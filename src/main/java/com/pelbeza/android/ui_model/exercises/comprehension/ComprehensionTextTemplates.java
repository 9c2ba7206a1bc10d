/*
 * Lists the three template values a comprehension text exercise stores and parcels by name.
 */
package com.pelbeza.android.ui_model.exercises.comprehension;

public enum ComprehensionTextTemplates
{
    newspaper_article,
    blog_article,
    course
}
