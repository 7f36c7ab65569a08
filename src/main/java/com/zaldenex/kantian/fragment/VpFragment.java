/*
 * Shows one warning page: a large image from a drawable resource id, a short level text and a long
 * description, all taken from the fragment arguments. It then hands its LinearLayout_hight view
 * and page position to the host activity's vps object through setObjectForPosition. After a
 * restore it reaches the host through getActivity(); otherwise it uses the activity passed to the
 * constructor.
 */
package com.zaldenex.kantian.fragment;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.WarningDetailsActivity;

@SuppressLint("ValidFragment")
public class VpFragment extends Fragment {
    WarningDetailsActivity warningDetailsActivity;
    private ImageView imageView;
    private TextView shortText;
    private TextView longText;
    private LinearLayout LinearLayout_hight;

    /**
     * Stores the activity that initView uses on first creation, when no saved state exists.
     */
    @SuppressLint("ValidFragment")
    public VpFragment(WarningDetailsActivity warningDetailsActivity) {
        this.warningDetailsActivity = warningDetailsActivity;
    }

    /**
     * Used when the framework re-creates the fragment; warningDetailsActivity then stays unset.
     */
    public VpFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vp, container, false);
        ButterKnife.bind(this, view);
        // findView must run before initView, which writes into the views it looks up.
        findView(view);
        initView(savedInstanceState);
        return view;
    }

    private void initView(Bundle savedInstanceState) {

        Bundle args = getArguments();
        // bigImage is a drawable resource id that is decoded to a bitmap below. typeLevel fills
        // the short text.
        int bigImage = args.getInt("bigImage");
        String longText1 = args.getString("longText");
        String shortText1 = args.getString("typeLevel");
        int pos = args.getInt("arg");
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), bigImage));
        shortText.setText(shortText1);
        longText.setText(longText1);
        // After a restore the constructor argument is not set, so the current host activity is
        // checked and used instead.
        if (savedInstanceState != null && getActivity() != null && getActivity() instanceof WarningDetailsActivity
                && ((WarningDetailsActivity) getActivity()).vps != null) {
            ((WarningDetailsActivity) getActivity()).vps.setObjectForPosition(LinearLayout_hight, pos);
        } else if (warningDetailsActivity.vps != null) {
            warningDetailsActivity.vps.setObjectForPosition(LinearLayout_hight, pos);
        }
    }

    private void findView(View view) {
        imageView = (ImageView) view.findViewById(R.id.imageView);
        shortText = (TextView) view.findViewById(R.id.shortText);
        longText = (TextView) view.findViewById(R.id.longText);
        LinearLayout_hight = (LinearLayout) view.findViewById(R.id.LinearLayout_hight);


    }
}
