// Stand-in for an ad SDK component in its obfuscated form (not shipped here, so never registered).
package com.kwad.sdk.components;

public interface f {
    String nW();
}
