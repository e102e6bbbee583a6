// Stand-in for the ad SDK's component lookup in its obfuscated form; hands on to ComponentRegistry.
package com.kwad.sdk.components;

public class c {
    public static <T> T f(Class<T> type) {
        return ComponentRegistry.getComponent(type);
    }
}
