/*
 * Wraps one nullable value in a field exposed directly to Java.
 */
package unnamed

import kotlin.jvm.JvmField

class ObjectRef(@JvmField val value: Any?)
