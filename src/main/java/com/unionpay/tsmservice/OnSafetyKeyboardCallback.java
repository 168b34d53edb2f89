/*
 * Binder interface for safety-keyboard events.
 */
package com.unionpay.tsmservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Safety-keyboard events sent back from the TSM service.
 */
public interface OnSafetyKeyboardCallback extends IInterface {
    void onKeyboardEvent() throws RemoteException;

    void onKeyboardClosed() throws RemoteException;

    /**
     * Carries a keyboard code as its only argument.
     */
    void onKeyboardCode(int code) throws RemoteException;
}
