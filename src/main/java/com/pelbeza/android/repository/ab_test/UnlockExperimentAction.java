/*
 * Names three actions: change nothing, unlock, or lock.
 */
package com.pelbeza.android.repository.ab_test;

public enum  UnlockExperimentAction {
    DO_NO_CHANGES,
    UNLOCK,
    LOCK
}
