package unnamed

/**
 * A request to switch the home screen to a tab (tabType), by actionType, optionally to one
 * classify; posted as the data of an EventMessage and kept until the tab's data is loaded.
 */
data class PendingAction(val tabType: Int, val actionType: Int, val classifyId: String?) {
    /**
     * These aliases only read tabType, actionType or classifyId and hold no state of their own.
     */
    val name: Int get() = tabType
    val code: Int get() = tabType
    val firstTabId: Int get() = actionType
    val type: Int get() = actionType
    val secondTabId: String? get() = classifyId
}

typealias ActionParams = PendingAction
