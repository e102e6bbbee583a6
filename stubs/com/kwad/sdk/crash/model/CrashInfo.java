// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.model;

public class CrashInfo extends com.kwad.sdk.core.response.a.a {
    public int firstNumber;
    public String firstText;
    public int secondNumber;
    public String secondText;
    public String thirdText;
    public String version;
    public String fourthText;
    public String fifthText;
}
