package app.billing.subscription

// Action for dialog buttons that need no extra work.
class ConstantUnitAction(private val constantValue: Int) : () -> Unit {

    /**
     * Values 0 and 1 do nothing. Any other value throws when invoked.
     */
    override fun invoke() {
        when (constantValue) {
            0, 1 -> return
            else -> throw NullPointerException()
        }
    }

    companion object {
        val ZERO_VARIANT = ConstantUnitAction(0)
        val ONE_VARIANT = ConstantUnitAction(1)
    }
}
