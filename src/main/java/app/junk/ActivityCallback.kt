package app.junk

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a List<String> payload (the JSON path lists of the junk database). It adds
 * no members of its own.
 */
class ActivityCallback : TypeToken<List<String>>()
