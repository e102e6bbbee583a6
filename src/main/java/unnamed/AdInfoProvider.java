/*
 * Supplies the current AdInfo2 on demand, and the result may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface AdInfoProvider {
    @Nullable
    AdInfo2 getAdInfo();
}
