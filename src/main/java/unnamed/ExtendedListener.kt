/*
 * Adds no members to PlayerListener, so any implementer is simply a PlayerListener.
 */
package unnamed

interface ExtendedListener : PlayerListener
