/*
 * Fetches a CommListBean for the given type id over a blocking HTTP GET and reports the outcome
 * through the callback on the calling thread. The URL is passed through serverUrl and four headers
 * come from a fresh HeadBuilder. A 200 response is parsed with Gson and handed to onSucces. Any
 * other status, or any exception, goes to onError with the same fixed message.
 */
package com.zaldenex.kantian.model;

import static com.zaldenex.kantian.util.httplog.UserServicePathChangeInterceptorKt.serverUrl;
import com.google.gson.Gson;
import com.zaldenex.kantian.bean.CommListBean;
import com.zaldenex.kantian.callback.BeanCallback;
import com.zaldenex.kantian.interfaces.Icangtousdhi;
import com.zaldenex.kantian.service.HeadBuilder;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class CangTouShiModel implements Icangtousdhi {

    @Override
    public void doRequest(String id, final BeanCallback<CommListBean> mCallBack) {
        String url = "http://203.0.113.5:8080/xianService/weather/TownFutureRainfall?type="+id;
        HttpURLConnection conn = null;
        try {
            // The id is appended to the query string as is, with no encoding.
            URL reqUrl = new URL(serverUrl(url));
            HeadBuilder builder= HeadBuilder.create();
            conn = (HttpURLConnection) reqUrl.openConnection();
            // Only the connect wait is capped at 10 s; no read timeout is set in this method.
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("ak",builder.getAk());
            conn.setRequestProperty("sn",builder.getSn());
            conn.setRequestProperty("timestamp",builder.getTimestamp());
            conn.setRequestProperty("sid",builder.getSid());
            // getResponseCode sends the request; any status other than 200, including other 2xx
            // codes, is reported as failure.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                conn.getInputStream();
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        is));
                // Only the first line of the body is parsed. An empty body makes readLine return
                // null, Gson turns a null string into a null bean, and that null still goes to
                // onSucces.
                String temp = br.readLine();
                br.close();
                Gson g = new Gson();
                CommListBean response_bean = g.fromJson(temp,
                        CommListBean.class);
                mCallBack.onSucces(response_bean);
            }else {
                mCallBack.onError("请求失败");
            }
        } catch (Exception e) {
            // Failures from URL building, I/O, JSON parsing or the onSucces callback itself all
            // end up here.
            e.printStackTrace();
            mCallBack.onError("请求失败");
        } finally {
            // Runs on every path, so the connection is released after success, failure or
            // exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
