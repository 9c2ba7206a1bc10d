/*
 * Checks that review types convert to and from their API text, that these texts differ from the
 * constant names, and that unrecognised text falls back to SEEN instead of failing.
 */
package com.pelbeza.android.common.vocab;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReviewTypeTest {
    @Test
    public void apiValuesMapBothWaysAndUnknownFallsBackToSeen() {
        assertEquals(ReviewType.WEAKNESS, ReviewType.fromApiValue("weakest"));
        assertEquals("all", ReviewType.SEEN.toApiValue());
        assertEquals(ReviewType.SEEN, ReviewType.fromApiValue("nonsense"));
    }
}
