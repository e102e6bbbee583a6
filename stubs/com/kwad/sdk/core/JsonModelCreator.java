// Stand-in for the ad SDK's model factory, used when a JSON array is read back into a list of models.
package com.kwad.sdk.core;

public interface JsonModelCreator<T extends JsonModel> {
    T createModel();
}
