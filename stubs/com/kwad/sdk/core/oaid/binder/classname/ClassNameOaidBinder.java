// Stand-in for the ad SDK's proxy to a phone maker's OAID service: one binder call that answers a string.
package com.kwad.sdk.core.oaid.binder.classname;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwad.sdk.core.oaid.binder.OaidBinders;

public class ClassNameOaidBinder {
    private final IBinder binder;

    public ClassNameOaidBinder(IBinder binder) {
        this.binder = binder;
    }

    public String getOaid() throws RemoteException {
        return OaidBinders.readString(binder);
    }
}
