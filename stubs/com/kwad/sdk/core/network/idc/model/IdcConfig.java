// Stand-in for the ad SDK's server-room (IDC) config model.
package com.kwad.sdk.core.network.idc.model;

public class IdcConfig extends com.kwad.sdk.core.response.a.a {
}
