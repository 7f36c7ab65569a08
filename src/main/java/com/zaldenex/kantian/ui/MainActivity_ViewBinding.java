/*
 * Wires the main screen's layout into a MainActivity: 39 activity fields receive views found under
 * one root, and 12 of those views also get debounced click listeners that all call the activity's
 * onClick. Each clickable view is also held in a private field of this class, because unbind nulls
 * the activity's references first and still needs those views to detach their listeners. The
 * binding must be created after the layout is in place, and unbind may run at most once; a second
 * call throws. The views include a web view, two pagers and a custom scroll view, but the code
 * here only looks them up, casts them and attaches listeners.
 */
package com.zaldenex.kantian.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.AutofitViewPager;
import com.zaldenex.kantian.view.StatusNestedScrollView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; unbind nulls it, and that is how a repeated unbind is
     * detected.
     */
    private MainActivity target;

    /**
     * The first of twelve saved clickable views, one per listener set in the constructor; each is
     * read again only in unbind.
     */
    private View view2131296319;

    private View view2131296570;

    private View view2131296373;

    private View view2131296517;

    private View view2131296518;

    private View view2131296369;

    private View view2131296370;

    private View view2131296457;

    private View view2131230987;

    private View view2131296568;

    private View view2131296586;

    private View view2131296254;

    public MainActivity_ViewBinding(MainActivity target) {
        // Takes the window's decor view as the root, so every required view must already be in the
        // activity's content, otherwise the first lookup that fails throws.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Typed lookup: the view under the id is cast to the named class, so a layout change that
        // swaps the widget type fails here instead of later.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", StatusNestedScrollView.class);
        target.top_title_city = Utils.findRequiredViewAsType(source, R.id.top_title_city, "field 'top_title_city'", RelativeLayout.class);
        // The field name and the id differ, viewPager coming from pager, so renaming either side
        // must keep this pairing.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        // Clickable views follow one pattern: find without a type, cast for the field, remember
        // the plain view, then attach a listener. Separating the find from the cast lets one
        // reference serve both the activity field and the saved copy.
        view = Utils.findRequiredView(source, R.id.add_city_image_paper, "field 'add_city_image_paper' and method 'onClick'");
        target.add_city_image_paper = Utils.castView(view, R.id.add_city_image_paper, "field 'add_city_image_paper'", ImageView.class);
        view2131296319 = view;
        // Debounced listener: rapid repeated taps are not delivered one after another. All twelve
        // clickable views share one onClick, so the activity must branch on the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_screen, "field 'full_screen' and method 'onClick'");
        target.full_screen = Utils.castView(view, R.id.full_screen, "field 'full_screen'", ImageView.class);
        view2131296570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_location, "field 'set_location' and method 'onClick'");
        target.set_location = Utils.castView(view, R.id.set_location, "field 'set_location'", ImageView.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_image, "field 'user_image' and method 'onClick'");
        target.user_image = Utils.castView(view, R.id.user_image, "field 'user_image'", ImageView.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_image1, "field 'user_image1' and method 'onClick'");
        target.user_image1 = Utils.castView(view, R.id.user_image1, "field 'user_image1'", ImageView.class);
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_radar_linearLayout, "field 'home_radar_linearLayout' and method 'onClick'");
        target.home_radar_linearLayout = Utils.castView(view, R.id.home_radar_linearLayout, "field 'home_radar_linearLayout'", LinearLayout.class);
        view2131296369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_cloud_linearLayout, "field 'home_cloud_linearLayout' and method 'onClick'");
        target.home_cloud_linearLayout = Utils.castView(view, R.id.home_cloud_linearLayout, "field 'home_cloud_linearLayout'", LinearLayout.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // search_lon and no_network are bound without listeners, unlike no_positioning just below.
        target.search_lon = Utils.findRequiredViewAsType(source, R.id.search_lon, "field 'search_lon'", LinearLayout.class);
        target.no_network = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'no_network'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.no_positioning, "field 'no_positioning' and method 'onClick'");
        target.no_positioning = Utils.castView(view, R.id.no_positioning, "field 'no_positioning'", LinearLayout.class);
        view2131296457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.home_radar_picture = Utils.findRequiredViewAsType(source, R.id.home_radar_picture, "field 'home_radar_picture'", ImageView.class);
        target.home_cloud_picture = Utils.findRequiredViewAsType(source, R.id.home_cloud_picture, "field 'home_cloud_picture'", ImageView.class);
        target.home_radar_text = Utils.findRequiredViewAsType(source, R.id.home_radar_text, "field 'home_radar_text'", TextView.class);
        target.home_cloud_text = Utils.findRequiredViewAsType(source, R.id.home_cloud_text, "field 'home_cloud_text'", TextView.class);
        // city_adds_name is a TextView that is also clickable; its saved field stores the same
        // view under the plain View type.
        view = Utils.findRequiredView(source, R.id.city_adds_name, "field 'city_adds_name' and method 'onClick'");
        target.city_adds_name = Utils.castView(view, R.id.city_adds_name, "field 'city_adds_name'", TextView.class);
        view2131230987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.all_RelativeLayout = Utils.findRequiredViewAsType(source, R.id.all_RelativeLayout, "field 'all_RelativeLayout'", RelativeLayout.class);
        // The field is filled from the id named RelativeLayout; the field's name differs from that
        // id only in letter case.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.favorite_address_rotation = Utils.findRequiredViewAsType(source, R.id.favorite_address_rotation, "field 'favorite_address_rotation'", RelativeLayout.class);
        target.home_page_legend_relativeLayout = Utils.findRequiredViewAsType(source, R.id.home_page_legend_relativeLayout, "field 'home_page_legend_relativeLayout'", RelativeLayout.class);
        // vp is a second pager, separate from viewPager, taken from its own id and cast to
        // AutofitViewPager rather than ViewPager.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", AutofitViewPager.class);
        // The web view is only assigned to a field; this binding sets no listener or settings on
        // it.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.share_pictures, "field 'share_pictures' and method 'onClick'");
        target.share_pictures = Utils.castView(view, R.id.share_pictures, "field 'share_pictures'", ImageView.class);
        view2131296568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_image, "field 'world_image' and method 'onClick'");
        target.world_image = Utils.castView(view, R.id.world_image, "field 'world_image'", ImageView.class);
        view2131296586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.world_view = Utils.findRequiredViewAsType(source, R.id.world_view, "field 'world_view'", ImageView.class);
        // top_view and top_view_watht are found with no type, so they stay plain View fields and
        // accept any widget class in the layout.
        target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
        target.top_view_watht = Utils.findRequiredView(source, R.id.top_view_watht, "field 'top_view_watht'");
        target.earth_guide = Utils.findRequiredViewAsType(source, R.id.earth_guide, "field 'earth_guide'", RelativeLayout.class);
        target.tost_image = Utils.findRequiredViewAsType(source, R.id.tost_image, "field 'tost_image'", ImageView.class);
        target.tost_text = Utils.findRequiredViewAsType(source, R.id.tost_text, "field 'tost_text'", TextView.class);
        target.abnormal_network_connection = Utils.findRequiredViewAsType(source, R.id.abnormal_network_connection, "field 'abnormal_network_connection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.click_retry, "field 'click_retry' and method 'onClick'");
        // click_retry is the only view here cast to Button, so the layout must declare a Button or
        // a subclass of it under this id.
        target.click_retry = Utils.castView(view, R.id.click_retry, "field 'click_retry'", Button.class);
        view2131296254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.city_name_no = Utils.findRequiredViewAsType(source, R.id.city_name_no, "field 'city_name_no'", TextView.class);
        // llInviteAnim and ivInviteAnimClose are untyped lookups, and neither gets a click
        // listener from this binding.
        target.llInviteAnim = Utils.findRequiredView(source, R.id.ll_invite_anim, "field 'llInviteAnim'");
        target.ivInviteAnim = Utils.findRequiredViewAsType(source, R.id.iv_invite_anim, "field 'ivInviteAnim'", ImageView.class);
        target.ivInviteAnimClose = Utils.findRequiredView(source, R.id.iv_invite_anim_close, "field 'ivInviteAnimClose'");
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws here, because the first one nulls this.target right below before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity must not read any of them
        // after unbind.
        target.scrollView = null;
        target.top_title_city = null;
        target.viewPager = null;
        target.add_city_image_paper = null;
        target.full_screen = null;
        target.set_location = null;
        target.user_image = null;
        target.user_image1 = null;
        target.home_radar_linearLayout = null;
        target.home_cloud_linearLayout = null;
        target.search_lon = null;
        target.no_network = null;
        target.no_positioning = null;
        target.home_radar_picture = null;
        target.home_cloud_picture = null;
        target.home_radar_text = null;
        target.home_cloud_text = null;
        target.city_adds_name = null;
        target.coordinatorLayout = null;
        target.all_RelativeLayout = null;
        target.relativeLayout = null;
        target.favorite_address_rotation = null;
        target.home_page_legend_relativeLayout = null;
        target.vp = null;
        target.webView = null;
        target.share_pictures = null;
        target.world_image = null;
        target.world_view = null;
        target.top_view = null;
        target.top_view_watht = null;
        target.earth_guide = null;
        target.tost_image = null;
        target.tost_text = null;
        target.abnormal_network_connection = null;
        target.click_retry = null;
        target.city_name_no = null;
        target.llInviteAnim = null;
        target.ivInviteAnim = null;
        target.ivInviteAnimClose = null;

        // Listeners are cleared in the order they were set, through the saved views rather than
        // the nulled activity fields. The guard above means these saved fields are still non-null
        // here.
        view2131296319.setOnClickListener(null);
        view2131296319 = null;
        view2131296570.setOnClickListener(null);
        view2131296570 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
        view2131296369.setOnClickListener(null);
        view2131296369 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
        view2131230987.setOnClickListener(null);
        view2131230987 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
        view2131296254.setOnClickListener(null);
        view2131296254 = null;
    }
}
