/*
 * Abstract class with no members, usable only as a supertype.
 */
package app.marker;

public abstract class BaseTag {
}
