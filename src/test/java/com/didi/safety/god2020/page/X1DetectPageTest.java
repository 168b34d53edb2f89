package com.didi.safety.god2020.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.safety.god.R;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.manager.ResultManager;
import com.didi.sdk.business.core.home.util.ApiConstants;
import com.didi.sdk.foundation.hybrid.FusionWebActivity;
import com.peltelin.driver.TestApp;
import com.peltelin.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class X1DetectPageTest {
    /**
     * A five-character prefix plus these twelve characters makes a seventeen-character VIN.
     */
    private static final String TAIL = "000000000001";
    /**
     * Filled by the ResultManager listener with each result code, so press can check the last one
     * after a page finishes.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        ResultManager.getInstance().setResultListener((code, msg) -> results.add(code));
    }

    /** The page for the VIN with this prefix; identified: the server's ids for it already filled in. */
    private static X1DetectPage open(String prefix, boolean identified) {
        UploadResp2 card = new UploadResp2("X1", prefix + TAIL);
        // Each row gives a prefix, a brand id and a series id; when identified is false the ids
        // stay null and the page has to query the VIN itself.
        for (String[] v : StandInServer.VIN_PREFIXES) {
            if (identified && v[0].equals(prefix)) {
                card.brandId = v[1];
                card.seriesId = v[2];
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X1DetectActivity.class)
                .putExtra(X1DetectActivity.EXTRA_UPLOAD_RESP, card);
        // setup runs the activity through its start-up steps before the page field is read.
        return Robolectric.buildActivity(X1DetectActivity.class, intent).setup().get().page;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static List<String> reports() {
        // Only API reports count here, so other tracking events do not change the counts that the
        // waits below compare.
        return TestApp.events().stream().filter(e -> e.startsWith("safety_god_api")).collect(Collectors.toList());
    }

    /** Queries the VIN, then submits the rule check and waits for the page to show the answer. */
    private static X1DetectPage submitted(String prefix) throws Exception {
        X1DetectPage page = open(prefix, false);
        page.vinButton.performClick();
        // The VIN query is complete once it has filled in seriesId, and only then does the primary
        // button submit the rule check.
        TestApp.await(() -> page.uploadResp.seriesId != null);
        int before = reports().size();
        page.primaryButton.performClick();
        // Both conditions are needed: a new report shows the request came back, and a title other
        // than the default one shows the page has rendered the answer.
        TestApp.await(() -> reports().size() > before && !text(page.titleView).equals(page.activity.getString(R.string.safety_god_x1_title)));
        return page;
    }

    /** The buttons of the notice that the page's own rule check shows. */
    private static List<Button> notice(X1DetectPage page) throws Exception {
        TestApp.await(() -> {
            // The notice is added as a fragment tagged x1_rule after the page's own check answers,
            // so the wait holds until the fragment exists and its view has been created.
            Fragment f = page.activity.getSupportFragmentManager().findFragmentByTag("x1_rule");
            return f != null && f.getView() != null;
        });
        // The buttons sit in the same hh_dialog_buttons container the dialog factories use, in
        // display order.
        ViewGroup group = page.activity.getSupportFragmentManager().findFragmentByTag("x1_rule").getView().findViewById(R.id.hh_dialog_buttons);
        List<Button> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            buttons.add((Button) group.getChildAt(i));
        }
        return buttons;
    }

    /** Taps the button: a redetect (one digit) goes back to the first step, an ending finishes with that result. */
    private void press(X1DetectPage page, Button button, String text, String outcome) {
        assertEquals(text, text(button));
        button.performClick();
        // A one-digit outcome such as "5" is a redetect action code; a three-digit one such as
        // "104" is a result code delivered to the listener.
        if (outcome.length() == 1) {
            assertNull(page.uploadResp.brandId);
            assertEquals(page.activity.getString(R.string.safety_god_x1_btn_text_step0), text(page.vinButton));
            // The event carries the page's click count at the time of the press.
            assertTrue(TestApp.events().contains("safety_god_x1_page {action=" + outcome + ", clickCount=" + page.clickCount + "}"));
            return;
        }
        assertTrue(page.activity.isFinishing());
        assertEquals(Integer.valueOf(outcome), results.get(results.size() - 1));
        // Only the 106 ending, used by the LGBH5 case, also starts FusionWebActivity, aimed at the
        // join path with series S0301.
        if (outcome.equals("106")) {
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TestApp.baseUrl() + "/join?series=S0301", web.getStringExtra(FusionWebActivity.EXTRA_URL));
        }
    }

    @Test
    public void vinQueryFillsTheCarAndRebindsTheButtonToRedetect() throws Exception {
        X1DetectPage page = open("LSGKE", false);
        page.vinButton.performClick();
        TestApp.await(() -> page.uploadResp.seriesId != null);
        assertEquals("B01", page.uploadResp.brandId);
        assertEquals("别克 英朗 车架号 LSGKE" + TAIL, text(page.carInfoView));
        // The VIN query counts as one click, and the button text changes to the step 1 label,
        // which press then uses to redetect with action 5.
        assertEquals(1, page.clickCount);
        press(page, page.vinButton, page.activity.getString(R.string.safety_god_x1_btn_text_step1), "5");
    }

    @Test
    public void passingRuleCheckIsReportedOnceAndRefreshesThePage() throws Exception {
        X1DetectPage page = submitted("LSGKE");
        assertEquals("车型检测通过", text(page.titleView));
        assertEquals("别克 英朗 符合平台车型要求", text(page.bodyView));
        // A passing check reports exactly once, with code 1 and the server's apiCode 100000.
        assertEquals(List.of("safety_god_api {collectType=X1, code=1, apiCode=100000, cmd=X1RuleCheck}"), reports());
    }

    @Test
    public void failedChecksBindButtonsThatEndOrRedoTheFlow() throws Exception {
        String[][] cases = {
                // VIN prefix, title of the answer, first button and its outcome, second button and its outcome
                {"LB37A", "车型不符合规则", "换车绑定", "104", "重新检测", "6"},
                {"LFV2A", "车型待审核", "重新检测", "7", "继续提交", "105"},
                {"LGBH5", "暂不支持公司车辆", "重新检测", "8", "租车/购车加盟", "106"}};
        for (String[] c : cases) {
            // b picks the button: b = 0 uses c[2] and c[3], b = 1 uses c[4] and c[5], so each case
            // is run once per button.
            for (int b = 0; b < 2; b++) {
                // A new page for every press, because an ending finishes the activity.
                X1DetectPage page = submitted(c[0]);
                assertEquals(c[1], text(page.titleView));
                String report = reports().get(reports().size() - 1);
                // A failed rule check reports code 3 and leaves apiCode out.
                assertTrue(report, report.contains("code=3") && !report.contains("apiCode"));
                press(page, b == 0 ? page.primaryButton : page.secondaryButton, c[2 + 2 * b], c[3 + 2 * b]);
                // the page's own check of an identified car: the same buttons in a notice
                X1DetectPage opened = open(c[0], true);
                press(opened, notice(opened).get(b), c[2 + 2 * b], c[3 + 2 * b]);
            }
        }
    }

    @Test
    public void occlusionReopensThePageAndTransportErrorsOfferAReload() throws Exception {
        // The occlusion answer comes both from a submitted check and from the page's own check of
        // an identified car, and in both cases it clears seriesId so the car has to be queried
        // again.
        for (X1DetectPage page : new X1DetectPage[]{submitted("LVSHF"), open("LVSHF", true)}) {
            TestApp.await(() -> text(page.titleView).equals("车辆照片有遮挡"));
            assertNull(page.uploadResp.seriesId);
        }
        X1DetectPage page = open("LSGKE", false);
        page.vinButton.performClick();
        TestApp.await(() -> page.uploadResp.seriesId != null);
        // Pointing the dev config at an unreachable port makes the next request fail; the report
        // then has code 2, apiCode -1 and the connection error text.
        TestApp.write(ApiConstants.DEV_CONFIG_FILE, "http://127.0.0.1:1");
        page.primaryButton.performClick();
        TestApp.await(() -> reports().size() == 2);
        assertEquals("safety_god_api {collectType=X1, code=2, apiCode=-1, errMsg=Connection refused, cmd=X1RuleCheck}", reports().get(1));

        X1DetectPage opened = open("LSGKE", true);
        // When the page's own check fails on the transport, the notice offers a single reload
        // button.
        Button reload = notice(opened).get(0);
        assertEquals("重新加载", text(reload));
        TestApp.setUp();
        reload.performClick();
        TestApp.await(() -> text(opened.titleView).equals("车型检测通过"));
    }
}
