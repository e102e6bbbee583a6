/*
 * isTypedDeclaration is true only when the item's owner is a TypedDeclaration; a null owner gives
 * false, since instanceof fails on null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeCheckKt {
    public static final boolean isTypedDeclaration(@NotNull ComparableItem comparableItem) {
        Intrinsics.XWC(comparableItem, "<this>");
        return comparableItem.getOwner() instanceof TypedDeclaration;
    }
}
