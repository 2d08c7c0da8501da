/*
 * Holds one shared instance, made when the class is initialised.
 */
package app.lifecycle;

public final class Placeholder
{
	public static final Placeholder instance = new Placeholder();
}
