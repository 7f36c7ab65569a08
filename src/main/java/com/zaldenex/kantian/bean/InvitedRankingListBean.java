/*
 * Wraps a list of InvitedRankingBean under the name ranking; the getter returns the stored list
 * itself, or null if never set.
 */
package com.zaldenex.kantian.bean;

import java.util.List;

public class InvitedRankingListBean {

    private List<InvitedRankingBean> ranking;

    public List<InvitedRankingBean> getRanking() {
        return ranking;
    }

    public void setRanking(List<InvitedRankingBean> ranking) {
        this.ranking = ranking;
    }
}
