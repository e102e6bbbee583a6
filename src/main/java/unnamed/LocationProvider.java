/*
 * Supplies location data to callers; getLocation may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface LocationProvider {

    @Nullable
    LocationData getLocation();
}
