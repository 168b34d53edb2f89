/*
 * Checks two wiring points of the push layer. ServiceLoader must find exactly one ServiceModule,
 * ServiceModuleConfig, whose configure clears the event provider's listener. Each broad-order push
 * listener must report the app push message type, a payload type enum named after its payload
 * class, and that class itself. The listener and payload lists are matched by index, so their
 * orders must agree.
 */
package com.peltelin.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.didi.sdk.business.api.EventProvider;
import com.didi.sdk.business.api.ServiceRegistry;
import com.didi.sdk.business.api.push.ServiceModule;
import com.didi.sdk.business.config.push.ServiceModuleConfig;
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq;
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq;
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq;
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.broadorder.BroadOrderDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderCancelledDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStriveFailDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStriveSucceedDiPushListener;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderStrivenDiPushListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

/** The push module found through ServiceLoader, and the broad-order listeners' bindings. */
@RunWith(RobolectricTestRunner.class)
public class PushModulesTest {

    @Test
    public void serviceModuleConfigIsFoundAndClearsTheEventListener() throws Exception {
        List<ServiceModule> modules = new ArrayList<>();
        // Collects every implementation on the classpath, so a second one would fail the size
        // check.
        ServiceLoader.load(ServiceModule.class).forEach(modules::add);
        assertEquals(1, modules.size());
        ServiceModule module = modules.get(0);
        assertEquals(ServiceModuleConfig.class, module.getClass());
        EventProvider provider = ServiceRegistry.getInstance().getEventProvider();
        // A listener is set first so that the null read after configure proves configure removed
        // it.
        provider.setListener(new EventProvider.Event.Listener() {
        });
        assertNotNull(provider.getListener());
        module.configure("1");
        assertNull(provider.getListener());
    }

    @Test
    public void broadOrderListenersBindTheirPayloads() {
        // These are listed in the same order as the payload classes below.
        List<AbsNormalDiPushListener<?>> listeners = Arrays.asList(new BroadOrderDiPushListener() {
        }, new OrderCancelledDiPushListener() {
        }, new OrderStriveFailDiPushListener() {
        }, new OrderStriveSucceedDiPushListener() {
        }, new OrderStrivenDiPushListener() {
        });
        List<Class<?>> payloads = Arrays.asList(DriverNewOrderComingReq.class, DriverOrderCancelledReq.class,
                OspreyOrderStriveFailReq.class, OspreyOrderStriveSuccReq.class, OspreyOrderStrivedReq.class);
        for (int i = 0; i < listeners.size(); i++) {
            AbsNormalDiPushListener<?> l = listeners.get(i);
            // Every listener shares one message type and differs only in payload. For example,
            // OrderCancelledDiPushListener pairs with DriverOrderCancelledReq, so its enum must be
            // named kPushMessageTypeDriverOrderCancelledReq.
            assertEquals(MsgType.kMsgTypeAppPushMessageReq, l.getMsgTypeEnum());
            assertEquals("kPushMessageType" + payloads.get(i).getSimpleName(), l.getPayloadTypeEnum().name());
            assertEquals(payloads.get(i), l.getPayloadMsgTypeClazz());
        }
    }
}
