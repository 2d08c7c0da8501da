// Stand-in for one of SpinKit's spinner styles (not served by the Maven registry here), under the
// name the app gives it: kind dots, round, or square when `round` is false.
package spritestyle;

import sprite.BaseSprite;

public class LayeredSprite extends BaseSprite {
    public LayeredSprite(int kind) {
        this(kind, true);
    }

    public LayeredSprite(int kind, boolean round) {
        super(kind, !round);
    }
}
