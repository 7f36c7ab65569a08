/*
 * Receives WeChat SDK callbacks and handles only authorization responses. A successful response
 * stores the code in MyApplication. When MyApplication.wx_type is "0", a background thread
 * exchanges the code for a token and openid, fetches the user's nickname and avatar, and opens
 * BindingMobilePhoneActivity with them; otherwise the activity just closes. Each callback branch
 * ends by finishing the activity.
 */
package com.zaldenex.kantian.wxapi;

import static com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt.serverUrl;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.BindingMobilePhoneActivity;
import com.zaldenex.kantian.view.ToastUtil;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信回调。登录授权（wx_type "0"）换取微信用户信息后去绑定手机号；
 * 账号绑定（wx_type "1"）只保存 code，由账号与安全页取用。
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 不是微信发来的请求时直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest callback when this activity instance is
        // reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only SendAuth responses are handled; any other response type simply closes the activity.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                String code = ((SendAuth.Resp) resp).code;
                // Saved before branching, so both flows can use it.
                MyApplication.setWx_code(code);
                if ("0".equals(MyApplication.wx_type)) {
                    // The network calls run off the main thread, and the activity stays open until
                    // getWXUser finishes it.
                    new Thread(() -> getWXUser(code)).start();
                } else {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showCus(this, "已取消微信授权");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.showCus(this, "微信授权被拒绝");
                finish();
                break;
            default:
                // Any other error code is only logged before the activity closes.
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
                finish();
                break;
        }
    }

    /**
     * code 换 access_token/openid，再取昵称头像，然后打开绑定手机号页
     */
    private void getWXUser(String code) {
        try {
            // Step one trades the one-time code for access_token and openid. getString throws if
            // either field is missing, as when the reply is an error object, and that goes to the
            // catch.
            JSONObject token = get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code="
                    + code + "&grant_type=authorization_code");
            String accessToken = token.getString("access_token");
            String openid = token.getString("openid");
            // Step two uses the token and openid to fetch the profile. Missing profile fields
            // become empty strings through optString.
            JSONObject user = get("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid);
            Intent intent = new Intent(this, BindingMobilePhoneActivity.class);
            intent.putExtra("openid", openid);
            intent.putExtra("accessToken", accessToken);
            intent.putExtra("wxCode", code);
            // unionid is used as the user id when present; otherwise openid is used.
            intent.putExtra("userId", token.optString("unionid", openid));
            intent.putExtra("nickName", user.optString("nickname"));
            intent.putExtra("headImageUrl", user.optString("headimgurl"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> ToastUtil.showCus(this, "微信登录失败"));
        }
        // Runs after both success and failure; on success it runs after the next activity has been
        // started.
        runOnUiThread(this::finish);
    }

    private JSONObject get(String url) throws Exception {
        // Each URL is passed through serverUrl before connecting. Only connecting is bounded, at
        // 10 seconds; no read timeout is set.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestMethod("GET");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            // Only the first line of the body is parsed, so the JSON must arrive on one line. An
            // HTTP error status makes getInputStream throw, which reaches getWXUser's catch.
            return new JSONObject(br.readLine());
        }
    }
}
