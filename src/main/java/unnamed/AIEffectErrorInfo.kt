package unnamed

data class AIEffectErrorInfo(
    val toastMsg: String,
    val serverMsg: String,
)
