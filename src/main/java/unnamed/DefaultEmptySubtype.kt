/*
 * Concrete subclass of BaseSubtype that adds no members and overrides nothing.
 */
package unnamed

class DefaultEmptySubtype : BaseSubtype()
