package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import unnamed.StringDecoder;

public final class PackageBoundOaidClient {
    private Context mContext;
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                PackageBoundOaidClient.this.binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public PackageBoundOaidClient(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setPackage(StringDecoder.decode("", ""));
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                try {
                    // Blocks until the connection callback hands over the binder
                    com.kwad.sdk.core.oaid.binder.packagebound.PackageBoundOaidBinder oaidBinder = new com.kwad.sdk.core.oaid.binder.packagebound.PackageBoundOaidBinder(this.binderQueue.take());
                    str = oaidBinder.readOaid();
                    oaidBinder.checkStatus();
                    new StringBuilder(StringDecoder.decode("", ""));
                    StringDecoder.decode("", "");
                } catch (Exception e) {
                } finally {
                    this.mContext.unbindService(this.serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return str;
    }
}
