// Stand-in for the ad SDK's multipart form parts.
package com.kwad.sdk.export.proxy;

public interface AdHttpFormDataBuilder {
    void addFormDataPart(String key, String value);

    void addFormDataPart(String key, String fileName, String mediaType, byte[] data);
}
