/*
 * Binds invited-user records in one of two layouts fixed at construction: TYPE_LIST rows show
 * avatar, name, days and time, while any other type uses the grid layout with avatar and name
 * only.
 */
package com.zaldenex.kantian.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.InvitedUserBean;
import com.zaldenex.kantian.util.GlideUtils;

import java.util.List;

// 邀请记录
public class InviteRecordsAdapter extends BaseQuickAdapter<InvitedUserBean, BaseViewHolder> {

    public static final int TYPE_LIST = 0;
    public static final int TYPE_GRID = 1;
    private int type;

    public InviteRecordsAdapter(List<InvitedUserBean> data, int type) {
        super(getLayoutId(type), data);
        this.type = type;
    }

    /**
     * Static because it is evaluated as the super constructor argument, before the instance
     * exists; any value other than TYPE_LIST selects the grid layout.
     */
    private static int getLayoutId(int type) {
        return type == TYPE_LIST ? R.layout.item_invite_record_list : R.layout.item_invite_record_grig;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitedUserBean item) {
        // 头像
        GlideUtils.loadHeadImage(helper.getView(R.id.iv_head), item.getHeadImgUrl(), true);
        // The same stored type that picked the layout picks which fields are written, so rows and
        // layout stay matched.
        if (type == TYPE_LIST) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_days, String.valueOf(item.getDays()));
            helper.setText(R.id.tv_time, item.getPtTime());
        } else {
            helper.setText(R.id.tv_name, item.getName());
        }
    }

    public int getType() {
        return type;
    }
}
