// Stand-in for the ad SDK's task base: a Runnable whose work is doTask().
package com.kwad.sdk.utils;

public abstract class AsyncTask implements Runnable {
    public abstract void doTask();

    @Override
    public void run() {
        doTask();
    }
}
