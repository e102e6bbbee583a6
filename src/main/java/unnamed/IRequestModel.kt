package unnamed

/**
 * A model that makes network requests for a presenter; it lets go of them when its owner is destroyed.
 */
interface IRequestModel {
    fun onDestroy()
}
