/*
 * Connects the history-today card's views to its Res and Skin variables. Setting either variable
 * records a bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * later takes and clears the bits, reads resource ids from the Skin, resolves them through
 * Resources and pushes the colors and drawables into the views. The constructor marks everything
 * dirty, so the first pass applies values even if neither variable was set; with res null every
 * color stays zero and every drawable null. All reads and writes of mDirtyFlags happen under the
 * binding's own lock.
 */
package com.zaldenex.kantian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldenex.kantian.R;

@SuppressWarnings("unchecked")
public class HomeCardHistoryTodayBindingImpl extends HomeCardHistoryTodayBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id; slots 12 and 13 feed
        // realtimeTempLayout and historyTempText in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.realtime_temp_layout, 12);
        sViewsWithIds.put(R.id.history_temp_text, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card4;
    /**
     * card8, like card4 above, is not exposed by the base class and only gets its background color
     * from executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView card8;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HomeCardHistoryTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, one slot per bound view, which the
        // private constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeCardHistoryTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable is observed for changes of its own;
        // onFieldChange therefore never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zaldenex.kantian.view.ItemView) bindings[11]
            , (com.zaldenex.kantian.view.ItemView) bindings[7]
            , (com.zaldenex.kantian.view.TempAxisView) bindings[3]
            , (com.zaldenex.kantian.view.ItemView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views taken from the bindings array; the two views located by id
        // are left as they are.
        this.historyDayNum.setTag(null);
        this.historyDayNumKey.setTag(null);
        this.historyDayVol.setTag(null);
        this.historyDayVolKey.setTag(null);
        this.historyRainDays.setTag(null);
        this.historyRainVol.setTag(null);
        this.historyTempAxis.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.card4 = (androidx.cardview.widget.CardView) bindings[4];
        this.card4.setTag(null);
        this.card8 = (androidx.cardview.widget.CardView) bindings[8];
        this.card8.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view can find
        // it.
        setRootTag(root);
        // Sets the flags to the invalidate-all bit and schedules a rebind, replacing the all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone makes both masks in executeBindings
                // match, since 0x4 & 0x7 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags; for
            // example, after setSkin alone the flags are 0x2 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 match those passed to notifyPropertyChanged in setRes and setSkin; any other
        // id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException in the cast.
        if (1 == variableId) {
            setRes((android.content.res.Resources) variable);
        }
        else if (3 == variableId) {
            setSkin((com.zaldenex.kantian.bean.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRes(@Nullable android.content.res.Resources Res) {
        // Nothing reaches the views here; the new value is applied only when executeBindings runs
        // after the requested rebind.
        this.mRes = Res;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.zaldenex.kantian.bean.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed local fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter called during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals; every derived value below starts at zero or null and stays there
        // when skin or res is null.
        android.content.res.Resources res = mRes;
        com.zaldenex.kantian.bean.Skin skin = mSkin;
        int skinTextColor4 = 0;
        int skinTextColor = 0;
        int skinCardBg = 0;
        int skinHistoryTodayKey = 0;
        int skinHistoryTodayItemBg = 0;
        int colorTextColorRes = 0;
        int colorTextColor4Res = 0;
        android.graphics.drawable.Drawable skinCardBgRes = null;
        android.graphics.drawable.Drawable skinHistoryTodayIcon1Res = null;
        int colorHistoryTodayKeyRes = 0;
        int skinHistoryTodayLayer = 0;
        int colorHistoryTodayLayerRes = 0;
        android.graphics.drawable.Drawable skinHistoryTodayIcon2Res = null;
        int skinCardArrow = 0;
        int skinHistoryTodayIcon1 = 0;
        int skinHistoryTodayIcon2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null skin every resource id stays zero.
                if (skin != null) {
                    // read skin.text_color4
                    skinTextColor4 = skin.getText_color4();
                    // read skin.text_color
                    skinTextColor = skin.getText_color();
                    // read skin.card_bg
                    skinCardBg = skin.getCard_bg();
                    // read skin.history_today_icon1
                    skinHistoryTodayIcon1 = skin.getHistory_today_icon1();
                    // read skin.history_today_icon2
                    skinHistoryTodayIcon2 = skin.getHistory_today_icon2();
                    // read skin.history_today_key
                    skinHistoryTodayKey = skin.getHistory_today_key();
                    // read skin.history_today_layer
                    skinHistoryTodayLayer = skin.getHistory_today_layer();
                }
                // Resolution happens only with a non-null res; otherwise colors stay 0 and
                // drawables null, and those are what the views receive.
                if (res != null) {
                    // read res.getColor(skin.text_color4)
                    colorTextColor4Res = res.getColor(skinTextColor4);
                    // read res.getColor(skin.text_color)
                    colorTextColorRes = res.getColor(skinTextColor);
                    // read res.getDrawable(skin.card_bg)
                    skinCardBgRes = res.getDrawable(skinCardBg);
                    // read res.getDrawable(skin.history_today_icon1)
                    skinHistoryTodayIcon1Res = res.getDrawable(skinHistoryTodayIcon1);
                    // read res.getColor(skin.history_today_key)
                    colorHistoryTodayKeyRes = res.getColor(skinHistoryTodayKey);
                    // read res.getColor(skin.history_today_layer)
                    colorHistoryTodayLayerRes = res.getColor(skinHistoryTodayLayer);
                    // read res.getDrawable(skin.history_today_icon2)
                    skinHistoryTodayIcon2Res = res.getDrawable(skinHistoryTodayIcon2);
                }

                // Item background and arrow are read only when the skin bit or the invalidate-all
                // bit is set; a change of res alone, flags 0x1, skips them because 0x1 & 0x6 is
                // zero.
                if (((dirtyFlags & 0x6L) != 0)) {

                    if (skin != null) {
                        // read skin.history_today_item_bg
                        skinHistoryTodayItemBg = skin.getHistory_today_item_bg();
                        // read skin.card_arrow
                        skinCardArrow = skin.getCard_arrow();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit; for example, after setRes alone every color and drawable here
            // is re-resolved with the new Resources and reapplied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.historyDayNum, skinHistoryTodayIcon2Res);
            this.historyDayNumKey.setTextColor(colorTextColor4Res);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.historyDayVol, skinHistoryTodayIcon1Res);
            this.historyDayVolKey.setTextColor(colorTextColor4Res);
            this.historyRainDays.setKeyColor(colorTextColorRes);
            this.historyRainDays.setValueColor(colorTextColorRes);
            this.historyRainVol.setKeyColor(colorTextColorRes);
            this.historyRainVol.setValueColor(colorTextColorRes);
            this.historyTempAxis.setTempKeyColor(colorHistoryTodayKeyRes);
            this.historyTempAxis.setTempLayerColor(colorHistoryTodayLayerRes);
            this.historyTempAxis.setTempValueColor(colorTextColorRes);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, skinCardBgRes);
            this.tvTitle.setTextColor(colorTextColorRes);
        }
        // Skin-driven values; the arrow id and the item background are passed on as read from the
        // skin, not through res.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zaldenex.kantian.ext.XmlBinding.setSrc(this.ivArrow, skinCardArrow);
            this.card4.setCardBackgroundColor(skinHistoryTodayItemBg);
            this.card8.setCardBackgroundColor(skinHistoryTodayItemBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): res
        flag 1 (0x2L): skin
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
