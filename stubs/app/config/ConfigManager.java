// Stand-in for Firebase Remote Config's component (the per-app config holder), which can't be had
// here: it loads the one config bundle.
package app.config;

public class ConfigManager {
    private final ConfigBundle bundle = new ConfigBundle();

    public ConfigManager load() {
        return this;
    }

    public ConfigBundle getBundle() {
        return bundle;
    }
}
