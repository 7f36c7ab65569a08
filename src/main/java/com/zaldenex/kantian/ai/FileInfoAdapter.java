/*
 * Lists uploaded files as rows with upload time, title, a type label taken from the file name's
 * extension, and a thumbnail. Taps on the row and on the delete icon go to the listener given at
 * construction. That listener receives the file URL to open or the file id to delete.
 */
package com.zaldenex.kantian.ai;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ai.bean.FileInfo;
import com.zaldenex.kantian.util.DateUtils;

public class FileInfoAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    public interface DeleteFileListener {
        void deleteFile(String fileId);
        void openFile(String url);
    }

    private DeleteFileListener deleteFileListener;

    public FileInfoAdapter(DeleteFileListener listener) {
        super(R.layout.item_file_info_layout);
        deleteFileListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfo item) {
        ConstraintLayout mOpenLayout = helper.getView(R.id.constraintLayout_open);
        TextView tv_upload_time = helper.getView(R.id.tv_upload_time);
        ImageView img_file = helper.getView(R.id.img_file);
        TextView tv_file_tile = helper.getView(R.id.tv_file_tile);
        TextView tv_file_type = helper.getView(R.id.tv_file_type);
        ImageView mImgDelete = helper.getView(R.id.img_delete);

        tv_upload_time.setText(DateUtils.convertToStringYYYYMMDDHHMM(item.getCreateTime()));
        tv_file_tile.setText(item.getTitle());
        tv_file_type.setText(getSubstringAfterLastDot(item.getFileName()));

        // The check is case-sensitive, so only a lowercase .pdf ending gets the fixed PDF image;
        // every other name, including .PDF, is loaded from its URL with Glide.
        if (item.getFileName().endsWith(".pdf")) {
            img_file.setImageResource(R.mipmap.img_pdf);
        }else {
            Glide.with(getContext()).load(item.getFileUrl()).into(img_file);
        }

        // Listeners are set again on every bind and capture this item, so a reused row reports its
        // current file.
        mOpenLayout.setOnClickListener(view -> deleteFileListener.openFile(item.getFileUrl()));
        mImgDelete.setOnClickListener(view -> deleteFileListener.deleteFile(item.getId()));
    }

    /**
     * Returns the text after the last dot: report.v2.pdf gives pdf. A name with no dot, a trailing
     * dot, null or empty all give an empty string.
     */
    public static String getSubstringAfterLastDot(String str) {
        if (str == null || str.isEmpty()) return "";
        int index = str.lastIndexOf('.');
        if (index == -1) return ""; // 没有找到分隔符
        return str.substring(index + 1);
    }

}
