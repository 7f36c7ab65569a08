// Stand-in for the WeChat SDK's factory (the served SDK needs the WeChat app, which this machine lacks): its API
// reports WeChat as not installed and answers a login request as WeChat answers one the user grants (a new code
// for each request, the request's state), by starting the app's wxapi.WXEntryActivity with that answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.ILog;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        public boolean registerApp(String appId) { return false; }

        public boolean registerApp(String appId, long flags) { return false; }

        public void unregisterApp() { }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) return false;
            handler.onResp(new SendAuth.Resp(intent.getExtras()));
            return true;
        }

        public boolean isWXAppInstalled() { return false; }

        public int getWXAppSupportAPI() { return 0; }

        public boolean openWXApp() { return false; }

        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) return false;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = java.util.UUID.randomUUID().toString().replace("-", "");
            resp.transaction = req.transaction;
            resp.state = ((SendAuth.Req) req).state;
            android.os.Bundle answer = new android.os.Bundle();
            resp.toBundle(answer);
            context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtras(answer).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        public boolean sendReq(BaseReq req, SendReqCallback callback) { return sendReq(req); }

        public boolean sendResp(BaseResp resp) { return false; }

        public void detach() { }

        public void setLogImpl(ILog log) { }
    }
}
