/*
 * Builds a configurable Android dialog with a title bar, close icon, content text, warning text
 * and confirm/cancel buttons, all from one inflated layout whose binding every setter reads or
 * writes. Construction inflates the layout, makes the dialog non-cancelable, moves its own
 * lifecycle to resumed, creates its view model store and wires the three click handlers. Each
 * handler runs the listener stored by onConfirm, onCancel or onClose, then dismisses or finishes
 * the host activity as the flags say. Most setters return the dialog so calls chain, and companion
 * factories combine construction with title and content. Dismissal destroys the lifecycle and
 * clears the store, and the Activity and Fragment constructors also dismiss when their host goes
 * away.
 */
package com.zaldenex.kantian.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.callback.SimpleActivityLifecycleCallbacks
import com.zaldenex.kantian.databinding.CommonDialogBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.margin
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.verticalMargin

/**
 * Acts as its own LifecycleOwner and ViewModelStoreOwner, so observers and view models can be
 * scoped to the dialog rather than to the host screen; that scope ends when the dismiss listener
 * set in initLifecycleOwner fires.
 */
open class CommonDialog(context: Context) : Dialog(context), LifecycleOwner, LifecycleObserver, ViewModelStoreOwner {

    /**
     * 对话框铺满方向
     */
    enum class Orientation {
        /**
         * Consumed by setFullScreen: NONE wraps both dimensions, HORIZONTAL fills the width,
         * VERTICAL fills the height and FULL_SCREEN fills both.
         */
        NONE, HORIZONTAL, VERTICAL, FULL_SCREEN
    }

    /**
     * Lazy, so the registry is created on its first use, which is initLifecycleOwner during init.
     */
    private val mLifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    /**
     * Assigned in initLifecycleOwner during init; getViewModelStore depends on that assignment
     * having run.
     */
    private lateinit var mViewModelStore: ViewModelStore

    /** viewBinding */
    private lateinit var mBinding: CommonDialogBinding

    /** 点击确定是否需要结束当前Activity */
    var finishOnConfirm = false

    /** 点击取消是否需要结束当前Activity */
    var finishOnCancel = false

    /**
     * 点击确定后是否关闭 dialog
     */
    var dismissOnConfirm = true

    /**
     * No-op defaults let the close, confirm and cancel clicks still dismiss when no listener was
     * registered. Each field holds a single listener, so a later registration replaces the earlier
     * one.
     */
    private var mCloseListener: () -> Unit = {}

    private var mConfirmListener: () -> Unit = {}

    private var mCancelListener: () -> Unit = {}

    /**
     * Runs after the primary constructor and its init block, so the binding already exists when
     * the destroy callback is registered.
     */
    constructor(activity: Activity) : this(activity as Context) {
        registerLifecycle(activity)
    }

    /**
     * requireContext throws if the fragment is not attached, so this constructor needs an attached
     * fragment.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext()) {
        registerLifecycle(fragment)
    }


    /**
     * Every with overload that takes ids resolves them through getText on the given host and ends
     * in a three-argument CharSequence form. That form sets the title, which also shows the title
     * view and title bar, and then the content.
     */
    companion object {
        @JvmStatic
        fun with(activity: Activity) : CommonDialog{ return CommonDialog(activity) }
        @JvmStatic
        fun with(fragment: Fragment): CommonDialog { return CommonDialog(fragment) }
        @JvmStatic
        fun with(context: Context): CommonDialog { return CommonDialog(context) }

        /**
         * A String title is a CharSequence, so this forwards to the (Fragment, CharSequence?,
         * CharSequence?) overload once the content id is resolved.
         */
        @JvmStatic
        fun with(fragment: Fragment, title: String?, contentId: Int): CommonDialog { return with(fragment, title, fragment.getText(contentId)) }
        @JvmStatic
        fun with(context: Context, title: String?, contentId: Int): CommonDialog { return with(context, title, context.getText(contentId)) }

        @JvmStatic
        fun with(activity: Activity, titleId: Int, contentId: Int): CommonDialog { return with(activity, activity.getText(titleId), activity.getText(contentId)) }
        @JvmStatic
        fun with(fragment: Fragment, titleId: Int, contentId: Int): CommonDialog { return with(fragment, fragment.getText(titleId), fragment.getText(contentId)) }
        @JvmStatic
        fun with(context: Context, titleId: Int, contentId: Int): CommonDialog { return with(context, context.getText(titleId), context.getText(contentId)) }

        @JvmStatic
        fun with(fragment: Fragment, titleId: Int, content: CharSequence?): CommonDialog { return with(fragment, fragment.getText(titleId), content) }
        @JvmStatic
        fun with(context: Context, titleId: Int, content: CharSequence?): CommonDialog { return with(context, context.getText(titleId), content) }

        /**
         * setTitleText shows the title view and title bar even when title is null, so a
         * factory-built dialog always has a visible title bar.
         */
        @JvmStatic
        fun with(activity: Activity, title: CharSequence?, content: CharSequence?): CommonDialog { return CommonDialog(activity).setTitleText(title).setContent(content) }
        @JvmStatic
        fun with(fragment: Fragment, title: CharSequence?, content: CharSequence?): CommonDialog { return CommonDialog(fragment).setTitleText(title).setContent(content) }
        @JvmStatic
        fun with(context: Context, title: CharSequence?, content: CharSequence?): CommonDialog { return CommonDialog(context).setTitleText(title).setContent(content) }


        /**
         * Construct and show at once. A FragmentActivity goes through the Activity constructor, so
         * the dialog is also dismissed when that activity is destroyed.
         */
        @JvmStatic
        fun show(activity: FragmentActivity, content: String): CommonDialog { return CommonDialog(activity).show(content) }
        @JvmStatic
        fun show(fragment: Fragment, content: String): CommonDialog { return CommonDialog(fragment).show(content) }

        @JvmStatic
        fun show(activity: FragmentActivity, contentId: Int): CommonDialog { return CommonDialog(activity).show(contentId) }
        @JvmStatic
        fun show(fragment: Fragment, contentId: Int): CommonDialog { return CommonDialog(fragment).show(contentId) }
    }


    /**
     * Steps run in this order: inflate, install the view, turn off cancel, start the lifecycle,
     * then bind and wire clicks. With setCancelable(false), back presses and outside touches do
     * not close the dialog; only the buttons, the close icon or an explicit dismiss do.
     */
    init {
        // 设置布局背景为透明色
        val rootView = View.inflate(this.context, R.layout.common_dialog, null)
        // A transparent decor background lets the root layout's own drawable, such as the edge
        // shapes set by setGravity, define the visible outline.
        window?.decorView?.apply {
            backgroundColor = Color.TRANSPARENT
            val size = SizeUtils.dp2px(16f)
        }
        super.setContentView(rootView)
        // 设置窗口是否可以被取消
        super.setCancelable(false)
        initLifecycleOwner()

        // Binds the view inflated above instead of inflating a second copy; the !! throws if the
        // layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind(rootView)!!
        // Cancel starts hidden, so the dialog is single-button until setCancelVisible,
        // dismissOnCancel or finishOnCancel shows it.
        mBinding.tvCancel.visibility = View.GONE
        // The confirm listener runs first. If finishOnConfirm is set and a host activity is found,
        // the dialog is dismissed and the activity finished. It is then dismissed again when
        // dismissOnConfirm is true. With both flags false the dialog stays open, for example so
        // the listener can reject input.
        mBinding.tvConfirm.onClick {
            mConfirmListener.invoke()
            // Finishing requires the dialog's context to be or wrap an Activity; for any other
            // context finishOnConfirm has no effect here.
            val hostActivity = findHostActivity()
            if (finishOnConfirm && hostActivity != null) {
                dismiss()
                hostActivity.finish()
            }
            if (dismissOnConfirm) {
                dismiss()
            }
        }
        // Cancel always dismisses after its listener, whatever the flags; finishOnCancel only adds
        // finishing the host activity, and only when one is found.
        mBinding.tvCancel.onClick {
            mCancelListener.invoke()
            dismiss()
            if (finishOnCancel) {
                findHostActivity()?.finish()
            }
        }
        // The close icon has no finish flag: it runs its listener and dismisses.
        mBinding.ivClose.onClick {
            mCloseListener.invoke()
            dismiss()
        }
    }

    /**
     * Resolves the view model from the fragment's store, not the dialog's, so the instance is
     * shared with that fragment and outlives the dialog. For a dialog-scoped instance, pass this
     * dialog as the ViewModelStoreOwner instead.
     */
    fun <VM : BaseViewModel> getViewModel(fragment: Fragment, clazz: Class<VM>): VM {
        return ViewModelProvider(fragment as ViewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())).get(clazz)
    }
    /**
     * Inflates with the dialog's layoutInflater; with attach false the caller adds the result, for
     * example through setView.
     */
    fun <T : ViewDataBinding> getBinding(layout: Int, parent: ViewGroup? = null, attach: Boolean = false): T {
        return DataBindingUtil.inflate(layoutInflater, layout, parent, attach)
    }

    /**
     * 获取状态栏
     */
    val statusBar: View get() = mBinding.viewStatusBar

    /**
     * 获取标题栏
     */
    val titleBar: RelativeLayout get() = mBinding.rlTitle

    /**
     * 获取关闭
     */
    val closeView: ImageView get() = mBinding.ivClose

    /**
     * 获取标题
     */
    val titleView: TextView get() = mBinding.tvTitle

    /**
     * 获取内容布局
     */
    val contentLayout: RelativeLayout get() = mBinding.llContent

    /**
     * 获得内容
     */
    val contentView: TextView get() = mBinding.tvContent

    /**
     * 获取取消按钮
     */
    val cancelView: TextView get() = mBinding.tvCancel

    /**
     * 获取确定按钮
     */
    val confirmView: TextView get() = mBinding.tvConfirm

    /**
     * 醒目文案
     */
    val warnView: TextView get() = mBinding.tvWarn

    /**
     * 按钮布局容器
     */
    val buttonLayout: LinearLayout get() = mBinding.llButton

    /**
     * 获取按钮布局参数
     */
    val buttonParams: LinearLayout.LayoutParams get() = mBinding.tvConfirm.layoutParams as LinearLayout.LayoutParams

    /**
     * 获取标题栏布局参数
     */
    val bodyParams: RelativeLayout.LayoutParams get() = mBinding.rlTitle.layoutParams as RelativeLayout.LayoutParams


    /**
     * A null view changes nothing. A view without layout params is added as match-parent width and
     * wrap-content height after llContent's existing children are removed.
     */
    fun setView(view: View?) {
        view?.let {
            val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mBinding.llContent.removeAllViews()
            mBinding.llContent.addView(view, params)
        }
    }

    /**
     * Routes the resolved text through the CharSequence override below, so the custom title view
     * and title bar are shown as well.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        setTitle(getText(titleId))
    }

    /**
     * Updates both the window title, through super, and the custom title view. It returns Unit, so
     * it cannot be chained like setTitleText.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.tvTitle.text = title
        setTitleVisible(true)
        setTitleBarVisible(true)
    }

    /**
     * Kotlin picks this overload for String arguments over the CharSequence override. It returns
     * the dialog for chaining and leaves the window title untouched.
     */
    fun setTitle(title: String?): CommonDialog {
        mBinding.tvTitle.text = title
        return this.setTitleVisible(true).setTitleBarVisible(true)
    }

    fun setTitleText(titleId: Int): CommonDialog {
        return setTitleText(getText(titleId))
    }

    fun setTitleText(title: CharSequence?): CommonDialog {
        mBinding.tvTitle.text = title
        return this.setTitleVisible(true).setTitleBarVisible(true)
    }

    /**
     * The single-argument size setters use points (COMPLEX_UNIT_PT), not sp. So setTitleSize(10f)
     * means 10 pt, while setTitleSize(10) would be read as a dimension resource id.
     */
    fun setTitleSize(size: Float) : CommonDialog {
        return setTextSize(mBinding.tvTitle, size)
    }

    fun setTitleSize(unit: Int, size: Float) : CommonDialog {
        return setTextSize(mBinding.tvTitle, unit, size)
    }

    /**
     * Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels scaled for the
     * screen density, so the resource value is applied without further scaling.
     */
    fun setTitleSize(id: Int) : CommonDialog {
        return setTextSize(mBinding.tvTitle, 0, getDimension(id))
    }

    fun setTitleColor(color: Int) : CommonDialog {
        return setTextColor(mBinding.tvTitle, color)
    }

    fun setTitleGravity(gravity: Int) : CommonDialog {
        return setGravity(mBinding.tvTitle, gravity)
    }

    fun setTitleVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.tvTitle, visible)
    }

    fun setTitleBarVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.rlTitle, visible)
    }

    /**
     * The Int overload treats its argument as a string resource id, never as a number to display.
     */
    fun setContent(resId: Int) : CommonDialog {
        return setText(mBinding.tvContent, getText(resId))
    }

    /**
     * setText turns null into an empty string, so passing null clears the content.
     */
    fun setContent(text: CharSequence?) : CommonDialog {
        return setText(mBinding.tvContent, text)
    }

    fun setContentSize(size: Float) : CommonDialog {
        return setTextSize(mBinding.tvContent, size)
    }

    fun setContentSize(unit: Int, size: Float) : CommonDialog {
        return setTextSize(mBinding.tvContent, unit, size)
    }

    fun setContentSize(id: Int) : CommonDialog {
        return setTextSize(mBinding.tvContent, 0, getDimension(id))
    }

    fun setContentColor(color: Int) : CommonDialog {
        return setTextColor(mBinding.tvContent, color)
    }

    fun setContentGravity(gravity: Int) : CommonDialog {
        return setGravity(mBinding.tvContent, gravity)
    }

    fun setCloseBackground(background: Drawable): CommonDialog {
        return setBackground(mBinding.ivClose, background)
    }

    fun setCloseBackground(resId: Int): CommonDialog {
        return setBackgroundResource(mBinding.ivClose, resId)
    }

    fun setCloseVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.ivClose, visible)
    }

    fun setConfirmText(text: CharSequence?) : CommonDialog {
        return setText(mBinding.tvConfirm, text)
    }

    fun setConfirmText(resId: Int) : CommonDialog {
        return setText(mBinding.tvConfirm, getText(resId))
    }

    fun setConfirmSize(size: Float) : CommonDialog {
        return setTextSize(mBinding.tvConfirm, size)
    }

    fun setConfirmSize(unit: Int, size: Float) : CommonDialog {
        return setTextSize(mBinding.tvConfirm, unit, size)
    }

    fun setConfirmSize(id: Int) : CommonDialog {
        return setTextSize(mBinding.tvConfirm, 0, getDimension(id))
    }

    fun setConfirmColor(color: Int) : CommonDialog {
        return setTextColor(mBinding.tvConfirm, color)
    }

    fun setConfirmGravity(gravity: Int) : CommonDialog {
        return setGravity(mBinding.tvConfirm, gravity)
    }

    fun setConfirmBackground(background: Drawable?) : CommonDialog {
        return setBackground(mBinding.tvConfirm, background)
    }

    fun setConfirmBackground(resId: Int) : CommonDialog {
        return setBackgroundResource(mBinding.tvConfirm, resId)
    }

    /**
     * resId is a dimension resource, and gravity selects which side or sides setMargin writes; see
     * setMargin for the mapping.
     */
    fun setConfirmMargin(resId: Int, gravity: Int) : CommonDialog {
        return setMargin(mBinding.tvConfirm.layoutParams, resId, gravity)
    }

    fun setConfirmVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.tvConfirm, visible)
    }

    fun setConfirmEnable(enable: Boolean) : CommonDialog {
        return setEnable(mBinding.tvConfirm, enable)
    }

    fun setCancelText(text: CharSequence?) : CommonDialog {
        return setText(mBinding.tvCancel, text)
    }

    fun setCancelText(resId: Int) : CommonDialog {
        return setText(mBinding.tvCancel, getText(resId))
    }

    fun setCancelSize(size: Float) : CommonDialog {
        return setTextSize(mBinding.tvCancel, size)
    }

    fun setCancelSize(unit: Int, size: Float) : CommonDialog {
        return setTextSize(mBinding.tvCancel, unit, size)
    }

    fun setCancelSize(id: Int) : CommonDialog {
        return setTextSize(mBinding.tvCancel, 0, getDimension(id))
    }

    fun setCancelColor(color: Int) : CommonDialog {
        return setTextColor(mBinding.tvCancel, color)
    }

    fun setCancelGravity(gravity: Int) : CommonDialog {
        return setGravity(mBinding.tvCancel, gravity)
    }

    fun setCancelBackground(background: Drawable) : CommonDialog {
        return setBackground(mBinding.tvCancel, background)
    }

    fun setCancelBackground(resId: Int) : CommonDialog {
        return setBackgroundResource(mBinding.tvCancel, resId)
    }

    fun setCancelMargin(resId: Int, gravity: Int) : CommonDialog {
        return setMargin(mBinding.tvCancel.layoutParams, resId, gravity)
    }

    fun setCancelVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.tvCancel, visible)
    }

    fun setCancelEnable(enable: Boolean) : CommonDialog {
        return setEnable(mBinding.tvCancel, enable)
    }

    fun setWarnText(text: CharSequence?) : CommonDialog {
        return setText(mBinding.tvWarn, text)
    }

    fun setWarnText(resId: Int) : CommonDialog {
        return setText(mBinding.tvWarn, getText(resId))
    }

    fun setWarnSize(size: Float) : CommonDialog {
        return setTextSize(mBinding.tvWarn, size)
    }

    fun setWarnSize(unit: Int, size: Float) : CommonDialog {
        return setTextSize(mBinding.tvWarn, unit, size)
    }

    fun setWarnSize(id: Int) : CommonDialog {
        return setTextSize(mBinding.tvWarn, 0, getDimension(id))
    }

    fun setWarnColor(color: Int) : CommonDialog {
        return setTextColor(mBinding.tvWarn, color)
    }

    fun setWarnGravity(gravity: Int) : CommonDialog {
        return setGravity(mBinding.tvWarn, gravity)
    }

    fun setWarnBackground(background: Drawable) : CommonDialog {
        return setBackground(mBinding.tvWarn, background)
    }

    fun setWarnBackground(resId: Int) : CommonDialog {
        return setBackgroundResource(mBinding.tvWarn, resId)
    }

    fun setWarnMargin(resId: Int, gravity: Int) : CommonDialog {
        return setMargin(mBinding.tvWarn.layoutParams, resId, gravity)
    }

    fun setWarnVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.tvWarn, visible)
    }

    /**
     * The group setters below apply the same value to cancel first and then confirm, regardless of
     * either button's visibility.
     */
    fun setButtonColor(color: Int) : CommonDialog {
        return setCancelColor(color).setConfirmColor(color)
    }

    fun setButtonSize(size: Float) : CommonDialog {
        return setCancelSize(size).setConfirmSize(size)
    }

    fun setButtonSize(unit: Int, size: Float) : CommonDialog {
        return setCancelSize(unit, size).setConfirmSize(unit, size)
    }

    /**
     * Both buttons get the dimension's pixel size; the resource is resolved once per button.
     */
    fun setButtonSize(id: Int) : CommonDialog {
        return setCancelSize(0, getDimension(id)).setConfirmSize(0, getDimension(id))
    }

    fun setButtonGravity(gravity: Int) : CommonDialog {
        return setCancelGravity(gravity).setConfirmGravity(gravity)
    }

    fun setButtonEnable(enable: Boolean) : CommonDialog {
        return setCancelEnable(enable).setConfirmEnable(enable)
    }

    /**
     * Sets margins on the llButton container as a whole, not on the individual buttons.
     */
    fun setButtonMargin(resId: Int, gravity: Int) : CommonDialog {
        return setMargin(mBinding.llButton.layoutParams, resId, gravity)
    }

    fun setButtonVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.llButton, visible)
    }

    /**
     * Sets the root's background; setGravity with TOP, BOTTOM, START or END later replaces it with
     * an edge drawable, so call this afterwards to keep a custom color.
     */
    fun setBackgroundColor(color: Int) : CommonDialog {
        return setBackgroundColor(mBinding.root, color)
    }

    fun setBackgroundResource(resId: Int) : CommonDialog {
        return setBackgroundResource(mBinding.root, resId)
    }

    fun setDividerColor(color: Int) : CommonDialog {
        return setBackgroundColor(mBinding.vDivider, color)
    }

    fun setDividerResource(resId: Int) : CommonDialog {
        return setBackgroundResource(mBinding.vDivider, resId)
    }

    /**
     * The divider keeps full width and takes the resource's pixel height truncated to Int, e.g.
     * 2.75 px becomes 2.
     */
    fun setDividerHeight(id: Int) : CommonDialog {
        return setParams(mBinding.vDivider, ViewGroup.LayoutParams.MATCH_PARENT, getDimension(id).toInt())
    }

    fun setDividerMargin(resId: Int, gravity: Int) : CommonDialog {
        return setMargin(mBinding.vDivider.layoutParams, resId, gravity)
    }

    fun setDividerVisible(visible: Boolean) : CommonDialog {
        return setVisible(mBinding.vDivider, visible)
    }

    /**
     * The listener is read at click time and runs before any dismiss or finish.
     */
    fun onConfirm(e: () -> Unit): CommonDialog {
        mConfirmListener = e
        return this
    }

    fun onCancel(e: () -> Unit): CommonDialog {
        mCancelListener = e
        return this
    }

    fun onClose(e: () -> Unit): CommonDialog {
        mCloseListener = e
        return this
    }

    /**
     * The window gravity is always applied, but presets exist only for the exact values TOP,
     * BOTTOM, START and END. Combined values such as TOP or CENTER_HORIZONTAL, and LEFT or RIGHT,
     * which differ from START and END, only move the window. Each preset sizes the window, sets
     * animations and replaces the root background.
     */
    fun setGravity(gravity: Int) : CommonDialog {
        window?.setGravity(gravity)
        when (gravity) {
            Gravity.TOP -> {
                setFullScreen(Orientation.HORIZONTAL)
                setAnimations(R.style.top_anim)
                setBackgroundResource(R.drawable.common_dialog_bg_top)
            }
            Gravity.BOTTOM -> {
                setFullScreen(Orientation.HORIZONTAL)
                setAnimations(R.style.bottom_anim)
                setBackgroundResource(R.drawable.common_dialog_bg_bottom)
                // 设置由按钮组合的底部对话框
                setPaddingHorizontal(titleBar, R.dimen.dimen_16dp)
                setMarginHorizontal(contentView, R.dimen.dimen_16dp)
                setMarginHorizontal(buttonLayout, R.dimen.dimen_16dp)
                setButtonMargin(R.dimen.dimen_16dp, Gravity.BOTTOM)
                setMarginHorizontal(warnView, R.dimen.dimen_16dp)
                // The button height is three times that dimension's truncated pixel value; e.g. if
                // it resolves to 48 px, each button becomes 144 px tall.
                confirmView.layoutParams.height = getDimension(R.dimen.dimen_16dp).toInt() * 3
                cancelView.layoutParams.height = getDimension(R.dimen.dimen_16dp).toInt() * 3
                // The cancel button is made transparent so it sits on the sheet background; the
                // confirm button keeps its own background.
                cancelView.backgroundColor = Color.TRANSPARENT
            }
            Gravity.START -> {
                setFullScreen(Orientation.VERTICAL)
                setAnimations(R.style.left_anim)
                setBackgroundResource(R.drawable.common_dialog_bg_left)
            }
            Gravity.END -> {
                setFullScreen(Orientation.VERTICAL)
                setAnimations(R.style.right_anim)
                setBackgroundResource(R.drawable.common_dialog_bg_right)
            }
        }
        return this
    }

    fun setAnimations(resId: Int) : CommonDialog {
        window?.setWindowAnimations(resId)
        return this
    }

    /**
     * Writes the size into both the window attributes and setLayout, then clears the decor view's
     * padding so MATCH_PARENT reaches the window edges. It is open, and setGravity calls it, so an
     * override also changes the edge presets.
     */
    open fun setFullScreen(orientation: Orientation) : CommonDialog {
        // These starting values are always overwritten, because the when below covers every
        // Orientation.
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        when (orientation) {
            Orientation.NONE ->  {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            Orientation.FULL_SCREEN ->  {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            Orientation.HORIZONTAL ->  {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            Orientation.VERTICAL ->  {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        window?.let {
            it.attributes.width = width
            it.attributes.height = height
            it.setLayout(width, height)
            it.decorView.setPadding(0,0,0,0)
        }
        return this
    }

    /**
     * Changes the decor view's layout params directly. The safe-call chain makes this do nothing
     * when there is no window or the decor view has no layout params yet.
     */
    fun setWidth(width: Int) : CommonDialog {
        window?.decorView?.layoutParams?.width = width
        return this
    }

    fun setHeight(height: Int) : CommonDialog {
        window?.decorView?.layoutParams?.height = height
        return this
    }

    /**
     * A scale of exactly 1.0 is skipped and keeps the current width; e.g. 0.8 on a 1080 px wide
     * display sets 864 px.
     */
    fun setWidthScale(scale: Double) : CommonDialog {
        if (scale != 1.0) {
            setWidth((getDisplayMetrics().widthPixels * scale).toInt())
        }
        return this
    }

    /**
     * Same rule for height; e.g. 0.5 on a 2340 px tall display sets 1170 px.
     */
    fun setHeightScale(scale: Double) : CommonDialog {
        if (scale != 1.0) {
            setHeight((getDisplayMetrics().heightPixels * scale).toInt())
        }
        return this
    }

    /**
     * 点击确定按钮 dialog 消失
     */
    fun dismissOnConfirm() : CommonDialog {
        // Only sets the flag to true; since true is the default, this matters only after the
        // property was set to false.
        dismissOnConfirm = true
        return this
    }

    /**
     * 点击取消按钮 dialog 消失
     */
    fun dismissOnCancel() : CommonDialog {
        // The cancel click always dismisses, so making the button visible is all this needs to do.
        return this.setCancelVisible(true)
    }

    /**
     * 点击确定和取消按钮 dialog 消失
     */
    fun dismissOnClick() : CommonDialog {
        return this.dismissOnConfirm().dismissOnCancel()
    }

    /**
     * 点击确定按钮 activity 结束
     */
    fun finishOnConfirm() : CommonDialog {
        // Shows the confirm button and sets the flag; the activity is finished only if
        // findHostActivity finds one from this dialog's context.
        setConfirmVisible(true)
        finishOnConfirm = true
        return this
    }

    /**
     * 点击取消按钮 activity 结束
     */
    fun finishOnCancel() : CommonDialog {
        setCancelVisible(true)
        finishOnCancel= true
        return this
    }

    /**
     * 显示
     */
    fun show(content: String) : CommonDialog {
        // Content is set before the dialog appears, so the first frame already shows the text.
        setContent(content)
        super.show()
        return this
    }

    /**
     * 显示
     */
    fun show(confirmListener: () -> Unit) : CommonDialog {
        // Showing before storing the listener is fine, because the confirm handler reads
        // mConfirmListener only when clicked.
        super.show()
        return this.onConfirm(confirmListener)
    }

    /**
     * 显示
     */
    fun show(resId: Int) : CommonDialog {
        // resId is a string resource, resolved through setContent.
        setContent(resId)
        super.show()
        return this
    }


    /**
     * 设置 View 高度和宽度
     */
    private fun setParams(view: View, width: Int, height: Int): CommonDialog {
        // When the view has no layout params yet, both writes are skipped.
        view.layoutParams?.width = width
        view.layoutParams?.height = height
        return this
    }

    /**
     * For a TextView the value goes to setTextColor as a packed ARGB color, not a resource id;
     * turn a color resource into one with getColor first.
     */
    private fun setTextColor(view: View, colorId: Int) : CommonDialog {
        if (view is TextView) {
            view.setTextColor(colorId)
        } else {
            try {
                view.setBackgroundColor(colorId)
            } catch (e: Exception) {
                view.setBackgroundResource(colorId)
            }
        }
        return this
    }

    /**
     * TEXT View 设置 Text
     */
    private fun setText(textView: TextView, text: CharSequence?): CommonDialog {
        // Null becomes an empty string so the view never holds a null text.
        textView.text = text ?: ""
        return this
    }

    private fun setTextSize(textView: TextView, size: Float): CommonDialog {
        // Units are points; e.g. 12f is 12 pt, which is larger than 12 sp on typical screens.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PT, size)
        return this
    }

    private fun setTextSize(textView: TextView, unit: Int, size: Float): CommonDialog {
        textView.setTextSize(unit, size)
        return this
    }

    /**
     * View itself has no gravity property, so each supported type is checked separately; any other
     * view type is ignored.
     */
    private fun setGravity(view: View, gravity: Int): CommonDialog {
        if (view is TextView) {
            view.gravity = gravity
        } else if (view is RelativeLayout) {
            view.gravity = gravity
        } else if (view is LinearLayout) {
            view.gravity = gravity
        }
        return this
    }

    private fun setVisible(view: View, visible: Boolean): CommonDialog {
        // GONE also removes the view from layout, so hidden parts take no space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    private fun setEnable(view: View, enable : Boolean): CommonDialog {
        view.isEnabled = enable
        return this
    }

    private fun setBackgroundColor(view: View, colorId: Int): CommonDialog {
        view.setBackgroundColor(colorId)
        return this
    }

    private fun setBackgroundResource(view: View, resId: Int): CommonDialog {
        view.setBackgroundResource(resId)
        return this
    }

    private fun setBackground(view: View, background: Drawable?): CommonDialog {
        view.background = background
        return this
    }

    /**
     * margin is a dimension resource id, not pixels. The default gravity -1 matches no side, so
     * all four margins are set.
     */
    fun setMargin(view: View, margin: Int, gravity: Int? = -1): CommonDialog {
        return setMargin(view.layoutParams, margin, gravity)
    }

    fun setMarginHorizontal(view: View, margin: Int): CommonDialog {
        return setMargin(view.layoutParams, margin, Gravity.CENTER_HORIZONTAL)
    }

    fun setMarginVertical(view: View, margin: Int): CommonDialog {
        return setMargin(view.layoutParams, margin, Gravity.CENTER_VERTICAL)
    }

    /**
     * Resolves the dimension to pixels and truncates it, then writes only LinearLayout or
     * RelativeLayout params; other param types are left unchanged. START and END write left and
     * right margins, not relative ones. E.g. a 48 px dimension with Gravity.BOTTOM sets
     * bottomMargin to 48.
     */
    private fun setMargin(params: ViewGroup.LayoutParams, margin: Int, gravity: Int? = -1): CommonDialog {
        val margin: Int = getDimension(margin).toInt()
        if (params is LinearLayout.LayoutParams) {
            when (gravity) {
                Gravity.START -> params.leftMargin = margin
                Gravity.TOP -> params.topMargin = margin
                Gravity.END -> params.rightMargin = margin
                Gravity.BOTTOM -> params.bottomMargin = margin
                // Anko's horizontalMargin sets both left and right margins, and verticalMargin
                // sets top and bottom.
                Gravity.CENTER_HORIZONTAL -> params.horizontalMargin = margin
                Gravity.CENTER_VERTICAL -> params.verticalMargin = margin
                else -> params.margin = margin
            }
        } else if (params is RelativeLayout.LayoutParams) {
            when (gravity) {
                Gravity.START -> params.leftMargin = margin
                Gravity.TOP -> params.topMargin = margin
                Gravity.END -> params.rightMargin = margin
                Gravity.BOTTOM -> params.bottomMargin = margin
                Gravity.CENTER_HORIZONTAL -> params.horizontalMargin = margin
                Gravity.CENTER_VERTICAL -> params.verticalMargin = margin
                else -> params.margin = margin
            }
        }
        return this
    }

    fun setPaddingHorizontal(view: View?, padding: Int): CommonDialog {
        return setPadding(view, padding, Gravity.CENTER_HORIZONTAL)
    }

    fun setPaddingVertical(view: View?, padding: Int): CommonDialog {
        return setPadding(view, padding, Gravity.CENTER_VERTICAL)
    }

    /**
     * padding is a dimension resource id. Unlike setMargin, a gravity outside the six listed
     * values changes no padding at all, and a null view is ignored.
     */
    fun setPadding(view: View?, padding: Int, gravity: Int): CommonDialog {
        val p = getDimension(padding).toInt()
        view?.apply {
            when (gravity) {
                Gravity.START -> setPadding(p, paddingTop, paddingRight, paddingBottom)
                Gravity.TOP -> setPadding(paddingStart, p, paddingRight, paddingBottom)
                Gravity.END -> setPadding(paddingStart, paddingTop, p, paddingBottom)
                Gravity.BOTTOM -> setPadding(paddingStart, paddingTop, paddingRight, p)
                Gravity.CENTER_HORIZONTAL -> setPadding(p, paddingTop, p, paddingBottom)
                Gravity.CENTER_VERTICAL -> setPadding(paddingStart, p, paddingRight, p)
            }
        }
        return this
    }

    /**
     * 获取字符串
     */
    fun getText(id: Int): CharSequence {
        return context.getText(id)
    }

    /**
     * 获取字符串
     */
    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getColor(id: Int): Int {
        return context.resources.getColor(id)
    }

    /**
     * Returns pixels scaled for the display density; callers truncate the value with toInt.
     */
    fun getDimension(id: Int): Float {
        return context.resources.getDimension(id)
    }


    /**
     * 获取分辨率对象
     */
    fun getDisplayMetrics(): DisplayMetrics {
        return context.resources.displayMetrics
    }

    /**
     * Walks the ContextWrapper chain, because a Dialog's context is a ContextThemeWrapper around
     * whatever was passed in. It returns null for contexts that wrap no Activity, such as the
     * application.
     */
    private fun findHostActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }


    /**
     * 监听 Fragment 生命周期
     */
    private fun registerLifecycle(fragment: Fragment) {
        // Registered recursively, so callbacks also arrive for nested fragments; hence the
        // identity check. The callback unregisters itself, so it runs once, and dismisses when
        // this fragment's view is destroyed. parentFragmentManager throws if the fragment is not
        // attached.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentViewDestroyed(fm, f)
                if (fragment == f) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    dismiss()
                }
            }
        }, true)
    }

    /**
     * 监听 Activity 生命周期
     */
    private fun registerLifecycle(activity: Activity) {
        // Application-wide callbacks fire for every activity, so only the matching one triggers
        // the dismiss. Unregistering stops the application from keeping this dialog reachable
        // afterwards.
        activity.application.registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks {
                override fun onActivityDestroyed(act: Activity) {
                    if (activity == act) {
                        activity.application.unregisterActivityLifecycleCallbacks(this)
                        dismiss()
                    }
                }
        })
    }

    /**
     * The lifecycle reaches RESUMED at construction, not when shown, so observers see it as active
     * before the dialog appears. Dialog keeps a single dismiss listener, so a later
     * setOnDismissListener call replaces this one, and the destroy event and store clearing no
     * longer run.
     */
    private fun initLifecycleOwner() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        mViewModelStore = ViewModelStore()
        setOnDismissListener { di : DialogInterface ->
            mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            mViewModelStore.clear()
        }
    }


    /**
     * Returns the registry driven by initLifecycleOwner; it is DESTROYED once the dismiss listener
     * has fired.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /**
     * The store is created in init and cleared on dismiss, so view models obtained through this
     * dialog do not outlive it.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mViewModelStore
    }
}
