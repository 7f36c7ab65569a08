/*
 * Reads the reward details from a rewarded-video callback's extra Bundle into final fields, once,
 * in the constructor. The getters only return those stored values.
 */
package com.zaldenex.kantian.advertisement;

import android.os.Bundle;

/**
 * 激励视频 onRewardArrived 回调中 extraInfo 的奖励信息
 */
public class RewardBundleModel {

    private final String rewardName;
    private final int rewardAmount;
    private final float rewardPropose;
    private final int serverErrorCode;
    private final String serverErrorMsg;

    public RewardBundleModel(Bundle bundle) {
        // A null bundle is replaced by an empty one, so every field still gets Bundle's default:
        // null for the two strings, 0 for the ints and 0.0f for the float.
        Bundle b = bundle == null ? new Bundle() : bundle;
        rewardName = b.getString("reward_name");
        rewardAmount = b.getInt("reward_amount");
        rewardPropose = b.getFloat("reward_propose");
        serverErrorCode = b.getInt("server_error_code");
        serverErrorMsg = b.getString("server_error_msg");
    }

    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }
    public float getRewardPropose() { return rewardPropose; }
    public int getServerErrorCode() { return serverErrorCode; }
    public String getServerErrorMsg() { return serverErrorMsg; }
}
