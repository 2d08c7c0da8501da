package dao

import androidx.room.RoomDatabase

/** Shared statement holder of a DAO over [database]; kind picks the statement. */
class PreparedStatement(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
