// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.report;

public class y {
    public static class a extends com.kwad.sdk.core.response.a.a {
    }
    public static class b extends com.kwad.sdk.core.response.a.a {
        public int awt;
        public int awu;
        public int kg;
        public int awv;
        public int aww;
        public String awx;
        public long awy;
        public int awz;
        public long awA;
        public int adnType;
        public String adnName;
        public int awB;
        public int awC;
        public String WA;
        public int awD;
        public String awE;
        public int awF;
        public int downloadSource;
        public int awG;
        public String awH;
        public String awI;
        public int awJ;
        public int auZ;
        public String awK;
        public String awL;
        public int awM;
        public int awN;
        public long awO;
        public long KR;
        public long awP;
        public int awQ;
        public int awR;
        public int awS;
        public int awT;
        public y.a awU;
        public int NG;
        public long vu;
        public int awV;
        public int awW;
        public int awX;
        public double kj;
        public String awY;
        public int awZ;
        public int axa;
        public int adxResult;
        public int axb;
        public int axc;
        public int axd;
        public int axe;
        public String axf;
    }
}
