/*
 * Drives an app-update dialog whose buttons follow a download state: 0 shows the update button, 1
 * the progress area and 2 the install button. setData resets the dialog to state 0 for a version,
 * and setProgress moves it to 1 or 2 from a percentage. The on* methods attach caller actions to
 * the buttons. The dialog ignores back presses and taps outside it, so it closes only through its
 * own buttons or the caller.
 */
package com.zaldenex.kantian.update

import android.app.Activity
import android.app.AlertDialog
import android.util.Log

import com.zaldenex.kantian.R
import com.zaldenex.kantian.bean.VersionInfo
import com.zaldenex.kantian.databinding.DialogUpdateLayoutBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.createDialog
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.ext.setVisible

import org.jetbrains.anko.sdk27.coroutines.onClick

class DownloadDialog(activity: Activity) {
    private var dialog: AlertDialog
    /**
     * Read by updateButton to choose the visible controls; values other than 0, 1 or 2 leave the
     * controls as they are.
     */
    var downloadStatus = 0
    private val binding = activity.binding<DialogUpdateLayoutBinding>(R.layout.dialog_update_layout)

    init {
        dialog = activity.createDialog(binding)
        // Default cancel action. onCancel replaces this click listener, which is why its own
        // handler also dismisses the dialog.
        binding.tvCancel.onClick {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    private fun updateButton() {
        when (downloadStatus) {
            0 -> {
                binding.llUpdate.setVisible(true)
                binding.tvUpdate.setVisible(true)
                binding.tvInstall.setVisible(false)
                binding.clDownload.setVisible(false)
            }
            1 -> {
                binding.llUpdate.setVisible(false)
                binding.tvUpdate.setVisible(false)
                binding.tvInstall.setVisible(false)
                binding.clDownload.setVisible(true)
            }
            2 -> {
                binding.llUpdate.setVisible(true)
                binding.tvUpdate.setVisible(false)
                binding.tvInstall.setVisible(true)
                binding.clDownload.setVisible(false)
            }
        }
    }

    fun onDismiss(block: () -> Unit) {
        // Runs on every dismissal, including those made by the cancel and close buttons.
        dialog.setOnDismissListener { block() }
    }

    fun onUpdate(block: () -> Unit) {
        binding.tvUpdate.onClick { block() }
    }

    fun onInstall(block: () -> Unit) {
        binding.tvInstall.onClick { block() }
    }

    fun onCancel(block: () -> Unit) {
        binding.tvCancel.onClick {
            dialog.dismiss()
            block()
        }
    }

    fun onClose(block: () -> Unit) {
        binding.ivClose.onClick {
            dialog.dismiss()
            block()
        }
    }

    fun setData(versionInfo: VersionInfo) {
        downloadStatus = 0
        binding.tvDesc.text = versionInfo.note
        binding.tvVersion.text = versionInfo.lastVersion
        binding.progressBar.progress = 0
        binding.tvProgress.text = "0%"

        // An updateFlag of 1 hides both the cancel and the close control, so the dialog offers no
        // way to close it.
        binding.tvCancel.setVisible(versionInfo.updateFlag != 1)
        binding.ivClose.setVisible(versionInfo.updateFlag != 1)

        updateButton()
    }

    fun setProgress(progress: Int) {
        // A value of 100 or more counts as finished: 42 shows the progress area with 更新中：42%,
        // while 100 switches to the install button.
        downloadStatus = if (progress < 100) 1 else 2
        binding.progressBar.progress = progress
        binding.tvProgress.text = "更新中：$progress%"
        log("下载：$progress%")
        updateButton()
    }

    fun setStatus(status :Int){
        // Only stores the state without calling updateButton, so the visible controls stay as they
        // are.
        downloadStatus = status
    }

    val isShowing get() = dialog.isShowing
    fun dismiss() = dialog.dismiss()

    fun show() {
        dialog.show()
        dialog.setHorizontalFill()
    }

    private fun log(msg: String) {
        Log.i("DownloadDialog", msg)
    }
}
