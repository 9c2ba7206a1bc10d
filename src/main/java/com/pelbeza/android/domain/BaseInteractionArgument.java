/*
 * Empty class with no members; CourseIdentifierInteractionArgument extends it to carry a course
 * identifier.
 */
package com.pelbeza.android.domain;

public class BaseInteractionArgument {
}
