// Stand-in for Firebase datatransport's CCT upload request (CctTransportBackend.HttpRequest), which
// can't be had here: where to post, the API key and the payload to encode.
package app.transport;

import java.net.URL;

public class RequestData {
    public final URL url;
    public final Object payload;
    public final String apiKey;

    public RequestData(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
