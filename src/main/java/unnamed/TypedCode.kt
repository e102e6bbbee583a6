/*
 * Mutable pair of an integer code and a string type label.
 */
package unnamed

class TypedCode(var code: Int, var type: String)
