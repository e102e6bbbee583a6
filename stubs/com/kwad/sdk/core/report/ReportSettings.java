// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.report;

public class ReportSettings {
    public static class ReportTemplate extends com.kwad.sdk.core.response.a.a {
        public String templateId;
        public String templateData;
        public int templateStyle;
        public int templateMode;
        public int templateType;
        public int templateLevel;
        public int templateCount;
    }
}
