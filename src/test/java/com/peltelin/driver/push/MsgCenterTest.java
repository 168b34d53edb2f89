/*
 * Checks the message-centre provider that MsgService returns. It covers the provider's class and
 * how initialize sets the new-msg-box flag from a config. It also covers the tab cache kept in
 * CacheManager, the push listeners filed in DmcDiPushManager by message type, the new-version
 * toggle and one tracking event. All steps run in one test against shared instances, so their
 * order matters: each later initialize or toggle write overwrites the earlier state.
 */
package com.peltelin.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.api.push.DmcDiPushManager;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.core.msg.MsgBusinessServiceProviderImpl;
import com.didi.sdk.business.core.msg.api.MsgBusinessServiceProvider;
import com.didi.sdk.business.core.msg.api.MsgService;
import com.didi.sdk.business.core.msg.api.config.CacheManager;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;
import com.didi.sdk.business.core.msg.api.config.MsgTracker;
import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.util.HHMsgOmegaUtil;
import com.peltelin.driver.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The message-centre provider found through ServiceLoader and set up from its config. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    @Test
    public void providerIsFoundAndTheConfigApplied() throws Exception {
        TestApp.setUp();
        MsgBusinessServiceProvider provider = MsgService.getInstance().getProvider();
        assertSame(MsgBusinessServiceProviderImpl.class, provider.getClass());
        MsgTracker.ITrackerDelegate tracker = new MsgTracker.ITrackerDelegate() {
        };
        // The Kotlin builder takes a function, so the Java lambda has to return Unit.INSTANCE.
        MsgCenterConfig config = MsgCenterConfig.Companion.build(b -> {
            b.isNewVersion(true).tracker(tracker);
            return kotlin.Unit.INSTANCE;
        });
        assertSame(tracker, config.getTracker());
        provider.initialize(config);
        assertTrue(MsgService.getInstance().isNewMsgBox());
        // A default config sets the flag back to false, so initialize overwrites the earlier value
        // rather than keeping it.
        provider.initialize(new MsgCenterConfig.Builder().build());
        assertFalse(MsgService.getInstance().isNewMsgBox());

        List<PagerInfo.Tab> tabs = new ArrayList<>();
        tabs.add(new PagerInfo.Tab());
        provider.setTabCache(tabs);
        // The provider stores the very list it was given, not a copy.
        assertSame(tabs, CacheManager.getInstance().getTabCache());
        provider.setTabCache(null);
        // Setting null and then reading gives an empty list, not null.
        assertTrue(provider.getTabCache().isEmpty());

        DmcDiPushListener<String> listener = new DmcDiPushListener<String>() {
            @Override
            public int[] getTargetMsgTypes() {
                return new int[]{3, 5};
            }

            @Override
            public void onReceived(DmcMsg<String> dmcMsg) {
            }
        };
        // The listener is filed under each type from getTargetMsgTypes, 3 and 5. After
        // unregistering, type 3 no longer holds it either.
        provider.registerDmcDiPushListener(listener);
        assertEquals(List.of(listener), DmcDiPushManager.getInstance().getListeners(5));
        provider.unregisterDmcDiPushListener(listener);
        assertTrue(DmcDiPushManager.getInstance().getListeners(3).isEmpty());

        TestApp.toggles("{\"hhdriver_swich_msgcenter_new\":{\"allow\":true}}");
        assertTrue(provider.isNewVersionApollo());
        // Writing an empty set drops the toggle, which then reads as off.
        TestApp.toggles("{}");
        assertFalse(provider.isNewVersionApollo());

        // A null parameter map still yields an event carrying the page. TestApp.events records
        // each event as its name followed by its parameters.
        HHMsgOmegaUtil.trackMsgItemSw("msg_list", null);
        assertEquals(List.of("hh_msg_item_sw {page=msg_list}"), TestApp.events());
    }
}
