/*
 * Binds video tutorial entries in a drag-capable list, showing each title and loading its cover
 * image with Glide into the row's image view with rounded corners.
 */
package com.zaldenex.kantian.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseDragListAdapter
import com.zaldenex.kantian.bean.VideoTutorialBean
import com.zaldenex.kantian.login.AppUtils

class VideoTutorialAdapter : BaseDragListAdapter<VideoTutorialBean>(R.layout.item_video) {


    /**
     * The transform is created on first bind and reused for every row, with the 8dp radius
     * converted to pixels using the adapter's context.
     */
    private  val roundedCorners by lazy {
        RoundedCorners(AppUtils.dp2px(context, 8f))
    }


    override fun convert(holder: BaseViewHolder, item: VideoTutorialBean) {
        holder.setText(R.id.tv_title, item.videoTitle)
        Glide.with(holder.itemView.context).load(item.coverImageUrl)
            .transform(roundedCorners)
            .into(holder.getView<ImageView>(R.id.iv_image))

    }

}
