/*
 * Declares a class that extends CollectionsKt___CollectionsKt and adds no members of its own.
 */
package unnamed

import kotlin.collections.CollectionsKt___CollectionsKt

class CollectionUtils : CollectionsKt___CollectionsKt() {
}
