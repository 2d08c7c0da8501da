package app.drag

/** Receives the tick that TaskRunner runs for a kind outside 0 to 28. */
interface ItemHolder {
    fun onTick(value: Int)
}
