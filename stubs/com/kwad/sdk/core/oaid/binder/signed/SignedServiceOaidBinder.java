// Stand-in for the ad SDK's proxy to a phone maker's OAID service: one binder call that answers a string.
package com.kwad.sdk.core.oaid.binder.signed;

import android.os.IBinder;
import android.os.RemoteException;

import com.kwad.sdk.core.oaid.binder.OaidBinders;

public class SignedServiceOaidBinder {
    private final IBinder binder;

    public SignedServiceOaidBinder(IBinder binder) {
        this.binder = binder;
    }

    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        return OaidBinders.readString(binder, packageName, signature, type);
    }
}
