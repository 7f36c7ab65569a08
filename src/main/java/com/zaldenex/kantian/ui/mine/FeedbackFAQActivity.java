/*
 * Shows a page of four collapsible FAQ sections plus a back button. Each title row toggles its own
 * content view between VISIBLE and GONE and swaps its arrow image to match. Sections are
 * independent, so several can be open at once. Each section's starting state comes from the
 * layout.
 */
package com.zaldenex.kantian.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.MobclickAgentUtil;
import com.zaldenex.kantian.view.Constants;
import com.zaldenex.kantian.view.StatusBarUtil;

public class FeedbackFAQActivity extends AppCompatActivity {

    @BindView(R.id.back_image)
    ImageView mBackImage;

    @BindView(R.id.tv_content_1)
    TextView mContent1;
    @BindView(R.id.tv_content_2)
    TextView mContent2;
    @BindView(R.id.tv_content_3)
    TextView mContent3;
    @BindView(R.id.tv_content_4)
    TextView mContent4;

    @BindView(R.id.iv_arrow_1)
    ImageView mArrow1;
    @BindView(R.id.iv_arrow_2)
    ImageView mArrow2;
    @BindView(R.id.iv_arrow_3)
    ImageView mArrow3;
    @BindView(R.id.iv_arrow_4)
    ImageView mArrow4;

    @BindView(R.id.ll_title_1)
    LinearLayout mTitleLL1;
    @BindView(R.id.ll_title_2)
    LinearLayout mTitleLL2;
    @BindView(R.id.ll_title_3)
    LinearLayout mTitleLL3;
    @BindView(R.id.ll_title_4)
    LinearLayout mTitleLL4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_faq);
        ButterKnife.bind(this);

        Constants.fullScreen(this);
        Constants.addStatusViewWithColor(this, 0);
        // The status bar uses the transparent color here, where the feedback page uses white.
        StatusBarUtil.setStatusBarMode(this, true, R.color.transparent);


        mBackImage.setOnClickListener((view) -> {
            finish();
        });

        mTitleLL1.setOnClickListener((view) -> {

            // A visible content becomes GONE; any other state, GONE or INVISIBLE, becomes VISIBLE.
            int contentVisible = mContent1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;

            mContent1.setVisibility(contentVisible);

            // The arrow follows the new state, not the old one: open gets mine_faq_arrow_right and
            // closed gets mine_faq_arrow_down.
            int imgId = contentVisible == View.VISIBLE ? R.mipmap.mine_faq_arrow_right : R.mipmap.mine_faq_arrow_down;

            mArrow1.setImageResource(imgId);

        });

        mTitleLL2.setOnClickListener((view) -> {
            // Same toggle as section 1, applied to section 2's content and arrow.
            int contentVisible = mContent2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;

            mContent2.setVisibility(contentVisible);

            int imgId = contentVisible == View.VISIBLE ? R.mipmap.mine_faq_arrow_right : R.mipmap.mine_faq_arrow_down;

            mArrow2.setImageResource(imgId);


        });

        mTitleLL3.setOnClickListener((view) -> {

            // Same toggle as section 1, applied to section 3's views.
            int contentVisible = mContent3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mContent3.setVisibility(contentVisible);
            int imgId = contentVisible == View.VISIBLE ? R.mipmap.mine_faq_arrow_right : R.mipmap.mine_faq_arrow_down;

            mArrow3.setImageResource(imgId);


        });

        mTitleLL4.setOnClickListener((view) -> {
            // Same toggle as section 1, applied to section 4's views.
            int contentVisible = mContent4.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            mContent4.setVisibility(contentVisible);
            int imgId = contentVisible == View.VISIBLE ? R.mipmap.mine_faq_arrow_right : R.mipmap.mine_faq_arrow_down;

            mArrow4.setImageResource(imgId);


        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end share one page name so the analytics helper can pair them.
        MobclickAgentUtil.PageStart(this, "page_common_problem");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgentUtil.PageEnd(this, "page_common_problem");
    }
}
