// Stand-in for the ad SDK's background task base.
package com.kwad.sdk.utils;

public abstract class BackgroundTask extends AsyncTask {
}
