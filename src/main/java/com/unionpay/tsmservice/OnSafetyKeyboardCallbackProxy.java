/*
 * Each public method hands transact its own code. A false result is the only trigger for the
 * sDefaultImpl fallback. Exceptions from the remote side come back through reply.readException and
 * propagate to the caller.
 */
package com.unionpay.tsmservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote OnSafetyKeyboardCallback: each call is one transaction (codes 1-3)
 * that starts with the interface token. When the remote side does not handle a code, the call
 * goes to sDefaultImpl if one is set.
 */
public class OnSafetyKeyboardCallbackProxy implements OnSafetyKeyboardCallback {
    /**
     * Must equal the descriptor the receiving side checks, or that side rejects the call.
     */
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.OnSafetyKeyboardCallback";

    /**
     * Shared static fallback. While it is null, unhandled calls are dropped.
     */
    public static OnSafetyKeyboardCallback sDefaultImpl;

    private final IBinder remote;

    /**
     * Package-private, so only code in this package wraps a binder.
     */
    OnSafetyKeyboardCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onKeyboardEvent() throws RemoteException {
        // transact runs first, and the fallback is tried only when it returns false.
        if (!transact(1, null) && sDefaultImpl != null) {
            sDefaultImpl.onKeyboardEvent();
        }
    }

    @Override
    public void onKeyboardClosed() throws RemoteException {
        if (!transact(2, null) && sDefaultImpl != null) {
            sDefaultImpl.onKeyboardClosed();
        }
    }

    @Override
    public void onKeyboardCode(int code) throws RemoteException {
        // The code is boxed so transact writes it. Methods 1 and 2 pass null and send no argument.
        if (!transact(3, code) && sDefaultImpl != null) {
            sDefaultImpl.onKeyboardCode(code);
        }
    }

    /** Sends one call; false when the remote side did not handle the code. */
    private boolean transact(int code, Integer arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token goes first, before any argument, matching the order the receiver reads.
            data.writeInterfaceToken(DESCRIPTOR);
            if (arg != null) {
                data.writeInt(arg);
            }
            // Flags 0 makes a two-way call that waits for the reply.
            boolean handled = remote.transact(code, data, reply, 0);
            if (handled) {
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            }
            return handled;
        } finally {
            // Recycled in finally, so both parcels go back to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
