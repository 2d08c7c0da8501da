package app.clean

import app.common.ResultBase

/**
 * ResultBase fixed to a list of strings; it adds no members.
 */
class StringListResult : ResultBase<List<String>>()
