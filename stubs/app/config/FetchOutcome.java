// Stand-in for the Firebase Remote Config fetch response that DispatchListener's continuation only
// checks the type of.
package app.config;

public class FetchOutcome {
}
