/*
 * Creates an InstanceHolder eagerly and exposes it through a static final field.
 */
package app.util;

public final class InstanceHolder{
    public final static InstanceHolder instance = new InstanceHolder();
}
