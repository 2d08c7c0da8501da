// Stands in for the datatransport runtime's event-store schema manager (Firebase transport, not
// served), as the merged class app.compat3.TypedViewWrapper builds it. It keeps what it is given;
// no event store is opened.
package schema

import android.content.Context

class EventSchemaManager(val context: Context, val name: String, val version: Int) {
    companion object {
        const val SCHEMA_VERSION = 1
    }
}
