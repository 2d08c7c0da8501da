// Stand-in for Firebase encoders' JSON data encoder configuration (JsonDataEncoderBuilder), which
// can't be had here: the encoder maps and options an encoder context is made from.
package app.cleaner;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
