package ads.interstitial

/**
 * The callback that callers pass where a step wants a `() -> Unit` and has nothing left to do
 * (after a scan stops, a dialog is dismissed, an access request returns). [kind] tells the call
 * sites apart; every kind does nothing when invoked.
 */
class ActionCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
