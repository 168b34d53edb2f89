/*
 * Checks both DmcMsg constructors. The UnifyReq one copies the seven envelope fields and parses
 * the JSON body string into Body, the type the handler declares. The JSONObject one uses the
 * object as the body and leaves the envelope at its defaults.
 */
package com.peltelin.driver.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.didi.sdk.business.api.push.MessageHandler;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Both DmcMsg constructors parse the body into the handler's type. */
@RunWith(RobolectricTestRunner.class)
public class DmcMsgTest {

    static class Body {
        String title;
        int count;
    }

    /**
     * This is an anonymous subclass, so Body stays readable in the class's generic signature at
     * run time; a plain instance would lose it to erasure.
     */
    private final MessageHandler<Body> handler = new MessageHandler<Body>() {
    };

    @Test
    public void unifyReqKeepsTheEnvelopeAndParsesTheBody() {
        DmcMsg<Body> msg = new DmcMsg<>(new UnifyReq(7, "m1", "notice", 3, 600, "high", "app",
                "{\"title\":\"新消息\",\"count\":2}"), handler);
        assertEquals("7 m1 notice 3 600 high app", msg.requestId + " " + msg.msgId + " " + msg.msgType + " "
                + msg.businessId + " " + msg.expireTime + " " + msg.level + " " + msg.media);
        assertEquals("新消息", msg.body.title);
        assertEquals(2, msg.body.count);
        // A null body string yields a null body rather than an error, while malformed JSON throws
        // Gson's JsonParseException out of the constructor.
        assertNull(new DmcMsg<>(new UnifyReq(1, "", "", 0, 0, "", "", null), handler).body);
        assertThrows(JsonParseException.class, () -> new DmcMsg<>(new UnifyReq(1, "", "", 0, 0, "", "", "{bad"), handler));
    }

    @Test
    public void jsonObjectBecomesTheBodyWithDefaultEnvelope() throws Exception {
        DmcMsg<Body> msg = new DmcMsg<>(new JSONObject("{\"title\":\"t\",\"count\":5}"), handler);
        // Traced: "0" + " " + msgId + msgType + " 0 0" equals "0  0 0" only if msgId and msgType
        // are both empty and requestId, businessId and expireTime are 0.
        assertEquals("0  0 0", msg.requestId + " " + msg.msgId + msg.msgType + " " + msg.businessId + " " + msg.expireTime);
        assertEquals("t", msg.body.title);
        assertEquals(5, msg.body.count);
    }
}
