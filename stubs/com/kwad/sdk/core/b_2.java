// Stand-in for the ad SDK's JSON model contract in its obfuscated form (the model that a d_2 parser fills).
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
