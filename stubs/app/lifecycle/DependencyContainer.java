// Stand-in for the Firebase app container (FirebaseApp and its component registry), which can't be
// had here: it hands out the one Remote Config component that the splash asks it for.
package app.lifecycle;

import app.config.ConfigManager;

public class DependencyContainer {
    private static final DependencyContainer INSTANCE = new DependencyContainer();
    private final Locator locator = new Locator();

    public static DependencyContainer getInstance() {
        return INSTANCE;
    }

    public void initialize() {
    }

    public Locator getLocator() {
        return locator;
    }

    public static class Locator {
        private final ConfigManager configManager = new ConfigManager();

        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> type) {
            return (T) configManager;
        }
    }
}
