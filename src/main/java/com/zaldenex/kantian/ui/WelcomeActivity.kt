/*
 * Runs the first-launch guide as four pages in a ViewPager, where the last page is a bound
 * purchase page. setButton reads the cached user, sets the button text and the agreement row, and
 * stores a productId. The button's click handler reads that productId to pick between login, a pay
 * dialog, or leaving. A login event re-fetches the user and calls setButton again, and a
 * successful payment through the single tracked PayDialog resets the page to its enter state.
 * Leaving opens MainActivity when saved cities exist; otherwise it opens the city-adding screen
 * or, from the purchase page with no network, an offline screen.
 */
package com.zaldenex.kantian.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.AppGuideAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.CityBean
import com.zaldenex.kantian.bean.ProductBean
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.bean.UserInfoResponseBean
import com.zaldenex.kantian.bean.enums.PayChannel
import com.zaldenex.kantian.databinding.ActivityWelcomeBinding
import com.zaldenex.kantian.databinding.ViewpagerViewNewBinding
import com.zaldenex.kantian.ext.binding
import com.zaldenex.kantian.ext.copy
import com.zaldenex.kantian.ext.setPadding
import com.zaldenex.kantian.fragment.PayDialog
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.WelcomeVM
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog
import com.zaldenex.kantian.util.ExpendTouchAreaUtil
import com.zaldenex.kantian.util.MoneyUtils
import com.zaldenex.kantian.util.ShowAlreadyNewUserBuyDialog
import com.zaldenex.kantian.util.SpannableStringUtil
import com.zaldenex.kantian.util.StatusBarUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import java.util.Date
import kotlin.properties.Delegates
import org.jetbrains.anko.dimen
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * initView builds the pages and the first button state, setListener wires paging, skip, close, buy
 * and the agreement checkbox, and setObserver reacts to logins; mDatabind and mViewModel come from
 * BaseMvvmActivity.
 */
class WelcomeActivity :
    BaseMvvmActivity<WelcomeVM, ActivityWelcomeBinding>() {
    //是否勾选了 协议
    private var mIsProtocolSelected = false
    /**
     * Set only by a successful fetch in getUserInfo, and read only by showPayDialog to flag
     * first-order users, so it stays null until a login has triggered a fetch.
     */
    private var mUserBean: UserBean? = null
    private val adapter by lazy { AppGuideAdapter() }
    private var payDialog: PayDialog? = null
    private var view4Binding: ViewpagerViewNewBinding? = null
    /**
     * Read once when the activity is created; it decides between MainActivity and the city-adding
     * screen whenever the guide is left.
     */
    private var collectCity: List<CityBean> = DataObserver.collectCity.copy()
    /**
     * Product behind the buy button: 0 means no purchase and the button just leaves; 8 is the
     * trial product looked up in productList; any other positive value is fetched by id before
     * paying.
     */
    private var productId = 0
    /**
     * Last list delivered to setButton by getProductList; the id 8 click path does nothing while
     * it is null.
     */
    private var productList: List<ProductBean>? = null
    private var mIsNewUserPayProduct by Delegates.notNull<Boolean>()
    override fun initView() {
        StatusBarUtils.setFullScreen(getActivity())
        //记录首次打开时间相关逻辑
        AppCache.firstRunTime = Date().time
        AppCache.isFirstRun = false
        val view1 = View.inflate(this, R.layout.viewpager_view1_1, null)
        val view2 = View.inflate(this, R.layout.viewpager_view2_2, null)
        val view3 = View.inflate(this, R.layout.viewpager_view3, null)
        // The fourth page is inflated through data binding so setButton and the listeners can
        // reach its views through view4Binding; its root is the last adapter item, at index 3.
        view4Binding = binding(R.layout.viewpager_view_new) as ViewpagerViewNewBinding
        adapter.setData(arrayOf(view1, view2, view3, view4Binding!!.root).toMutableList())
        mDatabind.viewPager.adapter = adapter
        //根据用户状态设置按钮文字和对应的商品
        setButton(false)
        view4Binding?.let {
            SpannableStringUtil.setPayProtocolSpannable(
                getContext(), it.vipPayProtocolTv,
                "#1F51CC", 6, 14, 14, 24, true
            )
        }
        view4Binding?.let { ExpendTouchAreaUtil.expendTouchArea(it.payBottomCheckCb, 10) }
    }

    override fun setObserver() {
        // Every login event re-fetches the user so the buy button matches the new account.
        DataObserver.loginLiveData.observe(this, Observer {
            getUserInfo()
        })
    }

    private fun getUserInfo() {
        val cacheUserBean = UserCache.userInfo
        // Without a cached user nothing is requested and the button keeps its current state.
        if (cacheUserBean != null) {
            Mlog.defaultApi()
                .fetchUserInfo(cacheUserBean.userId, UserCache.sessionId, DeviceUtils.getUniqueDeviceId())
                .enqueue(object : BaseCallback<UserInfoResponseBean>() {
                    override fun onResponse(body: UserInfoResponseBean?) {
                        // The response can arrive after the activity has closed, and the views are
                        // not touched then.
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // A missing msg keeps the cached user; in both branches setButton(true)
                        // recomputes the button from UserCache.
                        if (body?.msg == null) {
                            setButton(true)
                        } else {
                            mUserBean = body.msg
                            UserCache.userInfo = mUserBean
                            setButton(true)
                        }
                    }
                })
        }
    }

    /**
     * No user, or firstCycleType 0, gives the trial text with the price of product 8, and
     * productId becomes 8 only when the getProductList callback runs. Lifetime VIP, or lxbyStatus
     * 1, gives the enter-now text with productId 0 and the agreement hidden. Any other user gets
     * productId 6, the monthly label, a pre-ticked checkbox and a dialog whose action fetches
     * product 6 and opens the pay dialog. Until a callback sets it, productId stays 0, so a tap
     * then leaves the guide.
     */
    private fun setButton(isClick: Boolean) {
        view4Binding?.let {
            productId = 0
            val userInfo = UserCache.userInfo
            if (userInfo == null) {
                mViewModel.getProductList { list ->
                    productList = list
                    it.buttonContentTypeTv.text =
                        "限时" + getNewUserPrice(list) + "元试用30天"
                    it.llAgreement.visibility = View.VISIBLE
                    productId = 8
                }
            } else {
                if (userInfo.isLifeVIP) {
                    if (isClick) {
                        showToast("您已是终身会员，无需再次购买")
                    }
                    productId = 0
                    it.buttonContentTypeTv.text = resources.getString(R.string.enter_now)
                    it.llAgreement.visibility = View.GONE
                    return
                } else {
                    if (userInfo.firstCycleType == 0) {
                        mViewModel.getProductList { list ->
                            productList = list
                            productId = 8
                            it.buttonContentTypeTv.text =
                                "限时" + getNewUserPrice(list) + "元试用30天"
                            it.llAgreement.visibility = View.VISIBLE
                            mIsNewUserPayProduct = true
                        }
                    } else {
                        if (userInfo.lxbyStatus == 1) {
                            productId = 0
                            it.buttonContentTypeTv.text = resources.getString(R.string.enter_now)
                            it.llAgreement.visibility = View.GONE
                            it.vipPayNewUserMessageTv.visibility = View.GONE
                            showToast("您已经购买了连续包月套餐，正在生效中~")
                            return
                        } else {
                            productId = 6
                            it.buttonContentTypeTv.text = resources.getString(R.string.pay_continuous_month)
                            it.llAgreement.visibility = View.VISIBLE
                            // Once setListener has registered the checkbox listener, this also
                            // sets mIsProtocolSelected to true.
                            view4Binding?.payBottomCheckCb?.isChecked = true
                            ShowAlreadyNewUserBuyDialog.showDialog(getContext()) {
                                // Inside this lambda, it is the fetched product, not the binding
                                // from the outer let.
                                mViewModel.getProductList(productId) {
                                    showPayDialog(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setListener() {
        /**
         * viewpager设置监听
         */
        mDatabind.viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Index 3 is the purchase page, where the skip image is hidden, leaving only its
                // close and buy buttons as ways out.
                if (mDatabind.viewPager.currentItem == 3) {
                    mDatabind.skipImage.visibility = View.GONE
                } else {
                    mDatabind.skipImage.visibility = View.VISIBLE
                }
            }
        })
        /**
         * 跳过按钮点击事件
         */
        mDatabind.skipImage.setOnClickListener {
            // Skipping checks saved cities but not the network, unlike enterNextPager.
            finish()
            if (collectCity.size > 0) {
                openActivity(MainActivity::class.java)
            } else {
                AddCityActivity.enter(getContext(), true)
            }
        }
        view4Binding?.ivClose?.onClick {
            enterNextPager()
        }
        view4Binding?.buttonContentTypeTv?.onClick {
            // This login check reads DataObserver.userInfo, while setButton reads
            // UserCache.userInfo; the login screen is opened with request code 100.
            if (DataObserver.userInfo == null) {
                openActivity(LoginActivity::class.java, 100)
            } else {
                // Example: after the trial branch set productId to 8 and the agreement is ticked,
                // product 8 from productList goes to the pay dialog; with productId 6 the product
                // is first fetched by id.
                if (productId > 0) {
                    if (mIsProtocolSelected) {
                        if (productId == 8) {
                            productList?.let {
                                getNewUserProduct(it)?.let {
                                    showPayDialog(it)
                                }
                            }
                        } else {
                            mViewModel.getProductList(productId) {
                                //组装支付逻辑
                                showPayDialog(it)
                            }
                        }
                    } else {
                        showToast("请阅读并勾选协议")
                    }
                } else {
                    enterNextPager()
                }
            }
        }
        view4Binding?.payBottomCheckCb?.setOnCheckedChangeListener { _, isChecked ->
            mIsProtocolSelected = isChecked
        }
    }

    /**
     * finish runs after the next screen is started, so the guide does not stay on the back stack.
     */
    private fun enterNextPager() {
        if (collectCity.size > 0) {
            openActivity(MainActivity::class.java)
        } else {
            if (NetworkUtils.isConnected()) {
                AddCityActivity .enter(getContext(), true)
            } else {
                openActivity(NoForstNetworkActivity::class.java)
            }
        }
        finish()
    }

    /**
     * Returns the first product with id 8, or null when the list lacks it, in which case the buy
     * tap does nothing.
     */
    private fun getNewUserProduct(productList: List<ProductBean>): ProductBean? {
        for (product in productList) {
            if (product.id == 8) {
                return product
            }
        }
        return null
    }

    /**
     * Formats the price of product 8 through MoneyUtils; when that product is absent it returns an
     * empty string and the button text shows no number.
     */
    private fun getNewUserPrice(productList: List<ProductBean>): String {
        for (product in productList) {
            if (product.id == 8) {
                return MoneyUtils.format(product.price)
            }
        }
        return ""
    }

    /**
     * Shared by every dialog that showPayDialog creates; selection, continue and reject only
     * report events through setEvent, and failure does nothing.
     */
    private val onPayListener: PayDialog.OnPayListener = object : PayDialog.OnPayListener {
        override fun onSelected(payChannel: PayChannel) {
            if (payChannel === PayChannel.WECHAT) {
                setEvent("ev_wep_button_click", "btn_wechat_payment")
            } else if (payChannel === PayChannel.ALIPAY) {
                setEvent("ev_alp_button_click", "btn_alipay_payment")
            }
        }

        // After a purchase the page switches to the enter state with productId 0, so a later tap
        // on the button calls enterNextPager.
        override fun onSuccess(product: ProductBean) {
            payDialog?.dismiss()
            showToast("您已经购买成功")
            view4Binding?.let {
                productId = 0
                it.buttonContentTypeTv.text = resources.getString(R.string.enter_now)
                it.llAgreement.visibility = View.GONE
                it.vipPayNewUserMessageTv.visibility = View.GONE
            }
        }

        override fun onFailed(product: ProductBean) {
        }

        override fun onContinue(product: ProductBean) {
            setEvent("ev_ctb_button_click", "btn_continue_to_buy")
        }

        override fun onReject(product: ProductBean) {
            setEvent("ev_crr_button_click", "btn_cruel_refusa")
        }
    }

    /**
     * Dismisses any earlier dialog so that only one is tracked in payDialog. The first-order flag
     * is set only when mUserBean, stored by getUserInfo, has firstCycleType 0.
     */
    fun showPayDialog(product: ProductBean) {
        if (payDialog != null) {
            payDialog!!.dismiss()
        }
        val mPayDialog = PayDialog.with(this, false)
        //用户是首单用户
        if (mUserBean?.firstCycleType == 0) {
            mPayDialog.setIsNewUser(true)
        }
        mPayDialog.setProduct(product) //商品信息
        mPayDialog.setOnPayListener(onPayListener) //支付监听
        mPayDialog.setConfirmWhenCancelPlay(false) //是否显示关闭对话框确认对话框
        mPayDialog.setBackgroundResource(R.drawable.common_dialog_bg)
        mPayDialog.show()
        mPayDialog.setPadding(dimen(R.dimen.dimen_20dp))
        payDialog = mPayDialog
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity's resume on to the open pay dialog.
        payDialog?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracked dialog is dismissed together with its activity.
        payDialog?.dismiss()
    }

    override fun initData() {

    }
}
