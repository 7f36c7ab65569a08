/*
 * Lists typhoons with a tick mark and lets the user toggle each one into selectList, a list of
 * typhoon ids copied from HistoryTaifengSelectSingleton when the adapter is built. convert draws
 * each row from selectList, and the row's click listener changes both selectList and that row's
 * views directly, without rebinding. Non-active typhoons are limited to three selected at once,
 * counted by excluding ids the singleton reports as active. Callers read the result through
 * getSelectList.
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
import com.zaldenex.kantian.bean.HistoryTaifengBean;
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton;
import com.zaldenex.kantian.util.LogUtil;
import com.zaldenex.kantian.util.ToastUtils;

import java.util.ArrayList;

public class TaifengHistoryItemAdapter extends  BaseQuickAdapter<HistoryTaifengBean.Taifeng, BaseViewHolder>{
    /**
     * Selected typhoon ids; convert, the click listeners and getSelectList all share this one
     * list.
     */
    private ArrayList<String>   selectList;
    public TaifengHistoryItemAdapter() {
        super(R.layout.item_history_taifeng);
        selectList=new ArrayList<>();
        // Seeded once here, so later changes in the singleton do not reach this adapter, and its
        // changes reach the singleton only through whoever reads getSelectList.
        selectList.addAll(HistoryTaifengSelectSingleton.INSTANCE.getAllData());
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryTaifengBean.Taifeng item) {
        LogUtil.INSTANCE.d("TaifengHistoryItemAdapter==>"+selectList.toString()+"----"+item.getTpId());

        ImageView imgSelect= helper.getView(R.id.img_select);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvActive = helper.getView(R.id.tv_active_status);
        RelativeLayout relatHisTaifeng = helper.getView(R.id.relat_history_tf);

        TextView tvEnName = helper.getView(R.id.tv_en_name);
        tvEnName.setText(item.getEnName());
        tvName.setText(String.format("%s  %s", item.getTpId(), item.getName()));
        if(item.getActive() == 1) tvActive.setVisibility(View.VISIBLE);
        else tvActive.setVisibility(View.GONE);

        // Rows are redrawn from selectList on each bind, so a recycled holder shows the tick state
        // of its new item.
        if(selectList.contains(item.getTpId())){
            imgSelect.setBackgroundResource(R.mipmap.img_selsect_v3);
            tvName.setTextColor(Color.parseColor("#0080ff"));
        }else{
            imgSelect.setBackgroundResource(R.mipmap.img_unselect_v3);
            tvName.setTextColor(Color.parseColor("#111111"));
        }

        relatHisTaifeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中的台风中活跃台风的个数
                int active = 0;
                // Counts selected ids that the singleton lists as active, so that
                // selectList.size() - active is the number of non-active typhoons selected.
                for (String str : selectList){
                    if(HistoryTaifengSelectSingleton.INSTANCE.getActiveTaifengV2().contains(str)){
                        active+=1;
                    }
                }
                //非活跃的历史台风最多选中3个
                if(item.getActive() == 0){//非点状态，可以点击，可以取消，
                    if(!selectList.contains(item.getTpId())){
                        // For example, with 4 ids selected of which 1 is active, 4 - 1 = 3, so a
                        // further non-active typhoon is refused with a toast. Deselecting is never
                        // limited.
                        if(  selectList.size()-active >= 3){
                            ToastUtils.showToast(getContext(),"\u6700\u591a\u80fd\u67e53\u6761\u5386\u53f2\u53f0\u98ce");
                        }else{
                            selectList.add(item.getTpId());
                            imgSelect.setBackgroundResource(R.mipmap.img_selsect_v3);
                            tvName.setTextColor(Color.parseColor("#0080ff"));
                        }
                    }else{
                        imgSelect.setBackgroundResource(R.mipmap.img_unselect_v3);
                        tvName.setTextColor(Color.parseColor("#111111"));
                        selectList.remove(item.getTpId());
                    }
                }else
                if(item.getActive() == 1){//点状态 ，可以点击，可以取消
                    if(!selectList.contains(item.getTpId())){
                        imgSelect.setBackgroundResource(R.mipmap.img_selsect_v3);
                        tvName.setTextColor(Color.parseColor("#0080ff"));
                        selectList.add(item.getTpId());
                    }else{
                        selectList.remove(item.getTpId());
                        imgSelect.setBackgroundResource(R.mipmap.img_unselect_v3);
                        tvName.setTextColor(Color.parseColor("#111111"));
                    }
                }


            }
        });
    }

    /**
     * Returns the live list rather than a copy, so the caller sees later clicks and any change it
     * makes is seen by this adapter.
     */
    public ArrayList<String> getSelectList(){
        return selectList;
    }

}
