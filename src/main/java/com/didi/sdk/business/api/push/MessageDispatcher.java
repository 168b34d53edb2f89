/*
 * Declares the push dispatcher contract, marked @Service for SPI lookup. Callers register and
 * remove handlers, push listeners, broadcast receivers, service modules and start-push listeners,
 * and pass incoming Intents to dispatch. They also send outbound messages by command number or
 * MsgType, and drive and query the connection lifecycle.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.annotation.Service;
import com.squareup.wire.Message;

import java.math.BigInteger;

@Service
public interface MessageDispatcher {

    /**
     * Type codes (TYPE_) and command codes (CMD_) are plain ints, and neither set is sequential.
     * CMD_PASSENGER_STATUS (202), CMD_ROUTE_END (301) and CMD_ROUTE_STOP (303) lie outside the
     * 2000s range of the other commands, so commands can't be told apart by range.
     */
    interface Codes {
        int TYPE_NONE = 0;
        int TYPE_PING = 1;
        int TYPE_REQUEST = 2;
        int TYPE_RESPONSE = 4;
        int TYPE_ACK = 22;
        int TYPE_SYNC = 54;
        int TYPE_NOTIFY = 3;
        int TYPE_PUSH = 35;
        int TYPE_ERROR = 13;
        int TYPE_CUSTOM = 111;

        int CMD_CONNECT = 2000;
        int CMD_DISCONNECT = 2001;
        int CMD_HEARTBEAT = 2002;

        int CMD_PASSENGER_STATUS = 202;
        int CMD_PAYMENT = 2089;
        int CMD_ORDER_CREATE = 2070;
        int CMD_ORDER_CANCEL = 2071;
        int CMD_ORDER_FINISH = 2072;
        int CMD_ORDER_START = 2073;
        int CMD_ORDER_CHANGE = 2074;
        int CMD_ORDER_PRE_FINISH = 2075;
        int CMD_ORDER_STATUS = 2076;
        int CMD_ORDER_UPDATE = 2060;
        int CMD_ROUTE_START = 2050;
        int CMD_ROUTE_UPDATE = 2051;
        int CMD_ROUTE_STOP = 303;
        int CMD_ROUTE_END = 301;
    }





    /**
     * add and remove are overloaded by parameter type, so a bare null argument is ambiguous and
     * needs a cast to pick an overload.
     */
    void add(MessageHandler<?> messageHandler);
    void add(PushConfig push);
    void add(DPushListener push);
    void add(TPushListener push);
    void add(String name);

    void remove(MessageHandler<?> messageHandler);
    void remove(DPushListener push);
    void remove(TPushListener push);

    void add(boolean config);
    void remove(boolean config);

    void dispatch(Intent intent);

    void add(BroadcastReceiver receiver);

    void remove(BroadcastReceiver receiver);

    void add(ServiceModule module);

    void remove(ServiceModule module);

    void add(OnStartPushListener listener);

    void remove(OnStartPushListener listener);

    /**
     * Each send overload takes a command int or MsgType plus a body in one form, and returns a
     * BigInteger.
     */
    BigInteger send(int cmd, Message body);
    BigInteger send(int cmd, BinaryMsg body);
    BigInteger send(int cmd, byte[] body);
    BigInteger send(MsgType type, Message body) ;

    boolean isEnabled();

    boolean isConnected();

    String resolve(Context context, String msgType);

    void init();

    void start();

    void stop();

    void clear();

    void sync();

    void reconnect();

    void restart();

    void release();

    void pause();

    void flush();

    boolean isReady();

    PushConfig getConfig();

}
