/*
 * Lets the user reorder life-index items in a four-column grid by dragging, and stores the order
 * as a list of item codes in AppCache.livingSort. The adapter fills itself through setDataByLocal
 * using the traffic-limit flag from the intent. Each finished drag saves the whole order and sets
 * RESULT_OK, so the fragment that started this screen for a result can reload. The title bar's
 * setting button clears the saved order and refills the adapter.
 */
package com.zaldenex.kantian.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.LivingAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.databinding.ActivityLivingSortBinding
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.StatusBarUtil
import java.util.Collections
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 生活指数排序：拖动调整顺序，保存到 AppCache.livingSort
 */
class LivingSortActivity : BaseMvvmActivity<BaseViewModel, ActivityLivingSortBinding>() {
    companion object {
        fun enter(fragment: Fragment, requestCode: Int, isHaveTrafficLimit: Boolean) {
            fragment.startActivityForResult(
                Intent(fragment.requireContext(), LivingSortActivity::class.java)
                    .putExtra("isHaveTrafficLimit", isHaveTrafficLimit), requestCode
            )
        }
    }

    private val adapter by lazy { LivingAdapter(true) }
    /**
     * Defaults to true, the same default used when the intent carries no extra.
     */
    private var isHaveTrafficLimit = true

    override fun initView() {
        // setObserver runs before initData, so the list must know this first
        isHaveTrafficLimit = intent.getBooleanExtra("isHaveTrafficLimit", true)
        setTitleLayout(mDatabind.titleLayout)
        mDatabind.titleLayout.setTitle("生活指数排序")
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, 0)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mDatabind.tvName.text = "长按拖动调整顺序"
        mDatabind.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mDatabind.recyclerView.adapter = adapter
        // Dragging is allowed in all four directions so items can move across both rows and
        // columns; the swipe flags are 0, so swiping never dismisses an item.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // The item is removed from its old slot and inserted at the target slot. For
                // example, dragging a over c in [a, b, c, d] gives [b, c, a, d].
                adapter.data.add(to.bindingAdapterPosition, adapter.data.removeAt(from.bindingAdapterPosition))
                adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // clearView runs when the drag ends, so the order is saved once per gesture rather
                // than on every move step.
                super.clearView(rv, viewHolder)
                saveSort()
            }
        }).attachToRecyclerView(mDatabind.recyclerView)
    }

    override fun initData() {
        isHaveTrafficLimit = intent.getBooleanExtra("isHaveTrafficLimit", true)
    }

    override fun setObserver() {
        adapter.setDataByLocal(isHaveTrafficLimit)
    }

    override fun setListener() {
        mDatabind.titleLayout.setSettingListener(View.OnClickListener {
            if (ClickUtils.isFastClick()) return@OnClickListener
            // 恢复默认顺序
            AppCache.livingSort = null
            adapter.setDataByLocal(isHaveTrafficLimit)
            setResult(Activity.RESULT_OK)
            showToast("已恢复至默认状态")
        })
    }

    private fun saveSort() {
        // Only the item codes are stored, in the adapter's current order.
        AppCache.livingSort = adapter.data.map { it.code }
        setResult(Activity.RESULT_OK)
    }
}
