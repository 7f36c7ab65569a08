package com.zaldenex.kantian.ui.supercomputer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldenex.kantian.R
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.EventOpenVip
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.databinding.DialogShareSelectBinding
import com.zaldenex.kantian.databinding.DialogTimeSeriesBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setWidth
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.view.TimeSeriesView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    private var tempDialog: AlertDialog? = null

    private var timeSeriesDialog: BottomSheetDialog? = null

    private var computerType: String? = null

    private var tempElementText: String? = null

    private var tempElementUnit: String? = null

    private fun showTimeSeriesDialog(lonLat: String, address: String) {
        val binding = binding<DialogTimeSeriesBinding>(R.layout.dialog_time_series)
        binding.tvName.text = tempElementText
        binding.rgType0.visibility = View.VISIBLE
        binding.rgType1.visibility = View.VISIBLE
        binding.rgType.setWidth(DensityUtil.dpToPx(context, 150f))
        binding.rgType.backgroundResource = R.mipmap.bg_ec_gfs
        // With "current", only the second option stays, relabelled "RTOFS", at 75dp (half the
        // two-option 150dp) with no background.
        if (computerType == "current") {
            binding.rgType0.visibility = View.GONE
            binding.rgType1.text = "RTOFS"
            binding.rgType.background = null
            binding.rgType.setWidth(DensityUtil.dpToPx(context, 75f))
        }
        // Item id 25 also hides the first option and shrinks the group to 75dp, but keeps the
        // second option's label.
        if (WeatherLayerModel.getInstance().superSelectedItem.id == 25) {
            binding.rgType0.visibility = View.GONE
            binding.rgType.background = null
            binding.rgType.setWidth(DensityUtil.dpToPx(context, 75f))
        }
        // A null unit shows as "(null)", since String.format prints null for %s.
        binding.tvUnit.text = String.format("(%s)", tempElementUnit)
        binding.ivClose.onClick {
            timeSeriesDialog?.dismiss()
        }
        binding.ivDisaster.onClick {
            DisasterActivity.enter(context, lonLat, address, 1)
        }
        // A var, because the loader below reads it on each call; the radio listener reassigns it
        // so the next load uses the newly chosen model.
        var type = computerType
        // Loads the time series of the currently selected model type
        val function = {
            mViewModel.getTimeSeriesListV2(
                type,
                WeatherLayerModel.getInstance().superSelectedItem.tabs[0],
                lonLat
            ) { list ->
                binding.timeSeries.setData(list, type)
            }
        }
        function()
        // Non-VIP users get 2; VIP users get 0.
        binding.timeSeries.maxShowDays = if (!isVipUser()) 2 else 0

        binding.timeSeries.setOnDataChangedListener { sideKey ->
            setSideKeys(binding.tvSideKey, sideKey)
        }

        binding.timeSeries.setOnMaxShowDaysListener { _, isLimited ->
            binding.timeSeriesVip.visibility = if (isLimited && !isVipUser()) View.VISIBLE else View.GONE
        }

        binding.timeSeries.setOnItemClickedListener { item ->
            binding.tvTime.text = item.time
        }

        binding.timeSeriesVip.onClick {
            EventBus.getDefault().post(EventOpenVip())
            setEvent("vip_page_show", "window_gfs_detail_vip")
        }

        binding.rgType.onCheckedChange { _, checkedId ->
            type = if (checkedId == binding.rgType0.id) "ec" else "gfs"
            function()
        }

        // The listener is already attached, so checking a button here fires it and calls
        // function() again with the type mapped from that button.
        if (type == "ec") {
            binding.rgType0.isChecked = true
        } else if (type == "gfs") {
            binding.rgType1.isChecked = true
        }

        val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // Only the latest dialog is kept; the close button dismisses that one.
        timeSeriesDialog = dialog
    }

    fun setSideKeys(view: TextView, key: TimeSeriesView.SideKey? = null) {
        // A null key clears the label: empty text and color 0, which is fully transparent.
        view.textColor = key?.color ?: 0
        view.text = key?.text ?: ""
    }

    private fun showShareDialog() {
        val binding = binding<DialogShareSelectBinding>(R.layout.dialog_share_select)

        binding.dialogClose.onClick {
            tempDialog?.dismiss()
        }

        binding.tvShareVideo.onClick {
            setEvent("share_video_button_click", "share_video_button_click")
            tempDialog?.dismiss()
            startRecordScreen()
        }

        binding.tvShareImage.onClick {
            setEvent("share_image_button_click", "share_image_button_click")
            tempDialog?.dismiss()
            val v = this@SuperComputerActivityV2
            mDatabind.mapView.snapShot {
                val bitmap =
                    BitmapUtils.overBitmap(
                        it,
                        BitmapUtils.viewToBitmap(mDatabind.coordinatorLayout, 0),
                        0,
                        0
                    )
                // Throws if overBitmap returns null. Quality 10 keeps the shared image small.
                v.shareImage(getCompressBitmap(bitmap!!, 10), true)
            }
        }

        // Dismiss any earlier share dialog first so tempDialog always refers to the one on screen.
        tempDialog?.dismiss()
        tempDialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()
            .also {
                // Not cancelable, so only the close or share buttons dismiss it.
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.show()
                it.setHorizontalFill()
            }
    }

    /**
     * Round-trips through JPEG at the given quality (0–100), so the result loses any alpha and
     * shows compression artifacts. Throws if decoding fails.
     */
    private fun getCompressBitmap(bitmap: Bitmap, compress: Int): Bitmap {
        val baos = ByteArrayOutputStream()
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            compress,
            baos
        ) //质量压缩方法，把压缩后的数据存放到baos中
        val isInput = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
        val b = BitmapFactory.decodeStream(isInput)//把ByteArrayInputStream数据生成图片
        isInput.close()
        baos.close()
        return b!!
    }

}
