// Stand-in for one of SpinKit's spinner styles (not served by the Maven registry here), under the
// name the app gives it: a ring of 8 or 12 round dots (kind 0 or 1).
package spritestyle;

import sprite.BaseSprite;

public class RingGroupSprite extends BaseSprite {
    public RingGroupSprite(int kind) {
        super(kind == 0 ? 8 : 12, false);
    }
}
