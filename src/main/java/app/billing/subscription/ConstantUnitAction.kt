package app.billing.subscription

// Action for dialog buttons that need no extra work.
class ConstantUnitAction(private val id: Int) : () -> Unit {

    /**
     * Values 0 and 1 do nothing. Any other value throws when invoked.
     */
    override fun invoke() {
        when (id) {
            0, 1 -> return
            else -> throw NullPointerException()
        }
    }

    companion object {
        val CLOSE = ConstantUnitAction(0)
        val CANCEL = ConstantUnitAction(1)
    }
}
