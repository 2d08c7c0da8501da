/*
 * Acts as a function object returning a new empty ArrayList on every call; every kind, including
 * the shared 0 and 1 instances, yields that same type.
 */
package app.adapter2

class ListFactory(private val kind:Int) : () -> MutableList<Any> {

    override fun invoke(): MutableList<Any> {
        return when(kind){
            0->ArrayList()
            else->ArrayList()
        }
    }

    companion object {
        internal val firstFactory = ListFactory(0)
        internal val secondFactory = ListFactory(1)
    }

}
