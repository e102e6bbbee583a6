package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Base client for connections to Google Play services.
 */
@KeepForSdk
public abstract class ConnectionClient<T extends IInterface> {
    @KeepForSdk
    public static final int STATE_DISCONNECTING = 5;
    @KeepForSdk
    public static final int STATE_DISCONNECTED = 1;
    @RecentlyNonNull
    @KeepForSdk
    public static final String KEY_PENDING_INTENT = "pendingIntent";
    @KeepForSdk
    public static final int STATE_CONNECTED = 4;
    @RecentlyNonNull
    @KeepForSdk
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    @RecentlyNonNull
    @KeepForSdk
    public static final String[] GOOGLE_PLUS_REQUIRED_FEATURES = {"service_esmobile", "service_googleme"};
    @VisibleForTesting
    public ServiceLookup currentConnectionInfo;
    @Nullable
    @GuardedBy("mLock")
    public ServiceConnectionWrapper serviceConnection;
    /**
     * Must be holding the stateLock when accessing.
     */
    @Nullable
    @GuardedBy("mLock")
    public T service;
    @RecentlyNonNull
    @VisibleForTesting
    public ConnectionProgressCallback connectionProgressCallback;
    public int lastSuspendedCause;
    public long lastConnectedTime;
    public int lastFailedStatus;
    @Nullable
    public volatile String serviceDescriptor;
    public long lastSuspendedTime;
    @Nullable
    @GuardedBy("mServiceBrokerLock")
    public IGmsServiceBroker serviceBroker;
    public long lastFailedTime;
    @Nullable
    public volatile String lastDisconnectMessage = null;
    public final Object stateLock = new Object();
    public final Object serviceBrokerLock = new Object();
    public final ArrayList<ListenerHolder<?>> listenerRegistrations = new ArrayList<>();
    /**
     * Must be holding the stateLock when accessing.
     */
    @GuardedBy("mLock")
    public int connectState = 1;
    @Nullable
    public ConnectionResult lastConnectionResult = null;
    public boolean useLocalService = false;
    @Nullable
    public volatile zzi connectionInfo = null;
    @RecentlyNonNull
    @VisibleForTesting
    public AtomicInteger sequenceNumber = new AtomicInteger(0);
    /**
     * The context under which the client is running.
     */
    public final Context context;
    public final Handler handler;
    public final Looper looper;
    public final ConnectionSupervisor connectionManager;
    public final AvailabilityChecker availability;
    public final int clientVersion;
    @Nullable
    public final ConnectionCallbacks connectionCallbacks;
    @Nullable
    public final OnConnectionFailedListener connectionFailedListener;
    @Nullable
    public final String callingClassName;

    /**
     * Constructs a client that posts its events to the given handler.
     *
     * @param context             The context to use in the client
     * @param handler             The handler that receives the client's messages
     * @param connectionService   Binds to and unbinds from the remote service
     * @param availability        Checks the availability of Google Play services
     * @param clientVersion       The version of the client implementation
     * @param connectionCallbacks Callbacks for connection events
     * @param FailedListener      Listener for failed connections
     */
    @KeepForSdk
    @VisibleForTesting
    public ConnectionClient(@RecentlyNonNull final Context context, @RecentlyNonNull final Handler handler,
                            @RecentlyNonNull final ConnectionSupervisor connectionService,
                            @RecentlyNonNull final AvailabilityChecker availability, final int clientVersion,
                            @Nullable final ConnectionCallbacks connectionCallbacks,
                            @Nullable final OnConnectionFailedListener FailedListener) {
        Preconditions2.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions2.checkNotNull(handler, "Handler must not be null");
        this.handler = handler;
        looper = handler.getLooper();
        Preconditions2.checkNotNull(connectionService, "Supervisor must not be null");
        connectionManager = connectionService;
        Preconditions2.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        connectionFailedListener = FailedListener;
        // A client built with a caller-supplied handler has no calling name, so the context's
        // class name is reported when binding.
        callingClassName = null;
    }

    /**
     * Sets the connection state and the service, and binds or unbinds as the new state requires.
     *
     * @param Type   The new connection state
     * @param binder The service, present only in the connected state
     */
    public final void setState(int Type, @Nullable T binder) {
        /*
            Required a non-null binder while state is STATE_CONNECTED.
         */
        Preconditions2.checkState((Type == 4) == (binder != null));
        synchronized (stateLock) {
            connectState = Type;
            service = binder;
            switch (Type) {
                case STATE_DISCONNECTED:
                    // The service can be unbound only if a connection wrapper exists.
                    // Disconnecting twice is therefore a no-op on the second call.
                    if (serviceConnection != null) {
                        String action = currentConnectionInfo.getAction();
                        Preconditions2.checkNotNull(action);
                        connectionManager.unbindService(action, currentConnectionInfo.getPackageName(),
                                currentConnectionInfo.getBindFlags(), serviceConnection,
                                getRemotePackageNameForScopeDetection(), currentConnectionInfo.useDynamicLookup());
                        serviceConnection = null;
                    }
                    break;
                case 2:
                case 3:
                    // A connect while a wrapper is still live first unbinds the old one, so two
                    // bindings are never held at once.
                    if (serviceConnection != null && currentConnectionInfo != null) {
                        String action = currentConnectionInfo.getAction();
                        String packageName = currentConnectionInfo.getPackageName();
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for "
                                + action + " on " + packageName);
                        // Cleanly detach the connection.
                        String previousAction = currentConnectionInfo.getAction();
                        Preconditions2.checkNotNull(previousAction);
                        connectionManager.unbindService(previousAction, currentConnectionInfo.getPackageName(),
                                currentConnectionInfo.getBindFlags(), serviceConnection,
                                getRemotePackageNameForScopeDetection(), currentConnectionInfo.useDynamicLookup());
                        // Increment to clear messages from any previous/dead ServiceConnections
                        sequenceNumber.incrementAndGet();
                    }
                    // The wrapper is tagged with the current sequence number so its later
                    // callbacks can be told apart from those of a replaced connection.
                    serviceConnection = new ServiceConnectionWrapper(this, sequenceNumber.get());
                    // connectState already holds the new Type at this point, so this branch is
                    // taken only for a local connect (3) on a client that has an alternate package
                    // name.
                    if ((connectState == 3) &&
                            (getAlternatePackageName() != null)) {
                        currentConnectionInfo = new ServiceLookup(getContext().getPackageName(),
                                getAlternatePackageName(), true,
                                ConnectionSupervisor.getDefaultBindFlags(), false);
                    } else {
                        currentConnectionInfo = new ServiceLookup(getServicePackageName(),
                                getStartServiceAction(), false,
                                ConnectionSupervisor.getDefaultBindFlags(), isDynamicLookupEnabled());
                    }
                    // Dynamic lookup needs a minimum APK version of at least 17895000, so a client
                    // that can return a lower getMinApkVersion() must not turn on
                    // isDynamicLookupEnabled(). Otherwise every connect attempt throws here while
                    // stateLock is held.
                    if (currentConnectionInfo.useDynamicLookup() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: "
                                + currentConnectionInfo.getAction());
                    }
                    String bindAction = currentConnectionInfo.getAction();
                    Preconditions2.checkNotNull(bindAction);
                    if (!connectionManager.bindService(new ServiceBindRequest(bindAction,
                            currentConnectionInfo.getPackageName(), currentConnectionInfo.getBindFlags(),
                            currentConnectionInfo.useDynamicLookup()), serviceConnection,
                            getRemotePackageNameForScopeDetection())) {
                        String failedAction = currentConnectionInfo.getAction();
                        String failedPackage = currentConnectionInfo.getPackageName();
                        Log.e("GmsClient", "unable to connect to service: " + failedAction + " on " + failedPackage);
                        // A failed bind is reported through the handler with status 16 and the
                        // current sequence number, not thrown. This keeps setState free of
                        // callbacks while stateLock is held.
                        postServiceConnected(16, (Bundle) null, sequenceNumber.get());
                    }
                    break;
                case 4:
                    Preconditions2.checkNotNull(binder);
                    onServiceConnected(binder);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns whether the client is connected.
     */
    @KeepForSdk
    public boolean isConnected() {
        synchronized (this.stateLock) {
            return this.connectState == STATE_CONNECTED;
        }
    }

    /**
     * Posts the result of the service initialization to the handler.
     */
    @KeepForSdk
    public void onPostInitHandler(final int statusCode, @Nullable final IBinder binder, @Nullable final Bundle bundle,
                                  final int sequence) {
        // arg1 carries the sequence number, so the handler can ignore a result that belongs to a
        // connection already replaced.
        this.handler.sendMessage(this.handler.obtainMessage(1, sequence, -1,
                new PostInitTask(this, statusCode, binder, bundle)));
    }

    /**
     * Writes the connection state and the last connection events.
     */
    @KeepForSdk
    public void dump(@RecentlyNonNull final String prefix, @RecentlyNonNull final FileDescriptor descriptor,
                     @RecentlyNonNull final PrintWriter writer, @RecentlyNonNull final String[] args) {
        int state;
        IInterface currentService;
        // State and service are copied under their locks, and all writing happens afterwards, so
        // dumping never holds a lock while doing I/O.
        synchronized (stateLock) {
            state = connectState;
            currentService = service;
        }
        IInterface broker;
        synchronized (serviceBrokerLock) {
            broker = serviceBroker;
        }
        writer.append(prefix).append("mConnectState=");
        switch (state) {
            case 1:
                writer.print("DISCONNECTED");
                break;
            case 2:
                writer.print("REMOTE_CONNECTING");
                break;
            case 3:
                writer.print("LOCAL_CONNECTING");
                break;
            case 4:
                writer.print("CONNECTED");
                break;
            case 5:
                writer.print("DISCONNECTING");
                break;
            default:
                writer.print("UNKNOWN");
                break;
        }
        writer.append(" mService=");
        if (currentService == null) {
            writer.append("null");
        } else {
            writer.append(getInterfaceDescriptor()).append("@")
                    .append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }
        writer.append(" mServiceBroker=");
        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }
        // Times are formatted as local date and time with milliseconds, for example 1700000000000
        // becomes a line such as "2023-11-14 22:13:20.000" in UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        // A timestamp of zero means the event never happened, so its line is left out.
        if (lastConnectedTime > 0L) {
            PrintWriter connectedWriter = writer.append(prefix).append("lastConnectedTime=");
            long connectedTime = lastConnectedTime;
            connectedWriter.println(connectedTime + " " + format.format(new Date(connectedTime)));
        }
        if (lastSuspendedTime > 0L) {
            writer.append(prefix).append("lastSuspendedCause=");
            int cause = lastSuspendedCause;
            switch (cause) {
                case 1:
                    writer.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    writer.append("CAUSE_NETWORK_LOST");
                    break;
                case 3:
                    writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    break;
                default:
                    writer.append(String.valueOf(cause));
                    break;
            }
            PrintWriter suspendedWriter = writer.append(" lastSuspendedTime=");
            long suspendedTime = lastSuspendedTime;
            suspendedWriter.println(suspendedTime + " " + format.format(new Date(suspendedTime)));
        }
        if (lastFailedTime > 0L) {
            writer.append(prefix).append("lastFailedStatus=").append(StatusCodes.getStatusCodeString(lastFailedStatus));
            PrintWriter failedWriter = writer.append(" lastFailedTime=");
            long failedTime = lastFailedTime;
            failedWriter.println(failedTime + " " + format.format(new Date(failedTime)));
        }
    }

    /**
     * Returns whether the client is connecting, remotely or locally.
     */
    @KeepForSdk
    public boolean isConnecting() {
        synchronized (stateLock) {
            return connectState == 2 || connectState == 3;
        }
    }

    /**
     * Returns the binder of the service broker, or null if there is none.
     */
    @RecentlyNullable
    @KeepForSdk
    public IBinder getServiceBrokerBinder() {
        synchronized (serviceBrokerLock) {
            return serviceBroker == null ? null : serviceBroker.asBinder();
        }
    }

    /**
     * Returns the package name of the connected service.
     */
    @RecentlyNonNull
    @KeepForSdk
    public String getEndpointPackageName() {
        // This throws rather than return null when the client is not connected or has no lookup
        // info.
        if (isConnected()) {
            ServiceLookup lookup = currentConnectionInfo;
            if (lookup != null) {
                return lookup.getPackageName();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    /**
     * Records the error code and the time of a failed connection.
     *
     * @param connectionStatusCode The result of the failed connection
     */
    @CallSuper
    @KeepForSdk
    public void onConnectionFailed(@RecentlyNonNull final ConnectionResult connectionStatusCode) {
        lastFailedStatus = connectionStatusCode.getErrorCode();
        lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Checks whether Google Play services is available and connects, or reports the failure.
     */
    @KeepForSdk
    public void checkAvailabilityAndConnect() {
        final int isGooglePlayServicesAvailable = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        // Any nonzero result from the availability check is a failure. The client is put back to
        // disconnected and the code is posted as a failure instead of binding.
        if (isGooglePlayServicesAvailable != 0) {
            setState(1, null);
            resolveConnectionFailure(new DefaultConnectionCallback(), isGooglePlayServicesAvailable, null);
            return;
        }
        // A new callback is passed on each call. Binding success leads to a broker request, and
        // failure goes to the failure listener.
        connect2(new DefaultConnectionCallback());
    }

    /**
     * Requests the remote service from the service broker.
     */
    @WorkerThread
    @KeepForSdk
    public void getRemoteService(@Nullable final IAccountAccessor accountAccessor, @RecentlyNonNull final Set<Scope> set) {
        Bundle extraArgs = getServiceRequestExtraArgs();
        GetServiceRequest getServiceRequest = new GetServiceRequest(clientVersion, serviceDescriptor);
        getServiceRequest.d = context.getPackageName();
        getServiceRequest.g = extraArgs;
        // Scopes are copied into an array of exactly their size. A null set leaves the field
        // unset.
        if (set != null) {
            getServiceRequest.f = set.toArray(new Scope[set.size()]);
        }
        if (requiresSignIn()) {
            Account account = getAccount();
            // Sign-in clients always send an account. With none given, a placeholder account named
            // by DEFAULT_ACCOUNT_NAME of type "com.google" is used.
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            getServiceRequest.h = account;
            if (accountAccessor != null) {
                getServiceRequest.e = accountAccessor.asBinder();
            }
        } else if (this.requiresAccount()) {
            getServiceRequest.h = this.getAccount();
        }
        getServiceRequest.i = EMPTY_FEATURES;
        getServiceRequest.j = this.getRequiredFeatures();
        if (this.requiresTelemetry()) {
            getServiceRequest.m = true;
        }
        try {
            // The broker is read and called under its lock, so unbindService cannot null it
            // halfway through this call.
            synchronized (serviceBrokerLock) {
                if (serviceBroker != null) {
                    serviceBroker.getService(new BrokerResponseHandler(this, sequenceNumber.get()), getServiceRequest);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (final DeadObjectException ex) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", ex);
            // A dead remote process counts as a suspension with cause 3 (dead object), not as a
            // failed connection.
            triggerConnectionSuspended(3);
        } catch (final SecurityException ex2) {
            // Security failures are rethrown to the caller, unlike other remote or runtime errors,
            // which are posted as status 8.
            throw ex2;
        } catch (final RemoteException | RuntimeException ex3) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", ex3);
            this.onPostInitHandler(8, null, null, this.sequenceNumber.get());
        }
    }

    /**
     * Connects to GmsCore using the supplied callbacks.
     */
    @KeepForSdk
    public void connect2(@RecentlyNonNull final ConnectionProgressCallback connectionProgressCallback) {
        Preconditions2.checkNotNull(connectionProgressCallback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = connectionProgressCallback;
        setState(2, null);
    }

    /**
     * Returns the service from the underlying process.
     */
    @KeepForSdk
    @RecentlyNonNull
    public final T getService() throws DeadObjectException {
        synchronized (this.stateLock) {
            // The disconnecting state (5) is reported as a dead remote object, while every other
            // state that is not connected throws IllegalStateException.
            if (this.connectState == 5) {
                throw new DeadObjectException();
            }
            // checkConnected takes stateLock again. This is allowed because Java monitors are
            // reentrant.
            checkConnected();
            T currentService = this.service;
            Preconditions2.checkNotNull(currentService, "Client is connected but service is null");
            return currentService;
        }
    }

    /**
     * Throws an IllegalStateException if not connected to the service.
     */
    @KeepForSdk
    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * Posts a suspension of the connection with the given cause to the handler.
     */
    @KeepForSdk
    public void triggerConnectionSuspended(final int cause) {
        // The cause travels in arg2, and arg1 carries the current sequence number.
        this.handler.sendMessage(this.handler.obtainMessage(6, this.sequenceNumber.get(), cause));
    }

    /**
     * Posts the result of a service connection to the handler.
     */
    public final void postServiceConnected(final int serviceType, @Nullable final Bundle bundle, final int sequenceNumber) {
        // The bundle argument is not forwarded. The task always receives null.
        this.handler.sendMessage(this.handler.obtainMessage(7, sequenceNumber, -1, new ServiceConnectedTask(this, serviceType, null)));
    }

    /**
     * Sets the progress callbacks and posts a failed connection to the handler.
     */
    @KeepForSdk
    @VisibleForTesting
    public void resolveConnectionFailure(@RecentlyNonNull final ConnectionProgressCallback callback, final int errorCode,
                                         @Nullable final PendingIntent intent) {
        Preconditions2.checkNotNull(callback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallback = callback;
        // The error code goes in arg2 and the resolution intent is the message object.
        this.handler.sendMessage(this.handler.obtainMessage(3, this.sequenceNumber.get(), errorCode, intent));
    }

    /**
     * Releases the registered listeners, drops the service broker and unbinds from the service.
     */
    @KeepForSdk
    public void unbindService() {
        // Incrementing first invalidates every message already queued with the old sequence
        // number, before listeners are removed and the state drops to disconnected.
        this.sequenceNumber.incrementAndGet();

        // Ensures it is thread-safe
        synchronized (this.listenerRegistrations) {
            final int size = this.listenerRegistrations.size();

            // The size is read once before the loop, so removeListener must not add or remove
            // registrations while this runs.
            for (int i = 0; i < size; ++i) {
                this.listenerRegistrations.get(i).removeListener();
            }

            this.listenerRegistrations.clear();
        }

        synchronized (this.serviceBrokerLock) {
            this.serviceBroker = null;
        }

        // This goes last so that the broker is already null when setState unbinds. A concurrent
        // getRemoteService then logs and skips instead of calling a dropped broker.
        setState(1, null);
    }

    /**
     * Constructs a client that uses the shared supervisor and availability checker.
     *
     * @param context             The context to use in the client
     * @param looper              The looper to use when invoking callbacks
     * @param clientVersion       The version of the client implementation
     * @param connectionCallbacks Callbacks for connection events
     * @param FailedListener      Listener for failed connections
     * @param callingClassName    Name reported for this client when binding
     */
    @KeepForSdk
    public ConnectionClient(@RecentlyNonNull final Context context, @RecentlyNonNull final Looper looper, final int clientVersion,
                            @Nullable final ConnectionCallbacks connectionCallbacks,
                            @Nullable final OnConnectionFailedListener FailedListener,
                            @Nullable final String callingClassName) {
        // This constructor requires non-null callbacks and a non-null failure listener, even
        // though the full constructor accepts null for both.
        this(context, looper, ConnectionSupervisor.getInstance(context), AvailabilityChecker.getInstance(), clientVersion,
                Preconditions2.checkNotNull(connectionCallbacks), Preconditions2.checkNotNull(FailedListener), callingClassName);
    }

    /**
     * Constructs a client whose messages are handled on the given looper.
     *
     * @param context             The context to use in the client
     * @param looper              The looper to use when invoking callbacks
     * @param connectionService   Binds to and unbinds from the remote service
     * @param availability        Checks the availability of Google Play services
     * @param clientVersion       The version of the client implementation
     * @param connectionCallbacks Callbacks for connection events
     * @param FailedListener      Listener for failed connections
     * @param failedServiceType   Name reported for this client when binding
     */
    @KeepForSdk
    @VisibleForTesting
    public ConnectionClient(@RecentlyNonNull final Context context, @RecentlyNonNull final Looper looper,
                            @RecentlyNonNull final ConnectionSupervisor connectionService,
                            @RecentlyNonNull final AvailabilityChecker availability, final int clientVersion,
                            @Nullable final ConnectionCallbacks connectionCallbacks,
                            @Nullable final OnConnectionFailedListener FailedListener,
                            @Nullable final String failedServiceType) {
        Preconditions2.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions2.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions2.checkNotNull(connectionService, "Supervisor must not be null");
        connectionManager = connectionService;
        Preconditions2.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        // Messages from this client are handled on the given looper through a handler that this
        // client creates.
        handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        connectionFailedListener = FailedListener;
        callingClassName = failedServiceType;
    }

    /**
     * Returns whether the service interface can be loaded in this process and a local action is set.
     */
    public static boolean canUseLocalService(ConnectionClient client) {
        // The local path is offered only once, only with a non-empty descriptor and alternate
        // name, and only when the descriptor names a class that can be loaded in this process.
        if (client.useLocalService || TextUtils.isEmpty(client.getInterfaceDescriptor())
                || TextUtils.isEmpty(client.getAlternatePackageName())) {
            return false;
        }
        try {
            Class.forName(client.getInterfaceDescriptor());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static ArrayList getListenerRegistrations(ConnectionClient client) {
        return client.listenerRegistrations;
    }

    public static OnConnectionFailedListener getConnectionFailedListener(ConnectionClient client) {
        return client.connectionFailedListener;
    }

    public static ConnectionResult setLastConnectionResult(ConnectionClient client, ConnectionResult result) {
        client.lastConnectionResult = result;
        return result;
    }

    /**
     * Posts a failed binding; a failed local connection also stops further local attempts.
     */
    public static void notifyBindingFailed(ConnectionClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectState;
        }
        int what;
        // A failure while connecting locally (state 3) sets useLocalService, which makes
        // canUseLocalService return false afterwards. The message type then differs: 5 for local,
        // 4 for remote.
        if (state == 3) {
            client.useLocalService = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler clientHandler = client.handler;
        clientHandler.sendMessage(clientHandler.obtainMessage(what, client.sequenceNumber.get(), 16));
    }

    public static ConnectionCallbacks getConnectionCallbacks(ConnectionClient client) {
        return client.connectionCallbacks;
    }

    public static IGmsServiceBroker setServiceBroker(ConnectionClient client, IGmsServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
        return serviceBroker;
    }

    /**
     * The service argument is ignored and null is always passed. This call therefore only works
     * for states other than 4, since setState rejects state 4 without a binder.
     */
    public static void resetState(ConnectionClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    /**
     * Stores the connection info and, if telemetry is used, passes its configuration on.
     */
    public static void setConnectionInfo(ConnectionClient client, zzi info) {
        client.connectionInfo = info;
        // Telemetry configuration is forwarded only for clients that need it. A missing
        // configuration is passed on as null.
        if (client.requiresTelemetry()) {
            ConnectionTelemetryConfiguration configuration = info.d;
            TelemetryConfigManager.getInstance().updateConfiguration(
                    configuration == null ? null : configuration.getRootTelemetryConfiguration());
        }
    }

    public static Object getServiceBrokerLock(ConnectionClient client) {
        return client.serviceBrokerLock;
    }

    public static ConnectionResult getLastConnectionResult(ConnectionClient client) {
        return client.lastConnectionResult;
    }

    public static boolean isUsingLocalService(ConnectionClient client) {
        return client.useLocalService;
    }

    /**
     * Moves to the new state only if the client is still in the expected state.
     */
    public static boolean checkAndSetConnected(ConnectionClient client, int expectedState, int newState, IInterface service) {
        // The compare and the set happen under one lock, so a state change in between cannot be
        // overwritten. setState takes the same lock again, which reentrancy allows.
        synchronized (client.stateLock) {
            if (client.connectState != expectedState) {
                return false;
            }
            client.setState(newState, service);
            return true;
        }
    }

    /**
     * Lowest Google Play services version the client needs.
     */
    @KeepForSdk
    public int getMinApkVersion() {
        return AvailabilityChecker.MIN_APK_VERSION_CODE;
    }

    @RecentlyNonNull
    @KeepForSdk
    public final Context getContext() {
        return context;
    }

    /**
     * Stores the message and disconnects the client.
     */
    @KeepForSdk
    public void disconnect(@RecentlyNonNull final String message) {
        lastDisconnectMessage = message;
        unbindService();
    }

    /**
     * Package that hosts the remote service.
     */
    @RecentlyNonNull
    @KeepForSdk
    public String getServicePackageName() {
        return "com.google.android.gms";
    }

    /**
     * Returns the name reported for this client, or the context's class name if none was given.
     */
    @RecentlyNonNull
    public final String getRemotePackageNameForScopeDetection() {
        // The calling name falls back to the context's class name when none was supplied, for
        // example a plain Activity subclass name.
        return callingClassName == null ? context.getClass().getName() : callingClassName;
    }

    @KeepForSdk
    public void setServiceDescriptor(@RecentlyNonNull final String serviceDescriptor) {
        this.serviceDescriptor = serviceDescriptor;
    }

    @KeepForSdk
    public boolean isDynamicLookupEnabled() {
        return false;
    }

    /**
     * Features sent with the service request.
     *
     * @return The required service related features
     */
    @RecentlyNonNull
    @KeepForSdk
    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * Throws unless overridden by a sign-in API.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @RecentlyNullable
    @KeepForSdk
    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        zzi info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.d;
    }

    /**
     * Returns the action used to start the remote service.
     */
    @NonNull
    @KeepForSdk
    public abstract String getStartServiceAction();

    @RecentlyNonNull
    @KeepForSdk
    public final Looper getLooper() {
        return looper;
    }

    @KeepForSdk
    public boolean providesSignIn() {
        return false;
    }

    @RecentlyNullable
    @KeepForSdk
    public String getLastDisconnectMessage() {
        return lastDisconnectMessage;
    }

    @KeepForSdk
    public boolean hasConnectionInfo() {
        return connectionInfo != null;
    }

    @KeepForSdk
    public boolean requiresAccount() {
        return false;
    }

    /**
     * Records the time the service was connected.
     */
    @CallSuper
    @KeepForSdk
    public void onServiceConnected(@RecentlyNonNull final T service) {
        lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Returns the account sent with the service request, or null.
     */
    @RecentlyNullable
    @KeepForSdk
    public Account getAccount() {
        return null;
    }

    @KeepForSdk
    public boolean requiresSignIn() {
        return false;
    }

    /**
     * Extra arguments sent with the service request. Subclasses may override this.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Bundle getServiceRequestExtraArgs() {
        return new Bundle();
    }

    /**
     * @return the set of features of the current connection.
     */
    @RecentlyNullable
    @KeepForSdk
    public final Feature[] getAvailableFeatures() {
        zzi info = connectionInfo;
        if (info == null) {
            return null;
        }
        return info.b;
    }

    /**
     * Records the cause and the time of a suspended connection.
     */
    @CallSuper
    @KeepForSdk
    public void onSuspended(final int lastSuspendedCause) {
        this.lastSuspendedCause = lastSuspendedCause;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    @RecentlyNullable
    @KeepForSdk
    public Bundle getConnectionHints() {
        return null;
    }

    /**
     * Creates the service interface from the given binder.
     */
    @RecentlyNullable
    @KeepForSdk
    public abstract T createServiceInterface(@RecentlyNonNull IBinder binder);

    /**
     * Gets all the scopes for the connection.
     *
     * @return A set of all the scopes required when making the connection.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Returns the descriptor of the service interface.
     */
    @NonNull
    @KeepForSdk
    public abstract String getInterfaceDescriptor();

    @KeepForSdk
    public boolean enableLocalFallback() {
        return false;
    }

    @KeepForSdk
    public boolean requiresGooglePlayServices() {
        return true;
    }

    @KeepForSdk
    public int getClientVersion() {
        return clientVersion;
    }

    @KeepForSdk
    public boolean requiresTelemetry() {
        return false;
    }

    /**
     * Action used to start the service within the calling package, or null.
     */
    @RecentlyNullable
    @KeepForSdk
    public String getAlternatePackageName() {
        return null;
    }

    /**
     * Notifies the given callback.
     *
     * @param status The callback to notify
     */
    @KeepForSdk
    public void dispatchNotification(@RecentlyNonNull final ListenerNotifier status) {
        status.onNotify();
    }

    /**
     * Requests the remote service once binding succeeded, otherwise reports the failure to the listener.
     */
    public class DefaultConnectionCallback implements ConnectionProgressCallback {
        @Override
        public final void onReportServiceBinding(@RecentlyNonNull ConnectionResult result) {
            // On success the service is requested without an account accessor, using the client's
            // declared scopes.
            if (result.isSuccess()) {
                ConnectionClient<T> client = ConnectionClient.this;
                client.getRemoteService(null, client.getScopes());
                return;
            }
            // Without a failure listener, a binding failure is dropped silently.
            if (ConnectionClient.getConnectionFailedListener(ConnectionClient.this) != null) {
                ConnectionClient.getConnectionFailedListener(ConnectionClient.this).onConnectionFailed(result);
            }
        }

        @KeepForSdk
        public DefaultConnectionCallback() {}
    }

    @KeepForSdk
    public interface ListenerNotifier {
        @KeepForSdk
        void onNotify();
    }

    @KeepForSdk
    public interface ConnectionProgressCallback {
        @KeepForSdk
        void onReportServiceBinding(@RecentlyNonNull ConnectionResult result);
    }

    @KeepForSdk
    public interface OnConnectionFailedListener {
        @KeepForSdk
        void onConnectionFailed(@RecentlyNonNull ConnectionResult result);
    }

    @KeepForSdk
    public interface ConnectionCallbacks {
        @KeepForSdk
        int CAUSE_SERVICE_DISCONNECTED = 1;
        @KeepForSdk
        int CAUSE_DEAD_OBJECT_EXCEPTION = 3;

        @KeepForSdk
        void onConnected(@Nullable Bundle connectionHint);

        @KeepForSdk
        void onConnectionSuspended(int cause);
    }
}
