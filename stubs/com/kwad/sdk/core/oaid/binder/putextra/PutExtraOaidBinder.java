// Stand-in for the ad SDK's proxy to a phone maker's OAID service: one binder call that answers a string.
package com.kwad.sdk.core.oaid.binder.putextra;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwad.sdk.core.oaid.binder.OaidBinders;

public class PutExtraOaidBinder {
    private final IBinder binder;

    public PutExtraOaidBinder(IBinder binder) {
        this.binder = binder;
    }

    public String getOAID() throws RemoteException {
        return OaidBinders.readString(binder);
    }
}
