/*
 * Shows privilege images in a strip that appears endless. The reported count is Integer.MAX_VALUE,
 * and each position wraps onto the image list by taking the remainder.
 */
package com.zaldenex.kantian.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

import java.util.List;

public class VipDialogPrivilegeAdapter extends RecyclerView.Adapter<VipDialogPrivilegeAdapter.ViewHolder> {
    private List<Integer> items;

    public VipDialogPrivilegeAdapter(List<Integer> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_dialog_privilege, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With four images, position 9 binds image 9 % 4 = 1. An empty list makes the remainder
        // divide by zero and throw ArithmeticException.
        holder.bind(items.get(position % items.size()));
    }

    @Override
    public int getItemCount() {
        // Reports an effectively unlimited count, so scrolling never reaches an end. The real
        // number of images is only used in the remainder above.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPrivilege;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPrivilege = itemView.findViewById(R.id.img_privilege);
        }

        public void bind(int imageResId) {
            // The resource is set as the view's background, not its image source.
            imgPrivilege.setBackgroundResource(imageResId);
        }
    }
}
