/*
 * Contract for telling whether two items are the same entry and whether their contents match; a
 * shared default instance comes from ContentEqualityProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContentEqualityChecker {
    ContentEqualityChecker defaultComparator
            = ContentEqualityProvider.provider.createDefault();

    boolean isSameItem(@NotNull ComparableItem oldItem, @NotNull ComparableItem newItem);

    boolean hasSameContent(@NotNull ComparableItem oldItem, @NotNull ComparableItem newItem);

    interface EntityMatcher {
        boolean matches(@NotNull TypeConstructor a, @NotNull TypeConstructor b);
    }
}
