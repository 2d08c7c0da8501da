// Stands in for the datatransport runtime's creation context (Firebase transport, not served), as
// the merged class app.compat3.TypedViewWrapper reads it. Only the member it reads.
package appcontext

import android.content.Context

interface ContextHolder {
    val context: Context
}
