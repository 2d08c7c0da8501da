/*
 * Declares a factory that builds an object from a given container provider.
 */
package app.firebase;

public interface ComponentRegistrar2 {
  Object create(ContainerProvider container);
}
