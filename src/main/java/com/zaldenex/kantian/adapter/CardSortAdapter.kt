/*
 * Binds card names, looked up in cardMap by int id, for a draggable list in one of two modes. With
 * listType 0, the row shows either a VIP badge or an open-VIP button on the 90天预报 card, depending
 * on the current user's VIP flag, and hides both on every other card. Any other listType swaps the
 * delete icon for an add icon and hides the badge and the drag handle.
 */
package com.zaldenex.kantian.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseDragListAdapter
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.ui.vip.VipActivity

class CardSortAdapter(private val listType: Int, private val cardMap: HashMap<Int, String>, context: Context) :
    BaseDragListAdapter<Int>(R.layout.item_home_card) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_name, cardMap[item])
        if (listType == 0) {
            if (isVipUser()) {
                // The check reads back the text just set, so it depends on cardMap holding exactly
                // 90天预报 for that card.
                if (holder.getView<TextView>(R.id.tv_name).text == "90天预报") {
                    holder.setGone(R.id.iv_vip, false)
                    holder.setGone(R.id.iv_open_vip, true)
                } else {
                    holder.setGone(R.id.iv_vip, true)
                    holder.setGone(R.id.iv_open_vip, true)
                }
            } else {
                if (holder.getView<TextView>(R.id.tv_name).text == "90天预报") {
                    holder.setGone(R.id.iv_open_vip, false)
                    holder.setGone(R.id.iv_vip, true)
                    // Tapping the button opens VipActivity. Other rows hide this button, so a
                    // recycled row's old listener cannot be reached.
                    holder.getView<ImageView>(R.id.iv_open_vip).setOnClickListener { VipActivity.enter(context)}
                } else {
                    holder.setGone(R.id.iv_vip, true)
                    holder.setGone(R.id.iv_open_vip, true)
                }
            }
            holder.setEnabled(R.id.iv_delete, true)
        } else {
            holder.setImageResource(R.id.iv_delete, R.drawable.layer_add)
            holder.setEnabled(R.id.iv_delete, true)
            holder.setGone(R.id.iv_vip, true)
            holder.setGone(R.id.iv_drag, true)
        }
    }

    /**
     * User info is read on every bind, so a change in VIP status appears only after rows rebind.
     * No user counts as non-VIP.
     */
    private fun isVipUser(): Boolean {
        val currentUserInfo = UserBean.currentUserInfo(context)
        return currentUserInfo != null && currentUserInfo.isVIP
    }
}
