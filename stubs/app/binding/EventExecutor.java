// Stand-in for Firebase datatransport's SQLite event store (SQLiteEventStore), which can't be had
// here: an empty in-memory store whose dropped-events table the report reads, and a plain executor.
package app.binding;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.dispatch.Dispatcher;

public class EventExecutor {
    private SQLiteDatabase db;

    public synchronized SQLiteDatabase newDatabase() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        }
        return db;
    }

    /** Applies the reader to the cursor and closes the cursor. */
    public static Object readDropped(Cursor cursor, Dispatcher reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void execute(Runnable task) {
        task.run();
    }
}
