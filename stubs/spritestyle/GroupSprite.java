// Stand-in for one of SpinKit's spinner styles (not served by the Maven registry here), under the
// name the app gives it: round dots, 2 + kind of them.
package spritestyle;

import sprite.BaseSprite;

public class GroupSprite extends BaseSprite {
    public GroupSprite(int kind) {
        super(kind + 2, false);
    }
}
