package unnamed

interface SettingsStore {
    var isEnabled: Boolean
    var level: Int
    fun getItems(): List<Any?>?
}
