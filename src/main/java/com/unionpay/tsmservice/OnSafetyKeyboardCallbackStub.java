/*
 * Receives binder calls for a safety-keyboard callback and dispatches each transaction code to one
 * of three abstract methods that a subclass implements. asInterface gives callers either this
 * local object or a proxy over a remote binder. A single default implementation can be stored in
 * the proxy's static field.
 */
package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnSafetyKeyboardCallbackStub extends Binder implements OnSafetyKeyboardCallback {
    public OnSafetyKeyboardCallbackStub() {
        attachInterface(this, "com.unionpay.tsmservice.OnSafetyKeyboardCallback");
    }

    /**
     * A null binder yields null; a binder in this process returns the stub object itself, because
     * the constructor attached it under this descriptor, and any other binder is wrapped in a new
     * proxy.
     */
    public static OnSafetyKeyboardCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.unionpay.tsmservice.OnSafetyKeyboardCallback");
        return !(queryLocalInterface instanceof OnSafetyKeyboardCallback) ? new OnSafetyKeyboardCallbackProxy(binder) : (OnSafetyKeyboardCallback) queryLocalInterface;
    }

    /**
     * Throws once a default exists, even for a null argument; before that, null returns false and
     * leaves nothing stored.
     */
    public static boolean setDefaultImpl(OnSafetyKeyboardCallback impl) {
        if (OnSafetyKeyboardCallbackProxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        if (impl == null) {
            return false;
        }
        OnSafetyKeyboardCallbackProxy.sDefaultImpl = impl;
        return true;
    }

    public static OnSafetyKeyboardCallback getDefaultImpl() {
        return OnSafetyKeyboardCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1, 2 and 3 call onKeyboardEvent, onKeyboardClosed and onKeyboardCode(int);
        // enforceInterface first rejects data lacking this descriptor token. Other codes go to
        // Binder.onTransact.
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    data.enforceInterface("com.unionpay.tsmservice.OnSafetyKeyboardCallback");
                    onKeyboardCode(data.readInt());
                } else if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // Reports the descriptor
                    reply.writeString("com.unionpay.tsmservice.OnSafetyKeyboardCallback");
                    return true;
                }
            } else {
                data.enforceInterface("com.unionpay.tsmservice.OnSafetyKeyboardCallback");
                onKeyboardClosed();
            }
        } else {
            data.enforceInterface("com.unionpay.tsmservice.OnSafetyKeyboardCallback");
            onKeyboardEvent();
        }
        // Only the three callback codes reach here; the reply header tells the caller that no
        // exception occurred.
        reply.writeNoException();
        return true;
    }
}
