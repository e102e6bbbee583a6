// Stand-in for the ad SDK's proxy to a phone maker's OAID service: one binder call that answers a string.
package com.kwad.sdk.core.oaid.binder.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwad.sdk.core.oaid.binder.OaidBinders;

public class ServiceOaidBinder {
    private final IBinder binder;

    public ServiceOaidBinder(IBinder binder) {
        this.binder = binder;
    }

    public String getID() throws RemoteException {
        return OaidBinders.readString(binder);
    }
}
