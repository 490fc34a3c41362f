/*
 * Drives the app's singleton managers for analytics, anti-addiction, push notifications and in-app
 * purchases, and checks what each leaves behind. The evidence is log lines read back by tag
 * through logs, toasts, SharedPreferences entries, messages to the game read through unity, and
 * the state kept by the OneSignal and YFAntiaddiction stubs. Every test begins in start, so the
 * host is launched and LogUtil's debug switch is on before any manager call. The anti-addiction
 * tests play SDK callbacks through the listener the stub captured during Init.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.fineboost.antiaddiction.YFAntiaddiction;
import com.onesignal.OneSignal;
import com.syvitor.analytics.AnalyticsManager;
import com.syvitor.antiaddiction.AntiaddictionManager;
import com.syvitor.oneSignal.OneSignalManager;
import com.syvitor.pay.IAPManager;
import com.syvitor.util.LogUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

/** Analytics, anti-addiction, OneSignal and IAP, as MainActivity creates them. */
public class ManagersTest extends GameHost {

    @Before
    public void start() {
        launch();
        // The assertions compare the managers' log lines, so the debug switch is turned on before
        // any test body runs.
        LogUtil.SetIsDebug(true);
    }

    @Test
    public void initAnalyticsInitialisesAdjustAndGameAnalytics() {
        AnalyticsManager.Instance.InitAnalytics();
        // Each SDK wrapper logs under its own tag, so Adjust and GameAnalytics initialisation are
        // checked separately; the GA line also carries the versionName, 1.2.9.
        assertEquals(List.of("InitAnalytics -- Adjust"), logs("AnalyticsAdjust"));
        assertEquals(List.of("InitAnalytics --- GA versionName = 1.2.9"), logs("AnalyticsGA"));
    }

    @Test
    public void eventsRouteByTypeNameAndAnUnknownTypeIsIgnored() {
        AnalyticsManager analytics = AnalyticsManager.Instance;
        analytics.InitAnalytics();
        // Clearing drops the InitAnalytics lines, so only the event lines are compared below.
        ShadowLog.clear();
        analytics.OnEvent("start", "GameAnalytics");
        analytics.OnEvent("score", 5, "GameAnalytics");
        analytics.OnEvent("start", "Adjust");
        // An Adjust event with a value leaves no Adjust line: only the id-only start event appears
        // under AnalyticsAdjust below.
        analytics.OnEvent("score", 5, "Adjust");
        // Firebase is not a routed type and yields no line under any of the three tags compared
        // below.
        analytics.OnEvent("start", "Firebase");
        // The type match is case-sensitive: lowercase adjust misses the Adjust route and is logged
        // under AnalyticsBase instead.
        analytics.OnEvent("score", 5, "adjust");
        assertEquals(List.of("OnEvent --- GA eventId = start", "OnEvent --- GA eventId = score, value = 5"),
                logs("AnalyticsGA"));
        assertEquals(List.of("OnEvent --- Adjust  eventId = start"), logs("AnalyticsAdjust"));
        assertEquals(List.of("OnEvent --- eventId = score, value = 5"), logs("AnalyticsBase"));
    }

    @Test
    public void adjustRecordsOnlyLh0k06() {
        AnalyticsManager analytics = AnalyticsManager.Instance;
        analytics.InitAnalytics();
        SharedPreferences adjust = main.getSharedPreferences("adjustData", Context.MODE_PRIVATE);
        // An Adjust event other than lh0k06 writes nothing to the adjustData preferences.
        analytics.OnEvent("level_1", "Adjust");
        assertTrue(adjust.getAll().isEmpty());
        analytics.OnEvent("lh0k06", "Adjust");
        // Sent twice to show that a repeat keeps a single entry whose key and value are both the
        // event id, so the size stays 1.
        analytics.OnEvent("lh0k06", "Adjust");
        assertEquals("lh0k06", adjust.getString("lh0k06", ""));
        assertEquals(1, adjust.getAll().size());
    }

    @Test
    public void antiaddictionListenerToastsLoginErrorsAndReportsLoginStatusZero() {
        AntiaddictionManager.Instance.Init(main);
        // The stub kept this listener when Init passed it to YFAntiaddiction.init, so these calls
        // act as the SDK's callbacks.
        YFAntiaddiction.listener.loginError("bad id", 1);
        assertEquals("身份信息输入错误！请重新输入", ShadowToast.getTextOfLatestToast());
        // Status 1 sends nothing to the game; only status 0 gives a message, LoginState(0).
        YFAntiaddiction.listener.loginStatus(1);
        YFAntiaddiction.listener.loginStatus(0);
        assertEquals(List.of("LoginState(0)"), unity());
    }

    @Test
    public void antiaddictionCallsAskTheSdkAndReturnItsAnswer() {
        AntiaddictionManager anti = AntiaddictionManager.Instance;
        anti.Init(main);
        // The stub answers showRealNameDialog with loginError, which the manager's listener turns
        // into the single toast counted next.
        anti.ShowRealNameDialog();
        assertEquals(1, ShadowToast.shownToastCount());
        anti.LoginOut();
        anti.CheckAbled();
        anti.Pay(6);
        assertFalse(anti.IsRegistered());
        assertFalse(anti.CanPay(6));
        // The stub returns 0 from every getter, so a zero sum is expected when each of the seven
        // wrappers returns the SDK's answer as it is.
        assertEquals(0, anti.MaxAmount() + anti.SignleAmount() + anti.LeftAmount() + anti.MaxTime()
                + anti.LeftTime() + anti.GetUserType() + anti.GetLastTimeUserType());
        // These are the listener's log lines for the callbacks the stub fires from LoginOut and
        // CheckAbled.
        assertTrue(logs("AntiaddictionController").containsAll(List.of("loginOut", "checkSuccess --- b = false")));
    }

    @Test
    public void oneSignalInitSetsUpAndPostNotificationHandsOnThePayload() throws Exception {
        OneSignalManager push = OneSignalManager.Instance;
        push.Init(main);
        assertEquals(OneSignal.LOG_LEVEL.NONE, OneSignal.logLevel);
        assertSame(main, OneSignal.appContext);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);

        // Taken before the post so the expected send time can be derived: 60 seconds ahead is now
        // + 60000 ms.
        long now = System.currentTimeMillis();
        push.PostNotification("en", "Come back", "Night shift", 60);
        // The stub's list is static and never cleared, so this test's notification is the last
        // entry, not the first.
        JSONObject sent = OneSignal.notifications.get(OneSignal.notifications.size() - 1);
        assertEquals("Night shift", sent.getJSONObject("headings").getString("en"));
        assertEquals("Come back", sent.getJSONObject("contents").getString("en"));
        // send_after is parsed as local time with the same pattern; the 2000 ms tolerance covers
        // the milliseconds the format drops and the time between now and the post.
        long sendAfter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sent.getString("send_after")).getTime();
        assertEquals(now + 60000, sendAfter, 2000);
        push.CancelNotification();
        // With the stub, GetUserId gives an empty string.
        assertEquals("", push.GetUserId());
        assertTrue(logs("OneSignalController").contains("CancelNotification  ---  "));
    }

    @Test
    public void iapLogsAsWrittenAndTheSubscriptionChecksReturnTrue() {
        IAPManager iap = IAPManager.Instance;
        iap.InitIAP();
        iap.QuerySkuDetails("subs");
        iap.Purchase("uuid", "inapp", "subs");
        iap.ConsumeOrder("token");
        iap.QueryPurchases("inapp");
        // QueryPurchases adds no IAPManager line, and Purchase logs its second argument, inapp, as
        // the itemType.
        assertEquals(List.of("Init --- ", "QuerySkuDetails --- 查询商品详情  itemType = subs",
                "GoodsPurchase --- 商品购买 itemType = inapp", "ConsumeOrder --- sku = token"), logs("IAPManager"));
        assertTrue(iap.IsSubscribe() && iap.IsStandardSubs() && iap.IsPremiumSubs());
    }
}
