// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.config;

public class MonitorAppInfo extends com.kwad.sdk.core.response.a.a {
}
