/*
 * Table from each SQLite open-helper callback name's ordinal to a fixed case number from 1 to 5,
 * so code can switch on those numbers. The array has one slot per enum constant, and slots not
 * listed stay 0. Each assignment is wrapped in its own try, so a constant missing at runtime
 * throws NoSuchFieldError, is skipped, and does not stop the others from being filled.
 */
package sqlite.callback;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

public abstract class OpenHelperCallbackMap {

    public static final int[] $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName;

    static {
        int[] ordinals = new int[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.values().length];
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper$OpenHelper$CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$sqlite$db$framework$FrameworkSQLiteOpenHelper$OpenHelper$CallbackName = ordinals;
    }
}
