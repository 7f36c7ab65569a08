/*
 * Shows a grid of chosen local image files and, while fewer than the maximum are chosen, one
 * trailing "add" tile. setImages copies the given paths and appends an empty-string placeholder
 * when there is room, recording that in isAdded. getImages strips that placeholder again, so
 * callers see only real paths. Each ViewHolder decodes its file on bind and forwards image and
 * delete taps to the registered listener with the bound position. The constructor sets maxImgCount
 * before calling setImages, since the room check reads it.
 */
package com.zaldenex.kantian.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**图片选择适配器
 *
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Holds the real paths and, when isAdded is true, one extra empty-string entry at the end that
     * stands for the add tile.
     */
    private List<String> mData;
    private int maxImgCount;//图片最大选择数量
    /**
     * True exactly when the last entry of mData is the add placeholder; bind and getImages both
     * rely on it.
     */
    private boolean isAdded=false;//是否添加
    private OnRecyclerViewItemClickListener listener; //条目点击事件接口

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener=listener;
    }
    public void setImages(List<String> datas) {
        mData = new ArrayList<>(datas);
        // getItemCount reads the freshly copied mData, so with a limit of 9, eight paths get a
        // ninth placeholder entry, while nine paths get none and the add tile disappears.
        if (getItemCount() < maxImgCount) {//添加多一个图标
            mData.add("");
            isAdded = true;
        } else {
            isAdded = false;//没有添加
        }
        notifyDataSetChanged();
    }

    /**
     * 返回有效的图片地址
     */
    public List<String> getImages(){
        if(isAdded){
            // Example: paths [a, b] plus the placeholder give size 3, and subList(0, 2) yields [a,
            // b] as a new list.
            return new ArrayList<>(mData.subList(0,mData.size()-1));
        }else {
            // Without a placeholder the backing list itself is returned, not a copy.
            return mData;
        }

    }

    public ImagePickerAdapter(Context context,List<String> datas,int maxImgCount){
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(datas);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private ImageView iv_delete;
        private int clickPosition;
        public SelectedPicViewHolder(View itemView) {
            super(itemView);

            iv_img = (ImageView) itemView.findViewById(R.id.image_pic);
            iv_delete = (ImageView) itemView.findViewById(R.id.image_clear);
        }

        public void bind(int position) {
            String imgPath = mData.get(position);
            // The add tile is recognised by its position rather than by its empty path, so it
            // applies only while isAdded is set.
            if (isAdded && position == getItemCount() - 1) {//最后一项显示添加图片
                iv_img.setImageResource(R.mipmap.mine_feedback_add_photo);
                clickPosition = -1;
                iv_delete.setVisibility(View.GONE);
            } else {//加载本地图片
                File file=new File(imgPath);
                // If the file does not exist, the image view is cleared.
                if(file.exists()){
                    Bitmap bm= BitmapFactory.decodeFile(file.getAbsolutePath());
                    iv_img.setImageBitmap(bm);
                }else {
                    iv_img.setImageDrawable(null);
                }
                clickPosition = position;
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener!=null){
                            // The position is captured at bind time; setImages calls
                            // notifyDataSetChanged, so holders are rebound with current positions
                            // after the list is replaced.
                            listener.onItemDeleteClick(v,position);
                        }
                    }
                });
            }
            // Both real images and the add tile report taps through onItemClick; taps made before
            // a listener is set are ignored.
            iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onItemClick(v,position);
                    }
                }
            });
        }


    }

    /**
     * RecyclerView条目点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemDeleteClick(View view, int position);
    }
}
