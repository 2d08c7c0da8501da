package app.clean

import com.google.gson.reflect.TypeToken

/**
 * Gson type token fixed to a list of strings; it adds no members.
 */
class StringListResult : TypeToken<List<String>>()
