// Stands in for a library callback interface that the merged class app.compat3.TypedViewWrapper
// lists among its supertypes; nothing in the code calls a member of it.
package core

interface SharedCallback
