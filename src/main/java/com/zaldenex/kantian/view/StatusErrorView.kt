/*
 * Full overlay that reports a page's loading state. It shows a placeholder image before any
 * request finishes and a service error panel with a retry button while no request has succeeded.
 * After an earlier success, an optional external top banner reports network loss. Callers report
 * outcomes through setLoadResult and setNetworkConnected, which update counters, toggle the child
 * views, and then keep the whole view visible only while the placeholder or the error panel is
 * visible. bind supplies the banner and the callbacks for network loss and recovery, and
 * onClickRetry sets the retry action.
 */
package com.zaldenex.kantian.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.ext.setDelayVisibility
import com.zaldenex.kantian.ext.setVisible
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class StatusErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle) {

    private val llServiceLayout: View
    private val tvServiceError: TextView
    private val ivServiceRetry: ImageView
    private val ivInitError: ImageView

    var topNetworkErrorView: View? = null

    private var requestCount = 0
    private var successCount = 0

    private var initDataImage: Int = -1 //特定页面初始加载错误提示图片

    private var connected = true    //首次为true

    init {
        inflate(context, R.layout.error_layout, this)

        llServiceLayout = findViewById(R.id.ll_service)
        tvServiceError = findViewById(R.id.tv_service_error)
        ivServiceRetry = findViewById(R.id.iv_service_retry)
        ivInitError = findViewById(R.id.iv_init_error)

        //取出特定页面的初始加载错误提示图片
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusErrorView, defStyle, 0)
        // Index 0 is the first attribute of the StatusErrorView styleable, and the image is
        // replaced only when that attribute is set in XML.
        if (ta.hasValue(0)) {
            setInitDataImage(ta.getResourceId(0, -1))
        }
        // The TypedArray must be recycled once it has been read.
        ta.recycle()

        //拦截点击
        isClickable = true
        isFocusable = true

        //默认隐藏服务错误布局，显示初始加载图片
        llServiceLayout.setVisible(false)
        ivInitError.setVisible(true)

        //默认点击重试调用onRetry
        ivServiceRetry.setOnClickListener { onRetry() }
    }

    private fun setInitDataImage(imageId: Int) {
        // Skips reloading the drawable when the same id is set again.
        if (initDataImage != imageId) {
            initDataImage = imageId
            ivInitError.imageResource = imageId
        }
    }

    private var successCallBack: (() -> Unit)? = null
    private var showCallBack: (() -> Unit)? = null

    private var onRetry: () -> Unit = {}

    /**
     * All three fields are replaced, so omitting an argument clears any earlier value.
     */
    fun bind(
        topNetworkErrorView: View? = null,
        showCall: (() -> Unit)? = null,
        successCall: (() -> Unit)? = null
    ) {
        this.successCallBack = successCall
        this.showCallBack = showCall
        this.topNetworkErrorView = topNetworkErrorView
    }

    /**
     * 更新视图状态，success为上次请求是否成功
     */
    fun setLoadResult(success: Boolean) {
        // Every call counts as a request, so the placeholder hides after the first result whatever
        // it was.
        requestCount++
        if (success) {
            // A success also counts as regained network, which hides the banner and the error
            // panel and runs the success callback before the layout is recomputed.
            successCount++
            setNetworkConnected(true)
        }
        setInitLayout()
    }

    private fun setInitLayout() {
        // True only before any setLoadResult call, since requestCount only grows.
        if (requestCount == 0) {
            ivInitError.setVisible(true)
        } else {
            ivInitError.setVisible(false)
            // For example, three failures leave successCount at 0 and keep the panel shown, while
            // one later success fades it out for good because successCount never decreases.
            if (successCount == 0) {
                //始终未成功则显示服务错误
                llServiceLayout.setDelayVisibility(true, 0)
            } else {
                //曾经成功过则隐藏服务错误
                llServiceLayout.setDelayVisibility(false, 0, R.anim.anim_fade_out)
            }
        }
        checkRootVisible()
    }

    fun setNetworkConnected(connected: Boolean) {
        this.connected = connected
        if (connected) {
            //本地连接成功，隐藏错误，消除topview，则认为成功
            topNetworkErrorView?.setDelayVisibility(false, 0, R.anim.anim_top_out)
            llServiceLayout.setDelayVisibility(false, 0)
            // Runs on every connected call, including each successful load reported through
            // setLoadResult.
            successCallBack?.invoke()
        } else {
            // Fires before the branch, so it runs whether the panel or the banner ends up shown.
            showCallBack?.invoke()
            // Before any success, losing the network shows the full service error rather than the
            // top banner, and returns after re-checking root visibility.
            if (successCount <= 0) {
                //始终未成功则显示服务错误
                llServiceLayout.setDelayVisibility(true, 0)
                checkRootVisible()
                return
            } else {
                //进行过连接则提示网络错误，占用topview
                topNetworkErrorView?.setDelayVisibility(true, 0, R.anim.anim_top_in)
            }
        }
        checkRootVisible()

    }

    private fun checkRootVisible() {
        // Sets this view's own visibility. The top banner is not counted, so after a success the
        // overlay can hide while the banner stays up.
        setVisible(ivInitError.visibility == View.VISIBLE || llServiceLayout.visibility == View.VISIBLE)
    }

    /**
     * Stores the callback and also sets it directly as the retry button's click handler through
     * Anko's onClick.
     */
    fun onClickRetry(callback: () -> Unit) {
        this.onRetry = callback
        ivServiceRetry.onClick {
            callback.invoke()
        }
    }
}
