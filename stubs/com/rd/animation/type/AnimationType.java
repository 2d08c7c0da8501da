// Stand-in for PageIndicatorView's AnimationType (com.rd, not served by the Maven registry here),
// with the values the app names.
package com.rd.animation.type;

public enum AnimationType {
    NONE, SCALE, SCALE_DOWN, FILL
}
