/*
 * Lists the files uploaded for one member and lets the user open or delete them. The member id
 * arrives as the "memberId" intent extra, and the view model is asked for that member's file list.
 * Each list the view model publishes fills the adapter, or closes the screen when the list is null
 * or empty. Deleting a file needs a tap in a confirm dialog. Each delete result then reloads the
 * list and posts a change event on EventBus.
 */
package com.zaldenex.kantian.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.FileInfoAdapter;
import com.zaldenex.kantian.ai.bean.FamilyMemberChangeStatusBean;
import com.zaldenex.kantian.ai.bean.FileInfoList;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.databinding.ActivityAiUploadManagerBinding;
import com.zaldenex.kantian.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class AiUploadFileManagerActivity extends BaseMvvmActivity<ChatViewModel, ActivityAiUploadManagerBinding> {
    /**
     * Kept after initView so the delete-result observer can reload the same member's list.
     */
    private String memberId = "";
    private FileInfoAdapter fileInfoAdapter = null;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.setFullScreen();
        memberId = getIntent().getStringExtra("memberId");
        mViewModel.getFileList(memberId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AiUploadFileManagerActivity.this, LinearLayoutManager.VERTICAL, false);
        mDatabind.recycleFile.setLayoutManager(layoutManager);
        // Delete taps from a row go through the confirm dialog instead of calling the view model
        // directly, while open taps pick a viewer activity from the URL.
        fileInfoAdapter = new FileInfoAdapter(new FileInfoAdapter.DeleteFileListener() {
            @Override
            public void deleteFile(String id) {
                showDeleteConfirmDialog(id);
            }

            @Override
            public void openFile(String url) {
                Intent intent ;
                // For example, "a/report.pdf" opens SpecialSubjectPDFActivity, while "a/photo.jpg"
                // opens PictureBigActivity; endsWith is case-sensitive, so "REPORT.PDF" also goes
                // to the picture viewer.
                if (url.endsWith(".pdf")){
                    intent = new Intent(AiUploadFileManagerActivity.this, SpecialSubjectPDFActivity.class);
                }else {
                    intent = new Intent(AiUploadFileManagerActivity.this, PictureBigActivity.class);
                }
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
        mDatabind.recycleFile.setAdapter(fileInfoAdapter);
    }

    /**
     * A new dialog is built on each call; only the delete button sends the request, and its result
     * arrives through the getDeleteFileMsg observer.
     */
    public void showDeleteConfirmDialog(String fileId) {
        Dialog dialog = new Dialog(this.getContext());
        dialog.setContentView(R.layout.dialog_delete_confirm_v2);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置宽
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The dialog is sized to 80% of the screen width, so a 1080 px wide screen gives 864
            // px; the int cast drops any fraction.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(lp);
        }
        // 删除按钮
        dialog.findViewById(R.id.btn_delete).setOnClickListener(v -> {
            mViewModel.deleteFile(fileId);
            LogUtil.INSTANCE.d("--------------->id" + fileId);
            dialog.dismiss();
        });

        // 关闭
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void setObserver() {
        mViewModel.getFileInfoList().observe(this, new Observer<FileInfoList>() {
            @Override
            public void onChanged(FileInfoList fileInfoList) {
                // A null or empty list closes the screen, so deleting the last remaining file also
                // leaves this page.
                if (fileInfoList == null) {
                    finish();
                    return;
                }
                String data = JSON.toJSONString(fileInfoList);
                LogUtil.INSTANCE.d("------------------>FileInfoList=" + data);
                if (fileInfoList.getList().isEmpty()) {
                    finish();
                    return;
                }
                fileInfoAdapter.setList(fileInfoList.getList());
            }
        });
        mViewModel.getDeleteFileMsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any delete message triggers this, whatever its text, so the list reloads and
                // FamilyMemberChangeStatusBean subscribers are told to refresh.
                mViewModel.getFileList(memberId);
                EventBus.getDefault().post(new FamilyMemberChangeStatusBean());
            }
        });
    }

    @Override
    public void setListener() {
        this.mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
