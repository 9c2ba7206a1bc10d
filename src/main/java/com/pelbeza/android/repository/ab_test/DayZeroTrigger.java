/*
 * The points at which the first-day discount counter may increase; the experiment arm picks one of
 * them.
 */
package com.pelbeza.android.repository.ab_test;

public enum DayZeroTrigger {
  AFTER_FIRST_ACTIVITY,
  AFTER_FIRST_LESSON;
}
