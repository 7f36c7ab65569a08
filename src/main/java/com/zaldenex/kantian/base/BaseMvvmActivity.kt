/*
 * Base activity for screens that pair a view model with a data binding. It maps the framework
 * hooks `initView(Bundle)` and `createObserver()` onto four abstract steps that subclasses fill
 * in. In `onCreate` it builds one loading dialog, checks the app status, runs `initData()`, and
 * then asks the reward-video helper whether ads may be shown. The bottom share dialogs all go
 * through the `shareScreenDialog` field (or `shareScreenDialogV2` for the weather share), and each
 * one dismisses the previous dialog before it opens a new one. `onResume` and `onDestroy` add and
 * remove the activity from `ActivityStack`, time the page visit and close any open dialogs.
 */
package com.zaldenex.kantian.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.R
import com.zaldenex.kantian.advertisement.RewardAdvertisementBaseUtil
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.dialog.VipBuyDialog
import com.zaldenex.kantian.ext.setHorizontalFill
import com.zaldenex.kantian.mvvm.AppViewModel
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.AbScreenUtils
import com.zaldenex.kantian.util.BitmapUtils
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.LogUtil
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.RestartAppUtil
import com.zaldenex.kantian.util.ShareUtils
import com.zaldenex.kantian.util.StatusBarUtils
import com.zaldenex.kantian.util.StorageAlertHelper
import com.zaldenex.kantian.util.ToastUtils
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.util.stack.ActivityStack
import com.zaldenex.kantian.util.stack.FragmentStack
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.MyDialog
import com.zaldenex.kantian.view.ShareDialog
import com.zaldenex.kantian.view.titlebar.TitleLayout
import java.io.Serializable
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Subclasses supply the view model type `VM` and the binding type `DB`, and implement `initView`,
 * `setObserver`, `setListener` and `initData` instead of the framework hooks, which are sealed
 * with `final` below.
 */
abstract class BaseMvvmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Built once in `onCreate`; before that it is null, so `showLoading` and `dismissLoading` do
     * nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the most recent purchase dialog, so that `onResume` and `onDestroy` can forward those
     * lifecycle calls to it.
     */
    private var buyDialog: VipBuyDialog? = null
    /**
     * Reassigned to the runtime class's simple name in `onCreate`, so the default text only holds
     * before then.
     */
    protected var TAG = "BaseMvvmActivity"
    /**
     * Only `setTitleLayout` sets this, and the title, share-icon and status-bar helpers below do
     * nothing while it is null.
     */
    var titleLayout: TitleLayout? = null
        private set
    /**
     * Copied in `initView(Bundle)` so that a subclass's no-argument `initView()` can still read
     * the restored state.
     */
    var savedInstanceState: Bundle? = null
    /**
     * One field is shared by `shareImage`, `shareUrl` and the bitmap `shareImageV2`, so at most
     * one of those dialogs is tracked at a time.
     */
    internal var shareScreenDialog: MyDialog? = null
    internal var shareScreenDialogV2: ShareDialog? = null

    /**
     * Resolved on first access from the application-wide provider, so every activity gets the same
     * `AppViewModel`; it throws if the application does not extend `BaseApp`.
     */
    val appViewModel: AppViewModel by lazy {
        val application = application as? BaseApp
        if (application != null) {
            application.getAppViewModelProvider()[AppViewModel::class.java]
        } else {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }

    abstract fun initView()
    abstract fun setObserver()
    abstract fun setListener()
    abstract fun initData()


    /**
     * `TAG` and the loading dialog are set up before `initData()`, so data loading can already
     * call `setLoading` and log with the real class name.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = javaClass.simpleName

        loadingDialog = LoadingDialog(this).apply {
            setCancelable(true)
            setOwnerActivity(getActivity())
            create()
        }
        RestartAppUtil.checkAppStatus(this)
        initData()

        // This `lateinit` helper must be assigned before `updateCityAdvertisementControl` or
        // `showRewardVideoDialog` are called, or they throw.
        mRewardAdvertisementBaseUtil = RewardAdvertisementBaseUtil(this)
        // The result arrives through this callback and is stored in
        // `isShowRewardVideoAdvertisement`, which stays false until the callback runs.
        mRewardAdvertisementBaseUtil.getIsShowAdvertisementResult {
            this@BaseMvvmActivity.isShowRewardVideoAdvertisement = it
            LogUtil.e("advertisement_tag", "==是否展示激励视频广告" + isShowRewardVideoAdvertisement
                    + "===当前城市" + DataObserver.currentCity.cityName)
        }
    }

    /**
     * Asks the helper to re-evaluate ad visibility, for example after the city changes; it is only
     * valid after `onCreate`.
     */
    fun updateCityAdvertisementControl() {
        mRewardAdvertisementBaseUtil.getIsNeedShowAdvertisement()
    }

    var isShowRewardVideoAdvertisement: Boolean = false

    /**
     * Sealed so subclasses override the no-argument `initView()` and read the bundle from the
     * `savedInstanceState` field.
     */
    final override fun initView(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        initView()
    }

    /**
     * Observers are registered before listeners, so a listener that fires at once already finds
     * live observers in place.
     */
    final override fun createObserver() {
        setObserver()
        setListener()
    }

    /**
     * Shows or hides the shared loading dialog; no message text is passed.
     */
    fun setLoading(show: Boolean) {
        if (show) showLoading("") else dismissLoading()
    }

    /**
     * The `message` argument is ignored; the dialog always shows its own layout.
     */
    final override fun showLoading(message: String) {
        loadingDialog?.show()
    }

    final override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Stores the bar first so that later `setTitle` calls reach it, then returns whatever `bind`
     * returns for chaining.
     */
    fun setTitleLayout(titleLayout: TitleLayout): TitleLayout {
        this.titleLayout = titleLayout
        return titleLayout.bind(this)
    }

    /**
     * Keeps the window title and the custom title bar in sync; the bar is skipped when none has
     * been set.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        titleLayout?.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        titleLayout?.setTitle(titleId)
    }

    protected fun setShareScreenShots(shareView: View?) {
        setShareScreenShots(R.drawable.title_share_white, shareView)
    }

    /**
     * `shareView` is captured now but only turned into a bitmap when the menu icon is tapped, so
     * the capture shows the view's state at tap time; rapid repeat taps are ignored.
     */
    private fun setShareScreenShots(@DrawableRes resId: Int, shareView: View?) {
        titleLayout?.let {
            it.setMenuIcon(resId) {
                if (!ClickUtils.isFastClick()) {
                    shareImage(shareView)
                }
            }
        }
    }

    /**
     * Uses the title layout's normal theme for the bar colour and icon darkness, and does nothing
     * if either the layout or its theme is null.
     */
    fun setImmersionStatusBar() {
        titleLayout?.let {
            it.normalTheme?.let { theme ->
                StatusBarUtils.setImmersionStatusBar(this, it, theme.backgroundColor, theme.isStatusBarDark)
            }
        }
    }

    /**
     * Overload for screens without a title layout: it uses a transparent bar with dark icons
     * around the given view.
     */
    fun setImmersionStatusBar(view: ViewGroup) {
        StatusBarUtils.setImmersionStatusBar(this, view, Color.TRANSPARENT, true)
    }

    fun setStatusBarDarkText(isDarkText: Boolean) {
        StatusBarUtils.setStatusBarDarkText(this, isDarkText)
    }

    fun setStatusBarColor(statusBarColor: Int) {
        StatusBarUtils.setStatusBarColor(this, statusBarColor)
    }

    fun setStatusBarColor(statusBarView: View?, color: Int) {
        StatusBarUtils.setStatusBarColor(statusBarView, color)
    }

    fun setNavigationBarColor(color: Int) {
        StatusBarUtils.setNavigationBarColor(this, color)
    }

    /**
     * After the status-bar utility goes full screen, the system navigation bars are also hidden
     * through the insets controller.
     */
    fun setFullScreen() {
        StatusBarUtils.setFullScreen(this)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView);
        //隐藏虚拟按键 navigationBars
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /**
     * Returns the cached user id, or starts login with request code 100 and returns null when the
     * id is null or empty.
     */
    fun getUserIdCheck(): String? {
        val userId = UserCache.userId
        if (userId.isNullOrEmpty()) {
            LoginActivity.enter(this, 100)
            return null
        }
        return userId
    }

    /**
     * If `needLogin` is null or false, VIP opens directly; if it is true, VIP opens only for a
     * logged-in user, and anyone else is sent to login with request code 100.
     */
    fun openBuyVip(needLogin: Boolean? = false) {
        if (null == needLogin || false == needLogin) {
            VipActivity.enter(this)
        } else if (UserCache.isLogin()) {
            VipActivity.enter(this)
        } else {
            LoginActivity.enter(this, 100)
        }
    }
    /**
     * Same gating as `openBuyVip`, but it shows a purchase dialog; each call replaces `buyDialog`
     * with a new instance.
     */
    fun openBuyVipV2(needLogin: Boolean? = false) {
        if (null == needLogin || false == needLogin) {
            buyDialog = VipBuyDialog(this)
            buyDialog!!.show()
        } else if (UserCache.isLogin()) {
            buyDialog = VipBuyDialog(this)
            buyDialog!!.show()
        } else {
            LoginActivity.enter(this, 100)
        }
    }

    /**
     * The only effect is starting login (request 100) when `needLogin` is true and the user is not
     * logged in.
     */
    fun openNeedLogin(needLogin: Boolean? = false) {
        if (null == needLogin || false == needLogin) {
        } else if (UserCache.isLogin()) {
        } else {
            LoginActivity.enter(this, 100)
        }
    }
    /**
     * Same as `openNeedLogin`, but the caller chooses the request code for the login result.
     */
    fun openNeedLoginV2(needLogin: Boolean? = false, code: Int) {
        if (null == needLogin || false == needLogin) {
        } else if (UserCache.isLogin()) {
        } else {
            LoginActivity.enter(this, code)
        }
    }

    /**
     * When `needLogin` is true and nobody is logged in, it goes to login instead; otherwise it
     * renders the view to a bitmap and shares that.
     */
    fun shareImage(view: View?, needLogin: Boolean = false) {
        if (needLogin && !UserCache.isLogin()) {
            LoginActivity.enter(this, 100)
            return
        }
        shareImage(BitmapUtils.viewToBitmap(view))
    }

    /**
     * A null bitmap returns at once. `mergeQr` is compared with `== true`, so null behaves like
     * false; for example, `mergeQr = null` shares the bitmap unchanged, while `true` merges in the
     * application's share picture with `bottomPadding`.
     */
    fun shareImage(bitmap: Bitmap?, mergeQr: Boolean? = true, bottomPadding: Int = 0) {
        if (null == bitmap) return
        val task = {
            var bitmapWithQr: Bitmap? = bitmap
            bitmapWithQr = if (mergeQr == true) {
                val share_pictures_Bitmap = MyApplication.getShare_pictures_Bitmap()
                BitmapUtils.mergeBitmap(bitmap, share_pictures_Bitmap, bottomPadding)
            } else {
                bitmap
            }
            if (shareScreenDialog != null) {
                shareScreenDialog!!.dismiss()
            }
            shareScreenDialog = MyDialog(this@BaseMvvmActivity)
            shareScreenDialog?.let {
                it.setOnClickBottomListener(object : MyDialog.OnClickBottomListener {
                    override fun onWeChatFriendsClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                        // The target index passed here is 0; the other button passes 1. Both share
                        // the same merged bitmap.
                        ShareUtils.shareImage(bitmapWithQr, 0)
                    }

                    override fun onCircleOfFriendsClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                        ShareUtils.shareImage(bitmapWithQr, 1)
                    }

                    override fun onNegativeClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                    }
                })?.show()
            }
            shareScreenDialog.setHorizontalFill(Gravity.BOTTOM)
        }
        // the storage permission is listed but not requested; the task runs directly
        mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE")
        // The lambda runs synchronously on the calling thread.
        task.invoke()
    }

    /**
     * Shows the same bottom dialog, where every button only dismisses it, and returns the stored
     * dialog so the caller holds a handle.
     */
    fun shareUrl(url: String): MyDialog? {
        if (shareScreenDialog != null) {
            shareScreenDialog!!.dismiss()
        }
        val dialog = MyDialog(this@BaseMvvmActivity)
        shareScreenDialog = dialog
        dialog.setOnClickBottomListener(object : MyDialog.OnClickBottomListener {
            override fun onWeChatFriendsClick() {
                if (shareScreenDialog != null) {
                    shareScreenDialog!!.dismiss()
                }
            }

            override fun onCircleOfFriendsClick() {
                if (shareScreenDialog != null) {
                    shareScreenDialog!!.dismiss()
                }
            }

            override fun onNegativeClick() {
                if (shareScreenDialog != null) {
                    shareScreenDialog!!.dismiss()
                }
            }
        })?.show()
        shareScreenDialog.setHorizontalFill(Gravity.BOTTOM)
        return shareScreenDialog
    }

    /**
     * Same flow as `shareImage(Bitmap)`, but it returns the dialog created by the task.
     */
    fun shareImageV2( bitmap: Bitmap?, mergeQr: Boolean? = true, bottomPadding: Int = 0): MyDialog? {
        val task = {
            var bitmapWithQr: Bitmap? = bitmap
            bitmapWithQr = if (mergeQr == true) {
                val share_pictures_Bitmap = MyApplication.getShare_pictures_Bitmap()
                BitmapUtils.mergeBitmap(bitmap, share_pictures_Bitmap, bottomPadding)
            } else {
                bitmap
            }
            if (shareScreenDialog != null) {
                shareScreenDialog!!.dismiss()
            }
            shareScreenDialog = MyDialog(this@BaseMvvmActivity)
            shareScreenDialog?.let {
                it.setOnClickBottomListener(object : MyDialog.OnClickBottomListener {
                    override fun onWeChatFriendsClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                        ShareUtils.shareImage(bitmapWithQr, 0)
                    }

                    override fun onCircleOfFriendsClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                        ShareUtils.shareImage(bitmapWithQr, 1)
                    }

                    override fun onNegativeClick() {
                        if (shareScreenDialog != null) {
                            shareScreenDialog!!.dismiss()
                        }
                    }
                })?.show()
            }
            shareScreenDialog.setHorizontalFill(Gravity.BOTTOM)
        }
        // the storage permission is listed but not requested; the task runs directly
        mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE")
        task.invoke()
        return shareScreenDialog
    }

    /**
     * Uses the separate `shareScreenDialogV2` field, so it does not close an open
     * `shareScreenDialog`; the dialog builds its own shareable image from the weather data.
     */
    fun shareImageV2(isLoaction: Boolean, address: String, resultBean: HomePageWeatherInfoBean.ResultBean, isNight: Boolean) {
        val task = {
            if (shareScreenDialogV2 != null) {
                shareScreenDialogV2!!.dismiss()
            }
            shareScreenDialogV2 = ShareDialog(this@BaseMvvmActivity, isLoaction, address, resultBean, isNight)
            shareScreenDialogV2?.let {
                it.setOnClickBottomListener(object : ShareDialog.OnClickBottomListener {
                    override fun onWeChatFriendsClick() {
                        if (shareScreenDialogV2 != null) {
                            shareScreenDialogV2!!.dismiss()
                        }
                        // The bitmap is read from the dialog after `dismiss()`, from the same
                        // instance that is still held in the field.
                        ShareUtils.shareImage(shareScreenDialogV2?.getShareBitmap(), 0)
                    }

                    override fun onCircleOfFriendsClick() {
                        if (shareScreenDialogV2 != null) {
                            shareScreenDialogV2!!.dismiss()
                        }
                        ShareUtils.shareImage(shareScreenDialogV2?.getShareBitmap(), 1)
                    }
                })?.show()
            }
            shareScreenDialogV2.setHorizontalFill(Gravity.BOTTOM)
        }
        // the storage permission is listed but not requested; the task runs directly
        mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE")
        task.invoke()
    }

    /**
     * `getIdentifier` returns 0 when the system dimension is missing, in which case the height
     * stays 0.
     */
    fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }


    /**
     * Shares a link with title, description and the launcher icon; the two buttons pass target
     * index 0 or 1.
     */
    fun shareUrl(url: String, title: String, desc: String) {
        if (shareScreenDialog != null) {
            shareScreenDialog!!.dismiss()
        }
        shareScreenDialog = MyDialog(this@BaseMvvmActivity)
        shareScreenDialog?.let {
            it.setOnClickBottomListener(object : MyDialog.OnClickBottomListener {
                override fun onWeChatFriendsClick() {
                    if (shareScreenDialog != null) {
                        shareScreenDialog!!.dismiss()
                    }
                    ShareUtils.shareUrl(url, title, desc, R.mipmap.ic_launcher, 0)
                }

                override fun onCircleOfFriendsClick() {
                    if (shareScreenDialog != null) {
                        shareScreenDialog!!.dismiss()
                    }
                    ShareUtils.shareUrl(url, title, desc, R.mipmap.ic_launcher, 1)
                }

                override fun onNegativeClick() {
                    if (shareScreenDialog != null) {
                        shareScreenDialog!!.dismiss()
                    }
                }
            })?.show()
        }
        shareScreenDialog.setHorizontalFill(Gravity.BOTTOM)
    }


    /**
     * Each resume restarts the visit timer and adds this activity to `ActivityStack` again.
     */
    override fun onResume() {
        super.onResume()
        buyDialog?.onResume()
        enterTime = System.currentTimeMillis()
        ActivityStack.add(this)
    }

    /**
     * Visit length is measured from the last `onResume` to `onPause`. For example, a resume at
     * 10,000 ms and a pause at 13,500 ms gives `pageduration` 3,500.
     */
    var enterTime: Long = 0
    var pageduration: Long = 0
    override fun onPause() {
        super.onPause()
        pageduration = System.currentTimeMillis() - enterTime
    }

    /**
     * Dialogs are dismissed so none remain attached to a destroyed window. Reading
     * `powerAlertHelper` here creates it if it was never used.
     */
    override fun onDestroy() {
        super.onDestroy()
        buyDialog?.onDestroy()
        powerAlertHelper.dismiss()
        if (shareScreenDialog != null) {
            shareScreenDialog!!.dismiss()
        }
        shareScreenDialogV2?.dismiss()
        loadingDialog?.dismiss()
        // Balances the add in `onResume`.
        ActivityStack.del(this)
    }

    protected fun getActivity(): FragmentActivity {
        return this
    }

    fun getContext(): Context {
        return this
    }

    fun getUser_2(): UserBean? {
        return UserCache.userInfo
    }

    /**
     * Returns false when no user is cached or the flag is missing.
     */
    fun isVipUser(): Boolean {
        val userBean = getUser_2()
        return userBean?.isVIP ?: false
    }

    fun openActivity(cls: Class<*>?) {
        this.startActivity(Intent(this, cls))
    }

    fun openActivity(cls: Class<*>?, key: String, value: String?) {
        this.startActivity(Intent(getContext(), cls).putExtra(key, value))
    }

    /**
     * The cast selects the `Serializable` overload of `putExtra`, so any `Number` subtype fits; a
     * null value passes through as a null extra.
     */
    fun openActivity(cls: Class<*>?, key: String, value: Number?) {
        this.startActivity(Intent(getContext(), cls).putExtra(key, value as Serializable?))
    }

    /**
     * The result comes back through `onActivityResult`, which forwards it only to the top
     * fragment.
     */
    fun openActivity(cls: Class<*>?, requestCode: Int) {
        this.startActivityForResult(Intent(getContext(), cls), requestCode)
    }

    fun showToast(msg: String?) {
        ToastUtils.showToast(getContext(), msg)
    }

    fun log(text: String?) {
    }

    fun showToastDebug(msg: String) {
    }

    fun dp2px(dipValue: Int): Int {
        return AbScreenUtils.dp2px(this, dipValue)
    }

    /**
     * Forwards an analytics event with this activity as the context.
     */
    fun setEvent(Event: String?, name: String?) {
        MobclickAgentUtil.Event(this, Event, name)
    }

    fun setEvent(context: Context?, Event: String?, name: String?) {
        MobclickAgentUtil.Event(context, Event, name)
    }

    /**
     * `setPageStart` and `setPageEnd` should be called in pairs with the same name, so each page
     * interval is reported.
     */
    fun setPageStart(name: String?) {
        MobclickAgentUtil.PageStart(this, name)
    }

    fun setPageEnd(name: String?) {
        MobclickAgentUtil.PageEnd(this, name)
    }

    /**
     * Of the attached fragments, only the one equal to `FragmentStack.top` receives the result;
     * the others do not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment: Fragment in fragments) {
            if (FragmentStack.top == fragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    /**
     * Created on first use, which may be in `onDestroy`.
     */
    val powerAlertHelper by lazy {
        StorageAlertHelper(getActivity())
    }


    /**
     * 激励视频工具类
     */
    private lateinit var mRewardAdvertisementBaseUtil: RewardAdvertisementBaseUtil

    /**
     * 展示激励视频广告对话框
     */
    fun showRewardVideoDialog() {
        // Requires `onCreate` to have run, because the helper is `lateinit`.
        mRewardAdvertisementBaseUtil.showRewardVideoDialog()
    }

    // 修改 Resources 的字体缩放比例不随系统缩放
    override fun getResources(): Resources {
        // Forces a font scale of 1.0 on every resource lookup. For example, a system scale of 1.3
        // is rewritten to 1.0, so sp-sized text renders at the default size; when the scale is
        // already 1.0, nothing is updated.
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            val newConfig = Configuration(resources.configuration)
            newConfig.fontScale = 1.0f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
