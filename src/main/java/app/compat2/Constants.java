/*
 * Abstract class with no members; it can only serve as a supertype.
 */
package app.compat2;

public abstract class Constants {

}
