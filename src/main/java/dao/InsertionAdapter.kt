package dao

import androidx.room.RoomDatabase

/** Insert statement holder of a DAO over [database]; kind picks the table. */
class InsertionAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
