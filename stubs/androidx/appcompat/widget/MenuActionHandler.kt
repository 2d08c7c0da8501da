// Stands in for an AppCompat-internal menu interface that the merged class
// app.compat3.TypedViewWrapper lists among its supertypes; nothing in the code calls a member of it.
package androidx.appcompat.widget

interface MenuActionHandler
