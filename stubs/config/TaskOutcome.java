// Stand-in for the Firebase Remote Config result type that DispatchCallback's continuation only
// checks the type of.
package config;

public class TaskOutcome {
}
