/*
 * Declares a read-only list type whose elements are constants of one enum.
 */
package app.enums

public sealed interface EnumEntries<E : Enum<E>> : List<E>
