/*
 * Shows one picture full screen and closes when the back image is tapped. The picture comes from
 * the "url" string extra when that extra is present and non-empty; otherwise it comes from the
 * "file" extra, loaded into a zoomable PhotoView.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.zaldenex.kantian.R;

import java.io.File;

public class PictureBigActivity extends BaseActivity {
    @BindView(R.id.img_big_picture)
    PhotoView imgBigPicture;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @Override
    protected void initView() {
        setFullScreen(this);
        String urlPath = getIntent().getStringExtra("url");
        File file = (File) getIntent().getSerializableExtra("file");
        // A null or empty URL falls back to the File extra, so a caller that only has a local file
        // can skip the "url" extra.
        if (null==urlPath||urlPath.isEmpty()){
            Glide.with(getActivity()).load(file).into(imgBigPicture);
        }else {
            Glide.with(getActivity()).load(urlPath).into(imgBigPicture);
        }
        OnClickListener();
    }

    /**
     * Back only finishes this activity and returns to the screen that launched it.
     */
    private void OnClickListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_picture_big;
    }
}
