/*
 * Shows a full-width bottom sheet with four ways to pick a file to upload and forwards each choice
 * to the caller's FileListener. The constructor sets the layout and window, then wires the close
 * text to dismiss and each row to one listener method.
 */
package com.zaldenex.kantian.ai;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;

/**
 * 上传文件时底部弹框  选择上传的文件类型
 */
public class UploadSelectFileDialog extends Dialog {

    /**
     * This must be non-null, because the row lambdas call it without a check.
     */
    private FileListener fileListener;

    public UploadSelectFileDialog(Context context, FileListener fileListener) {
        super(context, R.style.BottomSheetDialog);
        this.fileListener = fileListener;
        setContentView(R.layout.dialog_upload_file_layout);

        // Gravity and size are applied only when a window exists: the sheet spans the screen width
        // and sizes its height to its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout linTakePhoto = findViewById(R.id.lin_take_photo);
        LinearLayout linOpenCamera = findViewById(R.id.lin_open_camera);
        LinearLayout linOpenFiles = findViewById(R.id.lin_open_files);
        LinearLayout linWechatFile = findViewById(R.id.lin_wechat_file);
        TextView tvClose = findViewById(R.id.tv_close);

        // 设置点击监听器
        tvClose.setOnClickListener(view -> UploadSelectFileDialog.this.dismiss());
        // The four row taps call the listener but do not dismiss the dialog; only tv_close
        // dismisses here, so a listener that wants the sheet gone must close it.
        linTakePhoto.setOnClickListener(view -> {
            fileListener.takePhotoF();
        });
        linOpenCamera.setOnClickListener(view -> fileListener.openGalleryF());
        linOpenFiles.setOnClickListener(view -> fileListener.openFileManagerF());
        linWechatFile.setOnClickListener(view -> fileListener.openWecatFileF());

    }


    public interface FileListener {

        /**
         * 拍照
         */
        void takePhotoF();

        /**
         * 打开相册
         */
        void openGalleryF();

        /**
         * 打开文件管理器
         */
        void openFileManagerF();

        /**
         * 微信中打开
         */
        void openWecatFileF();

    }
}
