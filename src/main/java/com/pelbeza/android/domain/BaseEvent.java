/*
 * Empty class with no fields or methods; subclasses share only its type.
 */
package com.pelbeza.android.domain;

public class BaseEvent {
}
