/*
 * Function object whose result depends on a mode fixed at construction: Unit for mode 0, otherwise
 * a Boolean from Environment.isExternalStorageManager.
 */
package app.dialog2;

import android.os.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StorageAccessCheck implements Function0 {
    public final int mode;

    public StorageAccessCheck(final int mode) {
        super();
        this.mode = mode;
    }

    // Mode 0 does nothing; any other mode reports whether all-files access is granted.
    @Override
    public final Object invoke() {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                // The primitive result is autoboxed to Boolean because invoke returns Object; for
                // example mode 2 yields this Boolean.
                return Environment.isExternalStorageManager();
            }
        }
    }
}
