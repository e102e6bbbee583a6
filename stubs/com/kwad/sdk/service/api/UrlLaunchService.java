// Stand-in for the ad SDK's URL launcher: opens a URL with an ACTION_VIEW intent; 1 when an activity took it.
package com.kwad.sdk.service.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlLaunchService {
    public int launchUrl(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }
}
