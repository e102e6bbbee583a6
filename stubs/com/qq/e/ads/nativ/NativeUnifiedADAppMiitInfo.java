/* Stand-in for Tencent GDT (com.qq.e, not served by the registry): the app details a download ad must show. */
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getVersionName();

    String getAuthorName();

    String getPrivacyAgreement();

    String getPermissionsUrl();
}
