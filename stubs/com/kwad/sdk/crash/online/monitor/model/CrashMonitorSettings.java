// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.model;

public class CrashMonitorSettings extends com.kwad.sdk.core.response.a.a {
}
