/*
 * Two grammar activity kinds with lower-case constant names.
 */
package com.pelbeza.android.common.vocab;

public enum GrammarActivityType {
    reference,
    practice
}
