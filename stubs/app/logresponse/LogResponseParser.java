// Stand-in for Firebase datatransport's CCT log response (LogResponse.fromJson), which can't be had
// here: reads nextRequestWaitMillis from the response body.
package app.logresponse;

import java.io.BufferedReader;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class LogResponseParser {
    public final long value;

    public LogResponseParser(long value) {
        this.value = value;
    }

    public static LogResponseParser parse(BufferedReader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            body.append(line);
        }
        try {
            return new LogResponseParser(new JSONObject(body.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
