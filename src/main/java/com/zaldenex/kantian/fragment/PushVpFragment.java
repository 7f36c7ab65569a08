/*
 * Shows one warning page: an image, a short level text and a long description, all taken from the
 * fragment's arguments. After filling the views it registers its LinearLayout_hight layout with
 * the hosting PushWarningDetailsActivity's vps at the page position. findView must run before
 * initView, since initView writes into the views it finds.
 */
package com.zaldenex.kantian.fragment;

import android.graphics.BitmapFactory;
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
import com.zaldenex.kantian.ui.PushWarningDetailsActivity;

public class PushVpFragment extends Fragment {

    private TextView longText;

    private TextView shortText;

    private ImageView imageView;

    /**
     * Set only by the one-argument constructor; it stays null when the system recreates the
     * fragment with the no-argument constructor.
     */
    PushWarningDetailsActivity warningDetailsActivity;
    private LinearLayout LinearLayout_hight;

    /**
     * Needed for recreation from saved state, which calls this constructor.
     */
    public PushVpFragment() {
    }

    public PushVpFragment(PushWarningDetailsActivity warningDetailsActivity) {
        this.warningDetailsActivity = warningDetailsActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vp, container, false);
        ButterKnife.bind(this, view);
        findView(view);
        initView(savedInstanceState);
        return view;
    }

    private void initView(Bundle savedInstanceState) {
        // Arguments are required; without them bundle is null and the next line throws.
        Bundle bundle = getArguments();
        int bigImageRes = bundle.getInt("bigImage");
        String longTextValue = bundle.getString("longText");
        String typeLevel = bundle.getString("typeLevel");
        int position=bundle.getInt("arg");

        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), bigImageRes));
        shortText.setText(typeLevel);
        longText.setText(longTextValue);

        // On recreation savedInstanceState is non-null and warningDetailsActivity is null, so the
        // host activity is used instead.
        if (savedInstanceState != null && getActivity() != null && getActivity() instanceof PushWarningDetailsActivity) {
            ((PushWarningDetailsActivity) getActivity()).vps.setObjectForPosition(LinearLayout_hight, position);
        } else {
            // First creation path: relies on the fragment having been built with the one-argument
            // constructor; otherwise warningDetailsActivity is null here.
            warningDetailsActivity.vps.setObjectForPosition(LinearLayout_hight, position);
        }
    }

    private void findView(View view) {
        imageView = view.findViewById(R.id.imageView);
        shortText = view.findViewById(R.id.shortText);
        longText = view.findViewById(R.id.longText);
        LinearLayout_hight = view.findViewById(R.id.LinearLayout_hight);
    }

}
