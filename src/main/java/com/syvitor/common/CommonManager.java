/*
 * Gathers platform helpers that other code reaches through the static Instance. They read the
 * version name, an MD5 of the signing certificate and the ANDROID_ID, open web pages or installed
 * apps through ACTION_VIEW intents, run a blocking HTTP request that only logs its JSON reply, set
 * screen brightness and finish the activity. Every method works through the Activity passed to the
 * constructor, so that activity must be non-null. The public isStartGame flag is what IsStartGame
 * returns.
 */
package com.syvitor.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.syvitor.util.BrightnessUtil;
import com.syvitor.util.LogUtil;

import endless.nightmare.weird.hospital.horror.scary.free.android.cn.MainActivity;
import endless.nightmare.weird.hospital.horror.scary.free.android.cn.ManagerProtectActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

// 通用管理类
public class CommonManager
{
    private Activity mActivity;

    private String TAG = "CommonManager";


    MainActivity mainActivity = null;
    private ManagerProtectActivity managerProtectActivity = null;
    public static CommonManager Instance;

    public CommonManager(Activity mActivity_)
    {
        this.mActivity = mActivity_;
    }

    /**
     * Defaults to true; being public, it can be changed directly and IsStartGame reports the
     * current value.
     */
    public boolean isStartGame = true; //启动游戏

    //获取权限
    public boolean isPermission = false;

    /**
     * 获取版本名称
     * @return 当前应用的版本名称
     */
    public String GetVersionName() {
        // Returns null instead of throwing when the package lookup fails.
        try {
            //指定包名获取包信息
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            // 获取版本名称
            LogUtil.d(TAG, "getVersionName当前版本号是："+info.versionName);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 进入商店评价界面
    public void GotoMarket(){
        LogUtil.d(TAG,"GotoMarket");
        // Opens the review URL through the one-argument OpenApplication, so no installed-app check
        // is made; OpenAPPMarket does the same.
        OpenApplication("https://www.taptap.com/app/216869/review");
    }

    // 进入商店评价界面

    public void OpenAPPMarket() {
        LogUtil.d(TAG, "OpenAPPMarket ---  ");
        OpenApplication("https://www.taptap.com/app/216869/review");
    }

    // 展示隐私政策
    public void ShowPrivacyPolicy(){
        Intent intent = new Intent();
        // ACTION_VIEW on a web URI goes to the default browser; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        intent.setData(Uri.parse("https://privacy.example/"));//Url 就是网页的Url

        intent.setAction(Intent.ACTION_VIEW);
        mActivity.startActivity(intent); //启动浏览器
    }

    /**
     * 打开网址
     * param _url
     */
    public void OpenWeb(String _url){

        // The URL is used as given, so its scheme decides which app opens it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
        mActivity.startActivity(intent);
    }

    /**
     * 是否开启SDK日志
     * return boolean  true yes ,false no
     */
    public boolean IsSDKLog() {
        // Reads LogUtil.isDebug on each call, so it follows later changes to that flag.
        return LogUtil.isDebug;
    }

    /**
     * ident 0 to 3 select a package for OpenApplication(packageName, webUrl, appUrl): appUrl when
     * that app is installed, webUrl when it is not. ident 4 opens webUrl directly. Any other value
     * does nothing.
     */
    public void CheckAppInstalled(int ident, String webUrl, String appUrl) {
        LogUtil.d(TAG, String.format("CheckAppInstalled ident=%s", ident));
        if (ident == 0) {
            OpenApplication("com.facebook.katana", webUrl, appUrl);
        } else if (ident == 1) {
            OpenApplication("com.google.android.youtube", webUrl, appUrl);
        } else if (ident == 2) {
            OpenApplication("com.instagram.android", webUrl, appUrl);
        } else if (ident == 3) {
            OpenApplication("com.twitter.android", webUrl, appUrl);
        } else if (ident == 4) {

            OpenApplication(webUrl);
        }
    }

    /**
     * 根据包名打开App
     * param packageName  包名
     * param webUrl  网页
     * param appUrl  App的url
     * return
     */
    public void OpenApplication(String packageName, String webUrl, String appUrl) {
        LogUtil.d(TAG, String.format("OpenApplication   packageName=%s,webUrl=%s,appUrlt=%s", packageName, webUrl ,appUrl));
        // 通过包名检查是否能启动此APP
        if (mActivity.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            LogUtil.d("CommonClass", "OpenApplication  打开网页");
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(webUrl));
            mActivity.startActivity(intent);
        } else {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
        }
    }

    public void OpenApplication(String webURL) {
        LogUtil.d(TAG, String.format("OpenApplication ---- webURL=%s", webURL));
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(webURL));
        mActivity.startActivity(intent);
    }

    /**
     * 根据包名打开应用市场下载
     * param packageName  包名
     * param webUrl  应用市场对应App的url ，（例如：谷歌市场 market://,taptap://）
     * return
     */
    public void OpenApplication(String packageName, String webUrl) {
        LogUtil.d(TAG, String.format("OpenApplication   packageName=%s,webUrl=%s", packageName, webUrl));
        // 通过包名检查是否能启动此APP
        if (mActivity.getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            LogUtil.d("CommonClass", "OpenApplication  没有APP打开网页");
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(webUrl));
            mActivity.startActivity(intent);
        } else {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /**
     * 发起网络请求
     * param connection_Url  http请求地址
     * param requestMethod  请求方法
     * return void
     */
    public void RequestNetwork(String connection_Url, String requestMethod) {
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null; // 用来接收流的
        try {
            URL url = new URL(connection_Url);
            connection = (HttpURLConnection)url.openConnection(); //得到connection对象
            // Connect and read each give up after 5000 ms with SocketTimeoutException, an
            // IOException caught below.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // An unsupported method name raises ProtocolException, also caught as an IOException.
            connection.setRequestMethod(requestMethod);
            // getResponseCode sends the request and blocks. On the main thread Android throws
            // NetworkOnMainThreadException, which none of these catches handle, so call this from
            // a worker thread.
            int responseCode = connection.getResponseCode(); // 获取 请求Code
            // Any status other than 200 skips reading and returns without logging.
            if (responseCode == HttpURLConnection.HTTP_OK) { // 成功
                inputStream = connection.getInputStream(); // 这个是获取的数据
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // Only the first line of the body is parsed, so a JSON reply spread over several
                // lines fails with JSONException.
                String jsonStr = bufferedReader.readLine();
                // An empty body reads as null: parsing "" fails as JSON, caught below.
                JSONObject jsonObject = new JSONObject(jsonStr != null ? jsonStr : "");
                Log.d(TAG, "RequestNetwork  --- jsonObject = " + jsonObject.toString());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the stream it wraps; the separate stream close covers
            // a failure after the stream opened but before the reader was built.
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Outside the inner try, so disconnect still runs if a close threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // 是否启动游戏
    public boolean IsStartGame(){
        LogUtil.d(TAG, "IsStartGame  ---  isStartGame = "+isStartGame);
        return isStartGame;
    }

    /**
     *  md5加密  获取包的签名信息
     */
    public String GetSign(){

        try {
            // Only the first entry of the package signatures is hashed.
            PackageInfo packageInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            CertificateFactory certFactory = CertificateFactory
                    .getInstance("x.509");
            //取出证书Certificate
            X509Certificate cert = (X509Certificate) certFactory
                    .generateCertificate(new ByteArrayInputStream(packageInfo.signatures[0]
                            .toByteArray()));
            // MD5摘要
            byte[] sig = cert.getEncoded();
            // MD5 yields 16 bytes, so the result is 32 lower-case hex characters.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(sig);
            byte[] digest = md5.digest();
            StringBuffer hexString = new StringBuffer();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints "ff"
                // rather than "ffffffffffffffff", and 0x0A prints "a", which the check below pads
                // to "0a".
                String byteHex = Long.toHexString(digest[i] & 0xFF);
                if (byteHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(byteHex);
            }
            return hexString.toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after any caught failure, so callers must handle null.
        return null;
    }

    public void SetBrightness(final int brightness) {

        LogUtil.d(TAG, "SetBrightness --- brightness = " + brightness);
        // Runs on the UI thread whichever thread calls this; the method returns before the
        // brightness is saved.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The shared helper is created once, bound to this activity, and reused by later
                // calls.
                if (BrightnessUtil.Instance == null) {
                    BrightnessUtil.Instance = new BrightnessUtil(mActivity);
                }
                BrightnessUtil.Instance.SaveBrightness(brightness);
            }

        });
    }

    public void ExitGame(){
        // Finishes only this activity; the process itself is not stopped here.
        mActivity.finish();
    }

    public String GetUdID(){
        // Returns the platform ANDROID_ID string as the resolver gives it.
        return Settings.Secure.getString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean SwichState() {
        // Always true; no state is read.
        return true;
    }
}
