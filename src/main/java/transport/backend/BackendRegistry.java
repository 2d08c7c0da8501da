/*
 * Creates backends by name on first request and caches them in a map. getBackend returns a cached
 * entry, or asks the private__2 lookup for a CctBackendFactory. That factory then builds the
 * backend from a ConfigCache made of the stored config plus the name. The method is synchronized,
 * so two threads asking for one name cannot both create it.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.material.internal.private__2;

import java.util.HashMap;

public final class BackendRegistry {

    public final HashMap backends;
    public final private__2 factories;
    public final BackendFactoryConfig config;

    public BackendRegistry(Context context, BackendFactoryConfig config) {
        private__2 factories = new private__2(context);
        
        this.backends = new HashMap();
        this.factories = factories;
        this.config = config;
    }

    public final synchronized Backend getBackend(String name) {
        final HashMap backends = this.backends;
        if (backends.containsKey(name)) {
            return (Backend) backends.get(name);
        }
        final private__2 factoryProvider = factories;
        CctBackendFactory factory = factoryProvider.case__3(name);
        // An unknown name returns null and nothing is cached, so each later call repeats the
        // lookup.
        if (factory == null) {
            return null;
        }
        final BackendFactoryConfig factoryConfig = config;
        Backend backend = factory.create(new ConfigCache(factoryConfig.context, factoryConfig.uptimeClock, factoryConfig.wallClock, name));
        backends.put(name, backend);
        return backend;
    }
}
