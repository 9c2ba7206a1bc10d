// Stand-in for PageIndicatorView's animation types (com.rd), which no registry serves.
package com.rd.animation.type;

/**
 * Stand-in for PageIndicatorView's animation types (com.rd, not served by the registry).
 */
public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
