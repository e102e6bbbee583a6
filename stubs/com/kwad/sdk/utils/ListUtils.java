// Stand-in for the ad SDK's list helpers.
package com.kwad.sdk.utils;

import java.util.Collection;

public class ListUtils {
    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }
}
