/*
 * Lists typhoon forecast sources as rows, each with a name, three colour bars and a state badge.
 * The row with the name checked first is pinned: it has its own badge colour and note, and its
 * clicks do nothing. Other rows show a VIP icon to non-VIP users and post EventOpenVip when
 * clicked. For VIP users, a click flips the source's saved selection through TaifengModeInstance,
 * posts the resulting data on EventBus and rebinds all rows.
 */
package com.zaldenex.kantian.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.EventOpenVip;
import com.zaldenex.kantian.bean.TaifengMode;
import com.zaldenex.kantian.util.TaifengModeInstance;

import org.greenrobot.eventbus.EventBus;

public class TaifengModeAdater extends BaseQuickAdapter<TaifengMode, BaseViewHolder> {
    /**
     * Set at construction and by setVipUser; read both at bind time and inside click listeners.
     */
    private boolean isVipUser;
    public TaifengModeAdater( boolean isVipUser) {
        super(R.layout.item_taifeng_mode_layout);
        this.isVipUser=isVipUser;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaifengMode item) {
        RelativeLayout relatItem = holder.getView(R.id.relat_item);
        TextView tvActiveState=holder.getView(R.id.tv_mode_contry);
        tvActiveState.setText(item.getName());

        //颜色标识条
        View v1=holder.getView(R.id.view1);
        View v2=holder.getView(R.id.view2);
        View v3=holder.getView(R.id.view3);

        RelativeLayout relatState =holder.getView(R.id.relat_state);
        ImageView imgVip = holder.getView(R.id.img_vip);
        TextView tvVipDesc = holder.getView(R.id.tv_notice);
        View   viewBg= holder.getView(R.id.view_bg);


        //根据item.select 设置背景
        if(item.getName().equals("\u4e2d\u56fd")){
            relatState.setBackgroundResource(R.drawable.bg_84c2ff_corner_tl0_tr7_bl7_br0);
        } else if(item.isSelect()){//true  正在使用中
            relatState.setBackgroundResource(R.drawable.bg_ffd699_corner_tl0_tr7_bl7_br0);
        } else { //没有使用
            relatState.setBackgroundResource(R.drawable.bg_e6ebf0_corner_tl0_tr7_bl7_br0);
        }

        // The bar colour defaults to #ff3030 and is replaced for three other names; any other name
        // keeps the default.
        int color = Color.parseColor("#ff3030");
        if(item.getName().equals("\u7f8e\u56fd")) color = Color.parseColor("#50CAFF");
        if(item.getName().equals("\u65e5\u672c")) color= Color.parseColor("#1BFF29");
        if(item.getName().equals("\u4e2d\u56fd\u9999\u6e2f")) color = Color.parseColor("#FF9330");
        if(item.getName().equals("\u4e2d\u56fd")) {
            color = Color.parseColor("#ff3030");
            tvActiveState.setTextColor(Color.parseColor("#111111"));
            relatState.setVisibility(View.VISIBLE);
            imgVip.setVisibility(View.GONE);
            tvVipDesc.setText("\u9ed8\u8ba4\u4e0d\u53ef\u53d6\u6d88");
        }else{
            tvActiveState.setTextColor(Color.parseColor("#AB7422"));
            // Non-pinned rows show the state badge to VIP users and hide it behind the VIP icon
            // for everyone else.
            if(isVipUser){
                relatState.setVisibility(View.VISIBLE);
                imgVip.setVisibility(View.GONE);
                tvVipDesc.setText("\u4f1a\u5458\u7279\u6743");
            }else{
                tvVipDesc.setText("\u5f00\u901aVIP\u53ef\u7528");
                relatState.setVisibility(View.GONE);
                imgVip.setVisibility(View.VISIBLE);
            }

        }

        relatItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //vip状态下 非中国，点击切换，本地存储，没有选择vip 点击提示开通vip
                //是中国，没有点击效果
                if("\u4e2d\u56fd".equals(item.getName())){
                    return;
                }
                if(!isVipUser){
                    EventBus.getDefault().post(new EventOpenVip());
                }else{
                    // The new state is the negation of item.isSelect(), saved under the source's
                    // agency key.
                    TaifengModeInstance.INSTANCE.saveSelectTaifengMode(item.getTyphoonForecastAgency(),!item.isSelect());
                    EventBus.getDefault().post(TaifengModeInstance.INSTANCE.getData());
                    notifyDataSetChanged();
                }
            }
        });

        v1.setBackgroundColor(color);
        v2.setBackgroundColor(color);
        v3.setBackgroundColor(color);
    }

    /**
     * Only the field changes; rows already bound keep their badge until they are rebound, although
     * their click listeners read the new value at once.
     */
    public void setVipUser(boolean isVipUser){
        this.isVipUser=isVipUser;
    }
}
