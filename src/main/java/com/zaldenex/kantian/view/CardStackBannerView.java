/*
 * Shows its child cards as a vertical stack. The front card is at full size with its body visible,
 * two smaller cards fan out above it and two below, and any further cards shrink behind the front.
 * onMeasure derives the card size from the width, computes the layer offsets in initParams, then
 * styles every child through initViews and updateView. viewList keeps the cycle order with the
 * front card first. A vertical swipe in onTouchEvent rotates that list in scrollView and re-adds
 * the children in a matching z-order, and the layout that follows re-runs updateView to animate
 * each card into its new slot.
 */
package com.zaldenex.kantian.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldenex.kantian.R;

import java.util.LinkedList;

public class CardStackBannerView extends RelativeLayout {

    private static final String TAG = "CardStackBannerView";
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_UP = 1;
    private static final int SCROLL_DOWN = 2;

    /**
     * Pixels by which each outer layer peeks out beyond the one in front of it; the constructor
     * replaces it with the sub_height attribute when that is given.
     */
    private int offsetY = dp2px(30);                //相邻卡片之间露出的高度

    private int itemHeight;                          //正面展示的item的高度        -- scaleLevel0 = 1.0f
    private int itemWidth;
    /**
     * Vertical travel in pixels between DOWN and UP/CANCEL needed to turn the stack, e.g. 20dp at
     * density 2 is 40px.
     */
    private int moveDiff = dp2px(20);// 滑动多少像素才开始移动

    /**
     * updateView styles nothing below this count, and setViews rejects shorter arrays; five cards
     * exactly fill the front slot plus two above and two below.
     */
    private int minChild = 5;           //必须大于或者等于5个child

    /**
     * Index of the front card, counted from 0 in the order the views were given to setViews and
     * wrapped by getIndexByOffset.
     */
    private int currentPosition;       //当前位置

    private AnimatorSet animator;
    /**
     * True while an AnimatorSet started by changeView runs; scrollView ignores swipes while it is
     * set.
     */
    private boolean animRunning;
    private boolean useAnim = true;

    /**
     * Set only while setViews swaps the children, which turns scrollView into a no-op.
     */
    private boolean initRun = false;

    /**
     * Offsets for the five visible slots, filled by initParams from the current item height: the
     * Prev ones are negative (above the front card) and the Next ones positive.
     */
    private float translationYPrev2;
    private float translationYPrev1;
    private float translationYCurr0;
    private float translationYNext1;
    private float translationYNext2;
    private float translationYOther;

    /**
     * Scale per layer: full size at the front, smaller for the first and second layers out, and a
     * near-invisible size for any card beyond those.
     */
    private final float scaleLevel0 = 1.f;
    private final float scaleLevel1 = 0.8579882f;
    private final float scaleLevel2 = 0.7337278f;
    private final float scaleLevel3 = 0.1f;

    /**
     * Cards in cycle order with the front card first; scrollView rotates it and rebuilds the
     * children from it.
     */
    private final LinkedList<View> viewList = new LinkedList<>();

    /**
     * Y of the last ACTION_DOWN, compared with the release Y to choose the swipe direction.
     */
    private float downY = 0;

    public CardStackBannerView(Context context) {
        this(context, null);
    }

    public CardStackBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CardStackBannerView);
        if (ty != null) {
            int mockLayoutId = ty.getResourceId(R.styleable.CardStackBannerView_mock_layout, 0);
            // getDimension already converts the attribute to pixels; the cast drops the fraction.
            int height = (int) ty.getDimension(R.styleable.CardStackBannerView_sub_height, offsetY);
            offsetY = height;

            // Six cards inflated from the mock layout are installed through setViews during
            // construction.
            if (mockLayoutId != 0)
                mockData(mockLayoutId);
            ty.recycle();

        }

        // 设置样式
        super.setGravity(Gravity.CENTER);

        // A clickable view's inherited onTouchEvent returns true for ACTION_DOWN, so the MOVE and
        // UP of the gesture keep arriving here.
        setClickable(true);
        setFocusable(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);

        itemWidth = measuredWidth;

        // Cards keep a fixed 175:366 height-to-width ratio, e.g. a 366px-wide view gives 175px
        // cards.
        int measuredHeight = (int) (measuredWidth * 175.f / 366.0f);

        itemHeight = measuredHeight;

        // initParams needs the itemHeight set just above, and initViews needs its offsets, so this
        // order matters.
        initParams();

        initViews();

        // super measures the children with the sizes initViews just set; the view's own height
        // then replaces its result, e.g. 175px cards and offsetY 30 give a 295px view.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 上下各留出两层卡片的偏移
        setMeasuredDimension(measuredWidth, itemHeight + offsetY * 4);
    }

    /**
     * 设置每个child的尺寸和上边距，并记录到viewList中，然后刷新卡片的层叠效果
     */
    private void initViews() {

        final int childCount = getChildCount();
        if (childCount > 0) {

            for (int i = 0; i < childCount; i++) {

                final View childAt = getChildAt(i);

                // The cast relies on RelativeLayout params, which children added without params
                // get from this layout by default.
                final LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                // Every card starts offsetY*2 down, leaving room for two layers above it; the
                // translations from initParams then move each card into its slot.
                layoutParams.topMargin = offsetY * 2;
                childAt.setLayoutParams(layoutParams);

                // The list is rebuilt only while its size differs from the child count. addFirst
                // reverses the child order, so the last child, drawn on top, heads the list as the
                // front card; after setViews that is views[0].
                if (viewList.isEmpty() || viewList.size() != childCount)
                    viewList.addFirst(childAt);
            }
        }
        // Runs on every measure, so each layout pass re-applies the styling and starts animations
        // toward the slots.
        updateView();
    }

    /**
     * 初始化参数
     */
    private void initParams() {

        // Each offset cancels the shrink from scaling around the card centre and adds one offsetY
        // per layer, so the outermost card's top lands at y 0. Example with 175px cards and
        // offsetY 30: level 2 shrinks 23px per side, giving 60+23=83; level 1 gives 30+12=42.
        int h3Offset = (int) (offsetY * 2 + getScaleOffset(scaleLevel2));
        int h1Offset = (int) (offsetY + getScaleOffset(scaleLevel1));

        //平面效果
        translationYPrev2 = - h3Offset;
        translationYPrev1 = - h1Offset;
        translationYCurr0 = 0.0f;
        translationYNext1 = h1Offset;
        translationYNext2 = h3Offset;
        // Cards beyond the five slots stay centred behind the front card.
        translationYOther = 0.0f;

    }

    private void scrollView(int scrollDirection) {

        if (initRun)
            return;
        //如果动画一直进行中，直接返回
        if (animRunning) {
            return;
        }

        final int count = viewList.size();
        if (count > 0) {

            if (scrollDirection == SCROLL_UP) {

                // A swipe up moves the front card to the end of the cycle, so the next card is in
                // front.
                viewList.addLast(viewList.removeFirst());
                currentPosition = getIndexByOffset(1);
            } else if (scrollDirection == SCROLL_DOWN) {

                // A swipe down brings the last card of the cycle back to the front.
                viewList.addFirst(viewList.removeLast());
                currentPosition = getIndexByOffset(-1);
            }
        }

        // addView requests a layout, and the onMeasure that follows runs updateView for the new
        // order.
        removeAllViews();

        if (count > 0) {

            // Inserting each card at index 0 reverses the list, so viewList[0] ends as the last
            // child, in front. The last two entries swap, so viewList[count-2] becomes child 0
            // (the outer slot above) and viewList[count-1] child 1 (the inner slot above). With 6
            // cards the children become list indices [4,5,3,2,1,0].
            for (int i = 0; i < count; i++) {

                if (i == count -1) {

                    addView(viewList.get(count-2), 0);
                } else if (i == count -2) {

                    addView(viewList.get(count-1), 0);
                } else {

                    addView(viewList.get(i), 0);
                }
            }
        }
    }

    private void updateView() {

        final int childCount = getChildCount();
        // With exactly five children, every child falls into one of the named slots and none
        // reaches the last branch.
        if (childCount < minChild) {
            return;
        }
        // [2].
        int childPrev2Index = childCount - 3;
        // [1].
        int childPrev1Index = childCount - 2;
        // The last child is drawn on top and is the front card; children count-2 and count-3 take
        // the two slots below it, and children 0 and 1 the two above.
        int childCurr0Index = childCount - 1;

        View child0 = getChildAt(0);
        View child1 = getChildAt(1);
        View childPrev2Temp = getChildAt(childPrev2Index);
        View childPrev1Temp = getChildAt(childPrev1Index);
        View childCurr0Temp = getChildAt(childCurr0Index);

        // 先设置background和内容的可见性
        for (int index = 0; index < childCount; index ++) {

            if (index == 0) {

                child0.setBackgroundResource(R.drawable.history_weather_most_bg);
                child0.findViewById(R.id.card_body).setVisibility(View.INVISIBLE);
            } else if (index == 1) {

                child1.setBackgroundResource(R.drawable.history_weather_most_bg);
                child1.findViewById(R.id.card_body).setVisibility(View.INVISIBLE);
            } else if (index == childCurr0Index) {

                childCurr0Temp.setBackgroundResource(R.drawable.history_weather_most_bg);
                childCurr0Temp.findViewById(R.id.card_body).setVisibility(View.VISIBLE);
            } else if (index == childPrev1Index) {

                childPrev1Temp.setBackgroundResource(R.drawable.history_weather_most_bg2);
                childPrev1Temp.findViewById(R.id.card_body).setVisibility(View.INVISIBLE);
            } else if (index == childPrev2Index) {

                childPrev2Temp.setBackgroundResource(R.drawable.history_weather_most_bg3);
                childPrev2Temp.findViewById(R.id.card_body).setVisibility(View.INVISIBLE);
            } else {

                final View others = getChildAt(index);
                others.setBackgroundResource(R.drawable.history_weather_most_bg);
                others.findViewById(R.id.card_body).setVisibility(View.INVISIBLE);
            }
        }

        // 再设置缩放和位移
        for (int index = 0; index < childCount; index ++) {

            if (index == 0) {

                changeView(child0, scaleLevel2, translationYPrev2);
            } else if (index == 1) {

                changeView(child1, scaleLevel1, translationYPrev1);
            } else if (index == childCurr0Index) {

                changeView(childCurr0Temp, scaleLevel0, translationYCurr0);
            } else if (index == childPrev1Index) {

                changeView(childPrev1Temp, scaleLevel1, translationYNext1);
            } else if (index == childPrev2Index) {

                changeView(childPrev2Temp, scaleLevel2, translationYNext2);
            } else {

                final View others = getChildAt(index);
                others.setScaleX(scaleLevel3);
                others.setScaleY(scaleLevel3);
                others.setTranslationY(translationYOther);
            }


        }
    }

    private void changeView(View view, float scaleLevel, float translationYValue) {
        if (useAnim) {
            // Each call starts its own AnimatorSet, so one updateView starts five of them; the
            // animator field keeps only the last.
            startAnim(ObjectAnimator.ofFloat(view, "scaleX", scaleLevel),
                ObjectAnimator.ofFloat(view, "scaleY", scaleLevel),
                ObjectAnimator.ofFloat(view, "translationY", translationYValue));
        } else {
            view.setScaleX(scaleLevel);
            view.setScaleY(scaleLevel);
            view.setTranslationY(translationYValue);
        }
    }

    private void startAnim(Animator... animators) {

        // Set before start, so scrollView is blocked from this moment; the listener clears it on
        // end or cancel.
        animRunning = true;
        animator = new AnimatorSet();
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(animListener);
        animator.playTogether(animators);
        animator.start();
    }

    /**
     * Shared by every set from startAnim; any set that ends or is cancelled clears animRunning.
     */
    private final AnimatorListenerAdapter animListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            animRunning = true;
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            animRunning = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            animRunning = false;
        }
    };

    /**
     * 居中的item，由原始大小缩放到目标大小后，高度差值的一半
     * @param scale 目标的数值
     */
    private int getScaleOffset(float scale) {

        // Example: 175px at scale 0.8579882 is 150.15px tall, and (175-150.15)/2 truncates to 12.
        return (int) ((itemHeight - itemHeight * scale) / 2.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking with 0xff strips the pointer index from the action.
        switch (event.getAction() & 0xff) {

            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag before the finger is
                // released.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:

                Log.e(TAG, "ACTION_MOVE X=" + event.getX() + "  Y=" + event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);

                // Positive when the finger moved up; a CANCEL is judged like an UP, using its own
                // Y. Example with moveDiff 40: down at 300 and up at 250 gives 50, a swipe up; up
                // at 330 gives -30, which is ignored.
                float diff = downY - event.getY();
                if (diff >= moveDiff) {

                    scrollView(SCROLL_UP);

                } else if (diff < -moveDiff) {

                    scrollView(SCROLL_DOWN);

                }
                break;

        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because ACTION_DOWN is claimed here, no child receives the gesture and the whole stream
        // goes to this view's onTouchEvent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 拦截该事件，便于后面Move和Up的接收
                return true;
            case MotionEvent.ACTION_MOVE:
                // Move也拦截，便于接收Up事件
                return true;
            case MotionEvent.ACTION_UP:
                // Up不拦截
                return false;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 返回当前位置偏移indexOffset以后的position，首尾循环
     */
    public int getIndexByOffset(int indexOffset) {
        // Wraps at both ends, e.g. 6 children with currentPosition 0 and offset -2 give 4.
        // currentPosition is the index of the front card, which scrollView keeps up to date.
        if (indexOffset == 0) {
            return currentPosition;
        }
        int count = getCount();
        int position = currentPosition;
        int offset = Math.abs(indexOffset);
        for (int i = 0; i < offset; i++) {
            if (indexOffset < 0) {
                position = position - 1;
                if (position < 0) {
                    position = count - 1;
                }
            } else {
                position = position + 1;
                if (position >= count) {
                    position = 0;
                }
            }
        }
        return position;
    }

    public void setViews(View[] views) {

        if (views == null || views.length < minChild) {
            Log.e(TAG, "views数组大小至少大于或等于" + minChild);
            return;
        }

        // Blocks scrollView while the children are swapped out.
        initRun = true;

        removeAllViews();
        viewList.clear();
        currentPosition = 0;

        for (int i = 0; i < views.length; i++) {
            final View v = views[i];
            v.setTag(i);
            // Inserting at 0 leaves views[0] as the last child, drawn on top; initViews then puts
            // it at the head of viewList as the front card.
            addView(v, 0);
        }

        initRun = false;

        invalidate();
        // The layout pass runs onMeasure, which sizes the new cards and refills viewList because
        // it was cleared.
        requestLayout();
    }

    private int getCount() {

        return getChildCount();
    }

    public void setCurrentPosition(int currentPosition) {
        if (getChildCount() == 0) {
            return;
        }
        // Clamped to the card indices. The stack then turns up, as a swipe does, until the card at
        // that index is in front; cards not measured yet are listed first, as initViews does.
        int position = Math.max(0, Math.min(getChildCount() - 1, currentPosition));
        if (viewList.size() != getChildCount()) {
            viewList.clear();
            for (int i = 0; i < getChildCount(); i++) {
                viewList.addFirst(getChildAt(i));
            }
        }
        // A set position turns the stack even while the cards still move.
        animRunning = false;
        // scrollView only reorders and starts no animation itself, so animRunning stays false
        // through the loop. Limiting it to one turn per child stops it after a full cycle.
        // Example: with 6 cards, going from front 0 to target 3 takes three turns.
        for (int i = 0; i < getChildCount() && this.currentPosition != position; i++) {
            scrollView(SCROLL_UP);
        }
        requestLayout();
    }

    public int dp2px(float dpValue) {

        Resources resources = getContext().getResources();
        // applyDimension multiplies by the screen density and the cast truncates, e.g. 30dp at
        // density 2.75 gives 82px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
    }

    /**
     * 测试数据
     */
    public void mockData(int mockLayout) {

        if (mockLayout == 0)
            return;
        // Six cards, one more than minChild, so one card sits hidden behind the front.
        final View[] views = new View[6];

        views[0] = this.createView(mockLayout, 0);
        views[1] = this.createView(mockLayout, 1);
        views[2] = this.createView(mockLayout, 2);
        views[3] = this.createView(mockLayout, 3);
        views[4] = this.createView(mockLayout, 4);
        views[5] = this.createView(mockLayout, 5);

        setViews(views);
    }

    private View createView(int sub_layout, int index) {

        // The view is inflated without a parent; the layout must contain tv_label and tv_month.
        // Months are numbered index+1, so index 0 shows 1月.
        View view = View.inflate(getContext(), sub_layout, null);
        TextView tv_label = view.findViewById(R.id.tv_label);
        TextView tv_month = view.findViewById(R.id.tv_month);

        tv_label.setText("最冷月");
        tv_month.setText(String.format("%s月", index + 1));

        return view;
    }

}
