// Stand-in for Firebase Remote Config's fetched config container: the fetched entries.
package app.configstore;

import org.json.JSONArray;

public class ConfigFetchResult {
    public JSONArray entries = new JSONArray();
}
