// Stand-in for one of SpinKit's spinner styles (not served by the Maven registry here), under the
// name the app gives it: square tiles, 2 + kind of them.
package spritestyle;

import sprite.BaseSprite;

public class TiledSprite extends BaseSprite {
    public TiledSprite(int kind) {
        super(kind + 2, true);
    }
}
