/*
 * Lists forecast models as rows that show a poster image resolved by name from mipmap resources, a
 * title and a description. Models that need VIP get a VIP badge, and they get a lock unless the
 * logged-in user is a VIP. The row whose identifier matches mSelectedModel uses the highlighted
 * background, and every other row uses the normal one. A click logs an analytics event and, only
 * when a listener is set, reports the model. The selection then moves if the model is free or the
 * user is a logged-in VIP, and all rows are redrawn.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.model.SuperComputerForecastModel;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.text.DecimalFormat;
import java.util.List;

public class SuperComputerListAdapter
        extends RecyclerView.Adapter<SuperComputerListAdapter.ViewHolder> {
    private List<SuperComputerForecastModel> models;
    /**
     * Must not be null, because every bind compares each row's identifier against this model's
     * identifier.
     */
    private SuperComputerForecastModel mSelectedModel;
    private ItemClickListener mListener;
    private Context context;
    private DecimalFormat myformat = new DecimalFormat("0.00");
    public SuperComputerListAdapter(Context context, List<SuperComputerForecastModel> models, SuperComputerForecastModel selectedModel) {
        this.context = context;
        this.models = models;
        this.mSelectedModel = selectedModel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mRootLL;
        private ImageView mPostIV;
        private ImageView mVipIV;
        private ImageView mLockIV;
        private TextView mNameTV;
        private TextView mDescTV;

        public ViewHolder(View view) {
            super(view);
            mRootLL = (LinearLayout) view.findViewById(R.id.ll_root);
            mPostIV = (ImageView) view.findViewById(R.id.iv_post);
            mVipIV = (ImageView) view.findViewById(R.id.iv_vip);
            mLockIV = (ImageView) view.findViewById(R.id.iv_lock);
            mNameTV = (TextView) view.findViewById(R.id.tv_name);
            mDescTV = (TextView) view.findViewById(R.id.tv_desc);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_super_computer_list, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SuperComputerListAdapter.ViewHolder holder, int position) {
        SuperComputerForecastModel model = models.get(position);

        // The model's poster name is turned into a mipmap id at bind time, and an unknown name
        // gives 0.
        int resID = context.getResources().getIdentifier(model.getPostImage(), "mipmap", context.getPackageName());
        holder.mPostIV.setImageResource(resID);

        holder.mVipIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);

        // Locks show on VIP models for logged-out users and logged-in non-VIP users, and on no row
        // for a logged-in VIP.
        if (UserBean.isLoggedIn(context)) {
            if (UserBean.currentUserInfo(context).isVIP()) {
                holder.mLockIV.setVisibility(View.GONE);

            }else {
                holder.mLockIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);
            }
        } else {
            holder.mLockIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);
        }

        // Both backgrounds are set explicitly so that a recycled row never keeps the highlight
        // from an earlier position.
        if (model.getIdentifier().equals(mSelectedModel.getIdentifier())) {
            holder.mRootLL.setBackgroundResource(R.drawable.super_computer_item_bg);
        } else {
            holder.mRootLL.setBackgroundResource(R.drawable.super_computer_item_normal);
        }

        holder.mNameTV.setText(model.getTitle());
        holder.mDescTV.setText(model.getDesc());

        // With a listener set, the model is reported before any checks. A free model becomes
        // selected. A VIP model stays unselected for a logged-out or non-VIP user. Without a
        // listener, the click only logs the event.
        holder.mRootLL.setOnClickListener((v) -> {
            MobclickAgentUtil.Event(context, "ev_ils_button_click", "icon_list_switching");
            if (mListener != null) {
                mListener.onItemSelected(model);
            if (!model.getNeedVip()) {
                mSelectedModel = model;
                // notifyDataSetChanged rebinds all rows so that the background moves from the old
                // selection to the new one.
                notifyDataSetChanged();
                return;
            }

            if (!UserBean.isLoggedIn(context)) {
                return;
            }

            if (!UserBean.currentUserInfo(context).isVIP()) {
                if (model.getNeedVip()) {
                    // 非VIP用户不能选中VIP模型
                    return;
                }
            }


            // Reached only for a VIP model picked by a logged-in VIP user.
            mSelectedModel = model;
            notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from models, so the list must be non-null.
        return models.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemSelected(SuperComputerForecastModel model);
    }
}
