/*
 * Shows forecast models as a grid of cards. Each card has a poster looked up by name among the
 * app's mipmap resources, a VIP badge for models that need VIP, and a lock icon on those models
 * unless the logged-in user is a VIP. The card whose identifier matches mSelectedModel shows check
 * and selected marks. A click logs an analytics event and, only when a listener is set, reports
 * the model. It then moves the selection if the user may pick that model and redraws every card.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.model.SuperComputerForecastModel;
import com.zaldenex.kantian.util.MobclickAgentUtil;

import java.text.DecimalFormat;
import java.util.List;

public class SuperComputerGridAdapter
        extends RecyclerView.Adapter<SuperComputerGridAdapter.ViewHolder> {
    private List<SuperComputerForecastModel> models;
    /**
     * Bind calls getIdentifier() on this, so it must not be null. Cards are matched to it by
     * identifier equality, not by object reference.
     */
    private SuperComputerForecastModel mSelectedModel;

    private Context context;
    private ItemClickListener mListener;
    private DecimalFormat myformat = new DecimalFormat("0.00");
    public SuperComputerGridAdapter(Context context, List<SuperComputerForecastModel> models, SuperComputerForecastModel selectedModel) {
        this.context = context;
        this.models = models;
        this.mSelectedModel = selectedModel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout mRootCL;
        private ImageView mPostIV;
        private ImageView mVipIV;
        private ImageView mLockIV;
        private ImageView mCheckIV;
        private ImageView mSelectedTV;
        private TextView mNameTV;

        public ViewHolder(View view) {
            super(view);
            mRootCL = (ConstraintLayout) view.findViewById(R.id.cl_root);
            mPostIV = (ImageView) view.findViewById(R.id.iv_post);
            mVipIV = (ImageView) view.findViewById(R.id.iv_vip);
            mLockIV = (ImageView) view.findViewById(R.id.iv_lock);
            mCheckIV = (ImageView) view.findViewById(R.id.iv_check);
            mSelectedTV = (ImageView) view.findViewById(R.id.iv_selected);
            mNameTV = (TextView) view.findViewById(R.id.tv_name);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_super_computer_grid, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SuperComputerGridAdapter.ViewHolder holder, int position) {
        SuperComputerForecastModel model = models.get(position);

        // getPostImage() is a resource name, not an id. If no mipmap has that name, getIdentifier
        // returns 0.
        int resID = context.getResources().getIdentifier(model.getPostImage(), "mipmap", context.getPackageName());
        holder.mPostIV.setImageResource(resID);

        holder.mVipIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);


        // A logged-in VIP sees no locks. A logged-in non-VIP and a logged-out user both see a lock
        // only on cards that need VIP.
        if (UserBean.isLoggedIn(context)) {
            if (UserBean.currentUserInfo(context).isVIP()) {
                holder.mLockIV.setVisibility(View.GONE);

            }else {
                holder.mLockIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);

            }
        } else {
            holder.mLockIV.setVisibility(model.getNeedVip() ? View.VISIBLE : View.GONE);
        }


        // equals is called on the model's identifier, so every model needs a non-null identifier.
        if (model.getIdentifier().equals(mSelectedModel.getIdentifier())) {
            holder.mCheckIV.setVisibility(View.VISIBLE);
            holder.mSelectedTV.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckIV.setVisibility(View.GONE);
            holder.mSelectedTV.setVisibility(View.GONE);
        }


        holder.mNameTV.setText(model.getTitle());

        // When a listener is set, it always hears about the click first. A free model is then
        // selected at once. A VIP model is selected only for a logged-in VIP user. A logged-out
        // user or a non-VIP user keeps the old selection. Without a listener, only the analytics
        // event fires.
        holder.mRootCL.setOnClickListener((v) -> {
            MobclickAgentUtil.Event(context, "ev_ils_button_click", "icon_list_switching");
            if (mListener != null) {
                mListener.onItemSelected(model);
                if (!model.getNeedVip()) {
                    mSelectedModel = model;
                    // A full refresh rebinds every card, which clears the marks on the old
                    // selection and draws them on the new one.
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

            // Only a logged-in VIP user choosing a VIP model reaches this point, because free
            // models have already returned above.
            mSelectedModel = model;
            notifyDataSetChanged();
        }
        });
    }

    @Override
    public int getItemCount() {
        // models is read directly, so it must not be null and must not shrink without a notify
        // call.
        return models.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        void onItemSelected(SuperComputerForecastModel model);
    }
}
