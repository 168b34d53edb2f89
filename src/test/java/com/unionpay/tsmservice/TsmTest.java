/*
 * Checks the Binder plumbing of OnSafetyKeyboardCallback, the Parcelable creators of the data
 * classes and ResultCode's mapping. remote wraps a Recorder in a plain Binder, so asInterface sees
 * a non-local binder and returns an OnSafetyKeyboardCallbackProxy. The proxy's calls travel as
 * transactions into the stub's onTransact. The static default implementation outlives a test, so
 * clear empties sDefaultImpl after each one.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.unionpay.tsmservice.data.ResultCode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsmTest {
  /**
   * The interface token the stub answers with and checks on incoming calls.
   */
  static final String DESCRIPTOR = "com.unionpay.tsmservice.OnSafetyKeyboardCallback";

  static class Recorder extends OnSafetyKeyboardCallbackStub {
    final List<String> calls = new ArrayList<>();
    public void onKeyboardEvent() { calls.add("event"); }
    public void onKeyboardClosed() { calls.add("closed"); }
    public void onKeyboardCode(int code) { calls.add("code " + code); }
  }

  /** A binder of another process: not local, forwarding to the stub as the driver would. */
  static IBinder remote(Recorder stub, boolean handled) {
    return new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // With handled false, every transaction reports unhandled, which is the case where the
        // proxy falls back to the default implementation.
        return handled && stub.onTransact(code, data, reply, flags);
      }
    };
  }

  @After public void clear() { OnSafetyKeyboardCallbackProxy.sDefaultImpl = null; }

  @Test public void stubDispatchesAndProxyTransacts() throws Exception {
    Recorder stub = new Recorder();
    // A local stub comes back as itself; only a foreign binder gets a proxy, and null gives null.
    assertSame(stub, OnSafetyKeyboardCallbackStub.asInterface(stub));
    assertNull(OnSafetyKeyboardCallbackStub.asInterface(null));

    OnSafetyKeyboardCallback proxy = OnSafetyKeyboardCallbackStub.asInterface(remote(stub, true));
    assertTrue(proxy instanceof OnSafetyKeyboardCallbackProxy);
    proxy.onKeyboardEvent();
    proxy.onKeyboardClosed();
    proxy.onKeyboardCode(42);
    assertEquals(List.of("event", "closed", "code 42"), stub.calls);

    Parcel data = Parcel.obtain(), reply = Parcel.obtain();
    // INTERFACE_TRANSACTION is answered with the descriptor in reply, without reading data.
    assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
    reply.setDataPosition(0);
    assertEquals(DESCRIPTOR, reply.readString());
    data.writeInterfaceToken("other.Interface");
    data.setDataPosition(0);
    try {
      // A call whose data carries another interface's token must fail with SecurityException
      // rather than dispatch.
      stub.onTransact(1, data, Parcel.obtain(), 0);
      fail();
    } catch (SecurityException expected) {
    }
  }

  @Test public void defaultImplIsSetOnceAndTakesUnhandledCalls() throws Exception {
    Recorder fallback = new Recorder();
    // Setting null returns false and leaves the slot empty, so the first real set still succeeds;
    // a second real set throws.
    assertFalse(OnSafetyKeyboardCallbackStub.setDefaultImpl(null));
    assertTrue(OnSafetyKeyboardCallbackStub.setDefaultImpl(fallback));
    assertSame(fallback, OnSafetyKeyboardCallbackStub.getDefaultImpl());
    try {
      OnSafetyKeyboardCallbackStub.setDefaultImpl(fallback);
      fail();
    } catch (IllegalStateException expected) {
    }
    Recorder stub = new Recorder();
    // The remote binder leaves code 7 unhandled, so the proxy hands it to the default
    // implementation instead of the stub.
    OnSafetyKeyboardCallbackStub.asInterface(remote(stub, false)).onKeyboardCode(7);
    assertEquals(List.of(), stub.calls);
    assertEquals(List.of("code 7"), fallback.calls);
  }

  @Test public void creatorsBuildTheirClassesFromAParcel() {
    Parcelable.Creator<?>[] creators = {
        com.unionpay.tsmservice.data.Amount.CREATOR, com.unionpay.tsmservice.data.AppStatus.CREATOR,
        com.unionpay.tsmservice.data.MessageDetail.CREATOR, com.unionpay.tsmservice.data.SeAppListItem.CREATOR,
        com.unionpay.tsmservice.data.VirtualCardInfo.CREATOR, com.unionpay.tsmservice.mi.data.MessageDetail.CREATOR,
        com.unionpay.tsmservice.mi.data.NinePatchInfo.CREATOR, com.unionpay.tsmservice.mi.data.SeAppDetail.CREATOR,
        com.unionpay.tsmservice.mi.data.TransactionDetail.CREATOR, com.unionpay.tsmservice.mi.data.UpdateInfo.CREATOR};
    // Each creator reads the two strings, and writing the object back must give identical bytes,
    // so each class writes its fields in the order it reads them.
    for (Parcelable.Creator<?> creator : creators) {
      Parcel in = Parcel.obtain();
      in.writeString("a");
      in.writeString("b");
      in.setDataPosition(0);
      Parcelable p = (Parcelable) creator.createFromParcel(in);
      Parcel out = Parcel.obtain();
      p.writeToParcel(out, 0);
      assertArrayEquals(p.getClass().getName(), in.marshall(), out.marshall());
      assertEquals(3, creator.newArray(3).length);
    }
  }

  @Test public void resultCodesMap() {
    // Both mappers send all-zero codes to an empty string; the other pairs are fixed expectations,
    // not derived here.
    assertEquals("00000", ResultCode.mapCode(null));
    assertEquals("", ResultCode.mapCode("0000"));
    assertEquals("00046", ResultCode.mapCode("10045"));
    assertEquals("10045", ResultCode.mapCode("0045"));
    assertEquals("20000", ResultCode.mapThirdPartySdkCode(""));
    assertEquals("", ResultCode.mapThirdPartySdkCode("000000"));
    assertEquals("20044", ResultCode.mapThirdPartySdkCode("third_party_sdk_0002"));
    assertEquals("2E7", ResultCode.mapThirdPartySdkCode("E7"));
  }
}
