/*
 * Shows one weather warning as a tappable banner. The warning's level and type code come in
 * through the fragment arguments and set the banner's background, icon and text; a tap opens
 * WarningDetailsActivity for that type code. onCreateView inflates the layout, looks up the three
 * views and then fills them, and that order matters because initView uses the looked-up fields.
 */
package com.zaldenex.kantian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.ui.MainActivity;
import com.zaldenex.kantian.ui.WarningDetailsActivity;
import com.zaldenex.kantian.view.ControllerPlayStatus;

public class VpWarningFragment extends Fragment {

    private LinearLayout warning_linearLayout;
    private ImageView early_warning_image;
    private TextView early_warning_text;
    private LinearLayout LinearLayout_hight;
    WarningDetailsActivity warningDetailsActivity;

    private MainActivity mainActivity;

    public VpWarningFragment() {
    }

    /**
     * Stores the activity only. Arguments must still be supplied through setArguments for initView
     * to read them.
     */
    public VpWarningFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_warning_vp, container, false);
        ButterKnife.bind(this, view);
        // findView must run before initView, because initView writes to fields that stay null
        // until findView sets them.
        findView(view);

        initView();

        return view;
    }

    private void initView() {

        Bundle args = getArguments();
        // levelEng chooses the background in getWarningColor and, together with typeCode, the
        // icon.
        String levelEng = args.getString("levelEng");
        final String typeCode = args.getString("typeCode");
        args.getInt("arg");
        getWarningColor(levelEng);

        early_warning_image.setImageResource(ControllerPlayStatus.getWarningSmallImage(levelEng, typeCode));
        early_warning_text.setText(ControllerPlayStatus.getWarningText2(typeCode));

        // 这里用各类型对应的数字typeCode启动详情布局。通过上面对应的typeCode来充当传递参数
        warning_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WarningDetailsActivity.class);
                // The type code is sent as a string under the key number. Concatenating it with an
                // empty string turns a null typeCode into the text null.
                intent.putExtra("number", "" + typeCode);
                startActivity(intent);
            }
        });
    }

    // 获得各级预警
    public void getWarningColor(String level) {
        // Level names are matched exactly and case-sensitively. Any other value leaves the
        // banner's current background unchanged.
        if (level.equals("White")) {
            warning_linearLayout.setBackground(getResources().getDrawable(R.drawable.warning_bai));
        } else if (level.equals("Blue")) {
            warning_linearLayout.setBackground(getResources().getDrawable(R.drawable.warning_lan));
        } else if (level.equals("Yellow")) {
            warning_linearLayout.setBackground(getResources().getDrawable(R.drawable.warning_huang));
        } else if (level.equals("Orange")) {
            warning_linearLayout.setBackground(getResources().getDrawable(R.drawable.warning_cheng));
        } else if (level.equals("Red")) {
            warning_linearLayout.setBackground(getResources().getDrawable(R.drawable.warning_hong));
        }
    }

    // 初始化
    private void findView(View view) {
        // The cast means this layout's warning_linearLayout must be a LinearLayout, unlike the
        // RelativeLayout the main fragment's binding expects for the same id.
        warning_linearLayout = (LinearLayout) view.findViewById(R.id.warning_linearLayout);
        early_warning_image = (ImageView) view.findViewById(R.id.early_warning_image);
        early_warning_text = (TextView) view.findViewById(R.id.early_warning_text);
    }
}
