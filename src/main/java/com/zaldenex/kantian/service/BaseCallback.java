/*
 * Adapts Retrofit's Callback into a status-aware one: an HTTP 200 body that is one of five known
 * result beans is checked for status 0 and sent either to the abstract onResponse(T) or to
 * onFailure(msg, status), while any other body type is passed on unchecked. Non-200 codes and
 * transport errors end in onFailure(String), which shows a toast. Subclasses implement
 * onResponse(T) and may override either onFailure.
 */
package com.zaldenex.kantian.service;

import com.zaldenex.kantian.MyApplication;
import com.zaldenex.kantian.bean.CodeBean;
import com.zaldenex.kantian.bean.SmsCodeBean;
import com.zaldenex.kantian.bean.Result;
import com.zaldenex.kantian.bean.DataResult;
import com.zaldenex.kantian.bean.MsgResult;
import com.zaldenex.kantian.mvvm.DataObserver;
import com.zaldenex.kantian.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only exactly 200 counts as success; any other code, including other 2xx, goes to
        // onFailure with the HTTP reason phrase.
        if (response.code() == 200) {
            // Each bean type has its own status and message getters, so the checks form an
            // instanceof chain; status 0 means success for every one of them.
            if (response.body() instanceof Result) {
                Result result = (Result) response.body();
                if (result.getStatus() == 0) {
                    onResponse(response.body());
                } else {
                    onFailure(result.getMsg(), result.getStatus());
                }
            } else if (response.body() instanceof DataResult) {
                DataResult result = (DataResult) response.body();
                if (result.getStatus() == 0) {
                    onResponse(response.body());
                } else {
                    onFailure(result.getMessage(), result.getStatus());
                }
            }else if(response.body() instanceof MsgResult){
                MsgResult msgResult = (MsgResult)response.body();
                if(msgResult.getStatus() == 0){
                    onResponse(response.body());
                }else{
                    // MsgResult and CodeBean messages are not read here, so a fixed text is shown.
                    onFailure("请求失败", msgResult.getStatus());
                }
            }else if(response.body() instanceof CodeBean){
                CodeBean result = (CodeBean)response.body();
                if(result.getStatus() == 0){
                    onResponse(response.body());
                }else{
                    onFailure("请求失败", result.getStatus());
                }
            }else if(response.body() instanceof SmsCodeBean){
                SmsCodeBean result = (SmsCodeBean)response.body();
                if(result.getStatus() == 0){
                    onResponse(response.body());
                }else{
                    onFailure(result.getMsg(), result.getStatus());
                }
            } else {
                // Bodies of any other type, and a null body, which matches no instanceof check,
                // reach onResponse without a status check.
                onResponse(response.body());
            }
        } else {
            onFailure(response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport errors print the stack trace and are passed on to onFailure(String).
        t.printStackTrace();
        onFailure("请求失败");
    }

    public abstract void onResponse(T response);

    /**
     * Status 53 also posts true to the shared login-expired LiveData before the message is shown;
     * LiveData.setValue must be called on the main thread.
     */
    public void onFailure(String msg, int status) {
        if (status == 53) {
            DataObserver.INSTANCE.getLoginExpiredLiveData().setValue(true);
        }
        onFailure(msg);
    }

    /**
     * In this class every failure path ends here, so overriding this method changes the toast for
     * all of them.
     */
    public void onFailure(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
    }
}
