// Stand-in for Firebase encoders' JSON encoder context (JsonValueObjectEncoderContext), which can't
// be had here: writes the payload as JSON (org.json's wrapping) to the writer.
package app.cleaner;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import org.json.JSONObject;

public class CompressTaskRunner {
    public final Writer writer;

    public CompressTaskRunner(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public CompressTaskRunner encode(Object value) throws IOException {
        writer.write(String.valueOf(JSONObject.wrap(value)));
        return this;
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
