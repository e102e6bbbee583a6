// Stand-in for the ad SDK's JSON helper under its other name.
package com.kwad.sdk.utils;

public class JsonHelper extends JsonUtils {
}
