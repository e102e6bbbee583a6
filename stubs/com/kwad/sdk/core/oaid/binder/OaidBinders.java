// Stand-in for the transaction that the ad SDK's OAID proxies share: call code 1 with the string arguments,
// read back an exception marker and the answer.
package com.kwad.sdk.core.oaid.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class OaidBinders {
    public static String readString(IBinder binder, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
