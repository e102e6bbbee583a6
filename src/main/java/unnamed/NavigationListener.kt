package unnamed

/** Handles the toolbar's navigation (home) button instead of the default finish. */
fun interface NavigationListener {
    /**
     * Called on each click of the toolbar's navigation button.
     */
    fun onNavigationClick()
}
