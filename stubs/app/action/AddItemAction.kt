// Stand-in for XPopup's span-size callback type (easyadapter's WrapperUtils), which can't be had
// here: (layout manager, old lookup, position) -> span size.
package app.action

typealias AddItemAction = (Any?, Any?, Any?) -> Any?
