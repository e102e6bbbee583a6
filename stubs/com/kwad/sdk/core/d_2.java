// Stand-in for the ad SDK's parser contract in its obfuscated form: a() reads, b() writes.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
