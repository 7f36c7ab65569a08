/*
 * Base class for dialog fragments that appear full-width at the bottom of the screen. The
 * lifecycle drives the subclass hooks in a fixed order: onCreate sets a frameless style and passes
 * the arguments to initData, onCreateView inflates getLayoutId, and onViewCreated calls initView.
 * onStart then stretches the window to the screen width, pins it to the bottom and clears its
 * background. Subclasses can override the style and animation resource ids, where 0 means the
 * default. The show methods look up the tag in the activity's support fragment manager and re-show
 * an existing fragment rather than adding a second one.
 */
package com.zaldenex.kantian.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldenex.kantian.R;
import com.zaldenex.kantian.util.ToastUtils;

/**
 * @describe dialog 基类
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    /**
     * Set in onCreate to the runtime subclass's simple name, so log lines carry the concrete
     * dialog's name.
     */
    protected String TAG;

    /**
     * Stored in onCreate, then replaced in onCreateView by the inflater's context; getContext
     * prefers this field whenever it is non-null.
     */
    protected Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TAG is assigned before the first log call on the following lines, so that call already
        // uses the subclass name.
        TAG = getClass().getSimpleName();
        context = getContext();
        log("onCreate");
        try {
            // A return of 0 means the subclass chose no style, so the shared fragment_dialog_style
            // is used; both branches keep STYLE_NO_FRAME. The style is set here, before the dialog
            // itself is built.
            if (getDialogStyle() == 0)
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.fragment_dialog_style);
            else
                setStyle(DialogFragment.STYLE_NO_FRAME, getDialogStyle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Receives getArguments(), which is null if show was called without a bundle and no
        // arguments were set before.
        initData(getArguments());
    }

    //初始化数据
    protected abstract void initData(Bundle bundle);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        log("onCreateView");
        try {
            // Window animations are applied only when the subclass returns a non-zero id and a
            // dialog already exists at this point.
            if (getDialogAnimationsStyle() != 0) {
                if (getDialog() != null)
                    getDialog().getWindow().setWindowAnimations(getDialogAnimationsStyle());
            }
            // Inflating with attachToRoot false keeps the view out of the container; the check
            // below detaches it from any parent it still has.
            View view = inflater.inflate(getLayoutId(), container, false);
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            context = inflater.getContext();
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during inflation ends up here, so the fragment gets no content view.
        return null;
    }

    //获取布局id
    @LayoutRes
    protected abstract int getLayoutId();

    //定义动画样式
    protected int getDialogAnimationsStyle() {
        return 0;
    }

    //定义dialog样式
    @StyleRes
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log("onViewCreated");
        // Runs after inflation, so subclasses can look up children of the inflated view in
        // initView.
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        log("onActivityCreated");
    }

    @Override
    public void onStart() {
        log("onStart");
        Dialog dialog = getDialog();
        if (dialog != null) {
            //设置宽度
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.horizontalMargin = 0f;
            lp.width = getResources().getDisplayMetrics().widthPixels;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置背景色为透明
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The window attributes are set before super.onStart, which is where the dialog is shown.
        super.onStart();
    }

    //初始化view
    protected abstract void initView(View parent);

    @NonNull
    @Override
    public Context getContext() {
        // Falls back to the fragment's own context until onCreate or onCreateView has stored one.
        if (context == null)
            return super.getContext();
        else
            return context;
    }

    //设置点击空白处可隐藏dialog
    protected void setCanceledOnTouchOutside(boolean cancel) {
        try {
            // Does nothing while no dialog exists, so call it from initView or later.
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(cancel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //改变dialog对齐方式 具体可见Gravity
    protected void setGravity(int gravity) {
        try {
            if (getDialog() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = gravity;
                window.setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置dialog宽度
    protected void setDialogWidth(int widthValue) {
        // The other dimension becomes WRAP_CONTENT; see setDialogWidthAndHeight for the
        // null-dialog and exception handling.
        setDialogWidthAndHeight(widthValue, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //设置dialog高度
    protected void setDialogHeight(int heightValue) {
        setDialogWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, heightValue);
    }

    //设置dialog宽高
    protected void setDialogWidthAndHeight(int widthValue, int heightValue) {
        try {
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(widthValue, heightValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * --------------------------------------------------------------------------------------------
     * 显示弹窗相关方法
     */

    /**
     * 显示弹窗 不需要传递数据
     */
    public void show(AppCompatActivity activity) {
        // The default tag is the class's simple name, so repeated calls for the same class find
        // the fragment already added.
        show(activity, getClass().getSimpleName());
    }

    /**
     * 显示弹窗 不需要传递数据
     *
     * @param tag 标签
     */
    public void show(AppCompatActivity activity, String tag) {
        show(activity, null, tag);
    }

    /**
     * 显示弹窗 可传递数据
     *
     * @param bundle 数据包
     * @param tag    标签
     */
    public void show(AppCompatActivity activity, Bundle bundle, String tag) {
        try {
            // Does nothing when this instance's dialog is already visible or the activity is null.
            if (activity != null && !isShowing()) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                //查找相同tag的fragment
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                // When any fragment already holds this tag, even a different instance, that
                // fragment is shown instead. In that case this instance is not added and the
                // bundle is not applied.
                if (fragment != null) {
                    fragmentTransaction.show(fragment).commit();
                    return;
                }
                // A null bundle keeps whatever arguments the fragment already has.
                if (bundle != null) setArguments(bundle);
                // Reuses the transaction begun above; DialogFragment.show adds this fragment under
                // the tag and commits.
                show(fragmentTransaction, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //隐藏
    public void hide(AppCompatActivity activity, String tag) {
        // Acts only while this instance's dialog is showing. It hides whichever fragment holds the
        // tag, which may be another instance, and it has no try/catch, unlike the other helpers.
        if (activity != null && isShowing()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //查找相同tag的fragment
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentTransaction.hide(fragment).commit();
            }
        }
    }

    //是否在显示中
    protected boolean isShowing() {
        try {
            // Reports false when there is no dialog or the check throws.
            if (getDialog() != null)
                return getDialog().isShowing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showToast(String text) {
        ToastUtils.showToast(getContext(), text);
    }

    public void log(String log) {
        Log.i(TAG, log);
    }
}
