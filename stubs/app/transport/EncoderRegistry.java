// Stand-in for Firebase datatransport's CCT backend (CctTransportBackend), which can't be had here:
// its read timeout and the holder of its JSON encoder configuration.
package app.transport;

public class EncoderRegistry {
    public int readTimeout = 40000;
    public final Holder builder = new Holder();

    public static class Holder {
        public Object value;
    }
}
