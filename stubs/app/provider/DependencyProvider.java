// Stand-in for the Firebase transport runtime's dependency provider (a Dagger-style Provider),
// under the name the app's ActivityCallback uses for the runtime's constructor arguments.
package app.provider;

public interface DependencyProvider {
    Object get();
}
