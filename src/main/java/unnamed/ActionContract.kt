package unnamed

/** A screen that a presenter's actions report back to. */
interface ActionContract {
    /**
     * Declares no methods; implementing it only marks the type.
     */
    interface ActionListener
}
