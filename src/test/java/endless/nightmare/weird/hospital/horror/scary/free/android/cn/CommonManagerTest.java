/*
 * Checks CommonManager on a launched MainActivity against Robolectric fakes. Started intents cover
 * the store, privacy and web addresses, and the package manager covers installed apps and
 * signatures. A local HTTP server covers network requests, and secure settings cover the device
 * id. opened() drains the started-activity queue, so each test sees only the intents its own calls
 * produced.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.syvitor.common.CommonManager;
import com.syvitor.util.LogUtil;

import org.junit.Before;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CommonManagerTest extends GameHost {
    /**
     * The store review address that both market calls and the rate button are expected to open.
     */
    private static final String REVIEW = "https://www.taptap.com/app/216869/review";
    private static final String WEB = "https://web.example/page";
    /**
     * A non-web scheme, so the test can tell the app address from the web fallback.
     */
    private static final String APP = "app://profile/1";
    /** A self-signed EC certificate, DER; its MD5 is 3bd4046f992d562819e4468436e3545d. */
    private static final String CERT = "MIIBMDCB16ADAgECAgh8SZde896EYDAKBggqhkjOPQQDAjAMMQowCAYDVQQDEwF0MCAXDTI2MTIx"
            + "NjAwNDUzMVoYDzIxMjYxMTIyMDA0NTMxWjAMMQowCAYDVQQDEwF0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEVh1Ur62PSi9M"
            + "Rr7S2tEOTtj8C3U/eagdPUS/dbo7hoExA6wmqFXPRBqHUbfIVavIGuyCvZI6bhqigykyDuCsmKMhMB8wHQYDVR0OBBYEFK/pVPXo"
            + "VRUWJDIibsXIn9rrpl//MAoGCCqGSM49BAMCA0gAMEUCIQDu6rn+1zacUSzWpC8VdzTQHJtGTkCbjBOo1NIEMCbUZAIgFN0sQo3Q"
            + "ZRU4s+4S4MSA37UNIdsiQP8aZ1yY8RfhwNM=";
    private CommonManager common;

    @Before
    public void start() {
        launch();
        common = CommonManager.Instance;
    }

    /** The addresses of the ACTION_VIEW intents started since the last call, in call order. */
    private List<String> opened() {
        List<String> urls = new ArrayList<>();
        // Each call removes the intent it returns, so no intent is counted twice. Inserting at
        // index 0 turns the queue's order into call order.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            // Any intent that is not a VIEW intent fails the test here rather than being skipped.
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            urls.add(0, i.getDataString()); // the latest comes first
        }
        return urls;
    }

    @Test
    public void getVersionNameReadsTheManifest() {
        assertEquals("1.2.9", common.GetVersionName());
    }

    @Test
    public void marketPrivacyAndWebCallsOpenTheirAddresses() {
        // GotoMarket and OpenAPPMarket both open the same review page, and the list follows the
        // call order.
        common.GotoMarket();
        common.OpenAPPMarket();
        common.ShowPrivacyPolicy();
        common.OpenWeb("https://a.example/");
        common.OpenApplication("https://b.example/");
        assertEquals(List.of(REVIEW, REVIEW, "https://privacy.example/", "https://a.example/", "https://b.example/"), opened());
    }

    @Test
    public void checkAppInstalledOpensAppUrlOnlyForAnInstalledApp() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.facebook.katana";
        launcher.activityInfo.name = "Main";
        // Registering a launcher entry is how the fake package manager is made to report this
        // package as installed.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.facebook.katana"), launcher);
        // Six identifiers yield five intents, so one identifier starts nothing. The first intent
        // is the app address for the installed package, and the other four are the web fallback.
        for (int ident = 0; ident <= 5; ident++) {
            common.CheckAppInstalled(ident, WEB, APP);
        }
        assertEquals(List.of(APP, WEB, WEB, WEB, WEB), opened());
        // Both calls open the web address, even for the package registered as installed.
        common.OpenApplication("com.facebook.katana", WEB);
        common.OpenApplication("com.twitter.android", WEB);
        assertEquals(List.of(WEB, WEB), opened());
    }

    @Test
    public void requestNetworkLogsTheJsonOfA200AnswerOnly() throws Exception {
        // Port 0 picks a free port, which is read back below to build the request address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body has two lines, so the expected log shows that only the first line is parsed
            // as JSON.
            byte[] body = "{\"coins\":5}\nsecond line".getBytes();
            if (path.equals("/empty")) {
                // A 200 with length -1 sends no body, and that answer is expected to log nothing.
                exchange.sendResponseHeaders(200, -1);
            } else {
                // Every other path answers 202 with the same body, which must also log nothing.
                exchange.sendResponseHeaders(path.equals("/ok") ? 200 : 202, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        try {
            String address = "http://127.0.0.1:" + server.getAddress().getPort();
            // The log is checked after server.stop, so each request is expected to finish before
            // its call returns.
            common.RequestNetwork(address + "/accepted", "GET");
            common.RequestNetwork(address + "/empty", "GET");
            common.RequestNetwork(address + "/ok", "GET");
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("RequestNetwork  --- jsonObject = {\"coins\":5}"), logs("CommonManager"));
    }

    @Test
    public void getSignIsTheMd5OfTheSigningCertificateOrNullWithoutOne() throws Exception {
        // With no signature installed for the package, the result is null.
        assertNull(common.GetSign());
        PackageInfo info = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
        // The signature carries the certificate's DER bytes, so GetSign is expected to hash the
        // certificate itself.
        info.signatures = new Signature[] {new Signature(Base64.getDecoder().decode(CERT))};
        shadowOf(main.getPackageManager()).installPackage(info);
        assertEquals("3bd4046f992d562819e4468436e3545d", common.GetSign());
    }

    @Test
    public void setBrightnessSetsTheWindowFromThe255Scale() {
        // 51 / 255 = 0.2, compared with a small tolerance for float rounding.
        common.SetBrightness(51);
        assertEquals(0.2f, main.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void deviceAnswersAndExitGame() {
        // The id is planted in secure settings first, so GetUdID is expected to return ANDROID_ID
        // exactly as stored.
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a0e1b2d4c6a");
        assertEquals("5f3c9a0e1b2d4c6a", common.GetUdID());
        assertTrue(common.IsStartGame());
        assertTrue(common.SwichState());
        // IsSDKLog follows LogUtil.isDebug, which GameHost resets to false after each test.
        assertFalse(common.IsSDKLog());
        LogUtil.SetIsDebug(true);
        assertTrue(common.IsSDKLog());
        common.ExitGame();
        // isFinishing shows that ExitGame finishes the activity.
        assertTrue(main.isFinishing());
    }
}
