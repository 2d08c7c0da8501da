// Stands in for a library view with selectable options that ClickRouter (kind 4) selects after
// running the wrapped click listener. Only the called member.
package app.option

interface OptionHolder {
    fun select(index: Int)
}
