/*
 * Empty marker interface that @RestrictTo limits to use inside its own library.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnlyMarker2 {
}
