/*
 * Base for data-bound MVVM fragments. onAttach keeps the host as a BaseMvvmActivity, and the final
 * initView(Bundle?) builds the loading dialog before running the subclass's initView.
 * setUserVisibleHint, onResume and onPause turn visibility changes into onVisible and onInVisible
 * calls. The fragment is registered in FragmentStack on each resume and removed in onDestroy.
 * Status bar, share and VIP helpers hand off to the host activity or UserCache.
 */
package com.zaldenex.kantian.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zaldenex.kantian.bean.HomePageWeatherInfoBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.dialog.VipBuyDialog
import com.zaldenex.kantian.mvvm.AppViewModel
import com.zaldenex.kantian.ui.LoginActivity
import com.zaldenex.kantian.ui.vip.VipActivity
import com.zaldenex.kantian.util.AbScreenUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.StatusBarUtils
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.util.stack.FragmentStack
import com.zaldenex.kantian.view.LoadingDialog
import com.zaldenex.kantian.view.MyDialog
import com.zaldenex.kantian.view.ToastUtil
import com.zaldenex.kantian.view.titlebar.TitleLayout
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
  private var loadingDialog: LoadingDialog? = null
  /**
   * Set true only in initView(Bundle?) and never reset, so setUserVisibleHint holds back onVisible
   * until the views exist.
   */
  var isCreated: Boolean = false
  var savedInstanceState: Bundle? = null
  var buyDialog: VipBuyDialog? = null

  /**
   * Uses the runtime class, so it holds the subclass name rather than BaseFragment.
   */
  protected var logTag: String = this.javaClass.simpleName

  /**
   * True only between onResume and the next onPause.
   */
  var isShowing: Boolean = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host is not a BaseMvvmActivity, so once attached,
    // baseActivity is not null.
    baseActivity = requireActivity() as BaseMvvmActivity<*, *>
  }

  /**
   * Final, so subclasses cannot change the order: observers are registered before listeners.
   */
  final override fun createObserver() {
    setObserver()
    setListener()
  }

  override fun lazyLoadData() {
  }

  var baseActivity: BaseMvvmActivity<*, *>? = null

  protected abstract fun setObserver()
  protected abstract fun setListener()
  protected abstract fun initView()

  final override fun initView(savedInstanceState: Bundle?) {
    isCreated = true
    this.savedInstanceState = savedInstanceState
    // Until this runs, showLoading and dismissLoading do nothing because the dialog is still null.
    loadingDialog = LoadingDialog(mActivity)
    initView()
  }

  final override fun showLoading(message: String) {
    if (loadingDialog != null) {
      // Dismissing first means a repeated call re-shows the same single dialog instead of stacking
      // a second one.
      loadingDialog!!.dismiss()
      loadingDialog!!.show()
    }
  }

  final override fun dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog!!.dismiss()
    }
  }


  /**
   * 实现Fragment数据的缓加载
   *
   * @param isVisibleToUser
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Any other case, including becoming visible before initView, goes to onInVisible, so
    // onInVisible can run without an earlier onVisible.
    if (isVisibleToUser && isCreated) {
      onVisible()
    } else {
      onInVisible()
    }
  }

  open fun onVisible() {
  }

  open fun onInVisible() {
  }

  override fun onResume() {
    super.onResume()
    isShowing = true
    // Added on every resume but removed only in onDestroy.
    FragmentStack.add(this)
    // All three must hold, so a hidden fragment or a pager page that is not current does not
    // report visible on resume.
    if (isVisible && isResumed && userVisibleHint) {
      onVisible()
    }
  }

  override fun onPause() {
    super.onPause()
    isShowing = false
    // Runs on every pause, whatever the visible hint is.
    onInVisible()
  }

  override fun onDestroy() {
    super.onDestroy()
    FragmentStack.del(this)
  }

  private var titleLayout: TitleLayout? = null

  fun setTitleLayout(titleLayout: TitleLayout): TitleLayout {
    this.titleLayout = titleLayout
    // Keeps the unbound layout and returns whatever bind gives back for the host activity.
    return titleLayout.bind(requireActivity())
  }

  fun getTitleLayout(): TitleLayout? {
    return titleLayout
  }

  fun setTitle(title: CharSequence) {
    if (titleLayout != null) titleLayout!!.setTitle(title)
  }

  fun setTitle(titleId: Int) {
    if (titleLayout != null) titleLayout!!.setTitle(titleId)
  }


  fun setImmersionStatusBar() {
    // Does nothing without a normal theme; otherwise it applies that theme's background colour and
    // dark-text flag.
    if (titleLayout != null && titleLayout!!.getNormalTheme() != null) StatusBarUtils.setImmersionStatusBar(
      requireActivity(),
      titleLayout,
      titleLayout!!.getNormalTheme().getBackgroundColor(),
      titleLayout!!.getNormalTheme().isStatusBarDark()
    )
  }

  /**
   * 设置同类颜色的沉浸式状态栏
   *
   * @param view 高度和标题栏一样的布局
   */
  fun setImmersionStatusBar(view: ViewGroup) {
    // Like the other host hand-offs below, this is a silent no-op when baseActivity is null.
    if (baseActivity != null) baseActivity!!.setImmersionStatusBar(view)
  }

  /**
   * 设置状态栏字体是否深色
   *
   * @param isDarkText 是否是深色
   */
  fun setStatusBarDarkText(isDarkText: Boolean) {
    if (baseActivity != null) baseActivity!!.setStatusBarDarkText(isDarkText)
  }

  /**
   * 设置状态栏颜色
   *
   * @param statusBarColor 状态栏颜色
   */
  fun setStatusBarColor(statusBarColor: Int) {
    if (baseActivity != null) baseActivity!!.setStatusBarColor(statusBarColor)
  }

  /**
   * 改变标题栏的颜色
   *
   * @param statusBarView  需要改变颜色的布局
   * @param color 状态栏颜色
   */
  fun setStatusBarColor(statusBarView: View, color: Int) {
    if (baseActivity != null) baseActivity!!.setStatusBarColor(statusBarView, color)
  }

  /**
   * 设置系统底部 Bar 颜色
   *
   * @param color 颜色值
   */
  fun setNavigationBarColor(color: Int) {
    if (baseActivity != null) baseActivity!!.setNavigationBarColor(color)
  }

  /**
   * 全屏
   */
  fun setFullScreen() {
    if (baseActivity != null) baseActivity!!.setFullScreen()
  }

  fun log(text: String) {
  }

  fun getUserIdCheck(): String? {
    val userId = UserCache.userId
    // A null or empty id opens login with request code 100 and returns null, so callers must stop
    // on null.
    if (!userId.isNullOrEmpty()) return userId
    LoginActivity.enter(requireActivity(),100)
    return null
  }

  fun openBuyVip(needLogin: Boolean? = false) {
    // needLogin is nullable and null counts as false; only a login-required call from a logged-out
    // user is sent to login.
    if (needLogin == true && !UserCache.isLogin()) {
      LoginActivity.enter(requireActivity(),100)
      return
    }
    VipActivity.enter(requireContext())
  }


  fun openBuyVip(needLogin: Boolean? = false, name: String) {
    if (needLogin == true && !UserCache.isLogin()) {
      LoginActivity.enter(requireActivity(),100)
      return
    }
    VipActivity.enterWithMD(requireContext(), name)
  }

  fun openBuyVipV2(needLogin: Boolean? = false, name: String) {
    if (needLogin == true && !UserCache.isLogin()) {
      LoginActivity.enter(requireActivity(),100)
      return
    }
    // Each call builds a new dialog and replaces the reference to the previous one.
    buyDialog = VipBuyDialog(mActivity)
    buyDialog!!.show()
  }

  /**
   * 截图分享
   */
  fun shareImage(view: View?, needLogin: Boolean = false) {
    if (baseActivity != null) baseActivity!!.shareImage(view,needLogin)
  }

  /**
   * 分享图片
   */
  fun shareImage(bitmap: Bitmap?,mergeQr: Boolean? = true, bottomPadding: Int = 0) {
    if (baseActivity != null) baseActivity!!.shareImage(bitmap,mergeQr,bottomPadding)
  }

  fun shareImageV2(
    islocation: Boolean,
    address: String,
    resultBean: HomePageWeatherInfoBean.ResultBean,
    isNight: Boolean
  ) {
    if (baseActivity != null)baseActivity!!.shareImageV2(islocation, address, resultBean, isNight)
  }

  fun shareUrl(url: String, title: String, desc: String) {
    if (baseActivity != null) baseActivity!!.shareUrl(url, title, desc)
  }

  val applicationContext: Context
    get() = requireContext().applicationContext
  val isVipUser: Boolean
    get() {
      val userBean = UserBean.currentUserInfo(requireContext())
      // A missing user record counts as not VIP.
      return userBean != null && userBean.isVIP
    }

  open fun setEvent(event: String?, name: String?) {
    // requireContext throws if the fragment is not attached.
    setEvent(requireContext(), event, name)
  }

  open fun setEvent(context: Context?, event: String?, name: String?) {
    MobclickAgentUtil.Event(context, event, name)
  }

  fun openActivity(cls: Class<*>?) {
    startActivity(Intent(requireContext(), cls))
  }

  fun openActivity(cls: Class<*>?, key: String, value: String?) {
    startActivity(Intent(requireContext(), cls).putExtra(key, value))
  }

  fun openActivity(cls: Class<*>?, key: String, value: Number?) {
    // Number has no primitive putExtra overload, so the value is stored as a Serializable extra.
    startActivity(Intent(requireContext(), cls).putExtra(key, value))
  }

  fun openActivity(cls: Class<*>?, requestCode: Int) {
    // The result comes back to this fragment's onActivityResult with requestCode.
    startActivityForResult(Intent(requireContext(), cls), requestCode)
  }

  fun showToast(msg: String?) {
    ToastUtil.showCus(requireContext(), msg)
  }

  fun dp2px(dp: Int): Int {
    return AbScreenUtils.dp2px(requireContext(), dp)
  }

  abstract override fun initData()
  /**
   * 全局ViewModel
   */
  val appViewModel: AppViewModel by lazy {
    if (requireActivity().application is BaseApp) {
      (requireActivity().application as BaseApp).appViewModelProvider.get(
        AppViewModel::class.java
      )
    } else {
      throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
  }

  private var shareScreenDialog: MyDialog? = null
  private var tempShareView: View? = null

}
