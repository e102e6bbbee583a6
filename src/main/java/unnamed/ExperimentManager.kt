package unnamed

/** Keeps the A/B experiment values the server hands out at start. */
object ExperimentManager {
    private const val KEY_EID_0000465 = "experiment_eid0000465"

    fun setEid0000465(value: Int) = PreferenceHelper.putInt(KEY_EID_0000465, value)
}
