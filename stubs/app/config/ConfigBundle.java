// Stand-in for a Firebase Remote Config instance's caches, which can't be had here: nothing is
// fetched and the app sets no defaults, so both the activated and the default section are empty.
package app.config;

import app.junk.AnalyticsTracker;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigBundle {
    private final Section section = new Section();
    private final Section fallbackSection = new Section();

    public Section getSection() {
        return section;
    }

    public Section getFallbackSection() {
        return fallbackSection;
    }

    /** Keeps a fetched value in the prefs store, where the next start reads it first. */
    public void save(String key, Values values) {
        if (values == null) return;
        try {
            AnalyticsTracker.INSTANCE.putString(key, String.valueOf(values.getJson().getLong(key)));
        } catch (JSONException e) {
        }
    }

    public static class Section {
        /** The section's values, or null when none were fetched. */
        public Values fetch() {
            return null;
        }
    }

    public static class Values {
        private final JSONObject json;

        public Values(JSONObject json) {
            this.json = json;
        }

        public JSONObject getJson() {
            return json;
        }
    }
}
