// Stand-in for the ad SDK's proxy to a phone maker's OAID service: one binder call that answers a string.
package com.kwad.sdk.core.oaid.binder.packagebound;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwad.sdk.core.oaid.binder.OaidBinders;

public class PackageBoundOaidBinder {
    private final IBinder binder;

    public PackageBoundOaidBinder(IBinder binder) {
        this.binder = binder;
    }

    public String readOaid() throws RemoteException {
        return OaidBinders.readString(binder);
    }

    public void checkStatus() throws RemoteException {
        if (!binder.isBinderAlive()) {
            throw new RemoteException("vendor service gone");
        }
    }
}
