package gnu.trove.list.array

/**
 * The app's own string-joining helper that sits under this library package (not Trove). Only the
 * members that callers use are here.
 */
object if__2 {

    /** first followed by second: ("a", "/b") gives "a/b". */
    @JvmStatic
    fun return__3(first: String?, second: String?): String = first + second

    /** prefix, the number, then suffix: (5, "Could not convert ", " to State") gives "Could not convert 5 to State". */
    @JvmStatic
    fun else__3(value: Int, prefix: String?, suffix: String?): String = prefix + value + suffix

    /** The three parts joined: ("a", "/", "b") gives "a/b". */
    @JvmStatic
    fun catch__3(first: String?, second: String?, third: String?): String = first + second + third

    /** A new array of the same element type as array, with the given size. */
    @JvmStatic
    fun case__3(array: Array<*>, size: Int): Any = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size)
}
