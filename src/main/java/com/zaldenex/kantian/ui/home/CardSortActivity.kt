/*
 * Lets the user reorder a list of home cards and move card ids between a sorted list and a
 * not-added list. Two CardSortAdapter instances share mViewModel.mCardMap, and only sortAdapter
 * can be dragged. Both adapters are filled by observers on the view model's LiveData lists.
 * Tapping iv_delete in either list moves the Int id out of one LiveData list and adapter and into
 * the other. After every drag or move, the current sortAdapter order is sent to the view model.
 * The reset button restores the default order.
 */
package com.zaldenex.kantian.ui.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.CardSortAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.callback.SimpleItemDragListener
import com.zaldenex.kantian.databinding.ActivityCardSortBinding
import com.zaldenex.kantian.ext.disableScroll
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.ui.home.vm.CardSortVM
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.view.Constants
import com.zaldenex.kantian.view.SmartItemDecoration
import com.zaldenex.kantian.view.StatusBarUtil

class CardSortActivity : BaseMvvmActivity<CardSortVM, ActivityCardSortBinding>() {
    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, CardSortActivity::class.java))
        }
    }

    /**
     * Both adapters are built on first access, which happens in initView, and differ only in their
     * first argument.
     */
    private val sortAdapter by lazy { CardSortAdapter(0, mViewModel.mCardMap,getContext()) }
    private val addAdapter by lazy { CardSortAdapter(1, mViewModel.mCardMap,getContext()) }

    override fun initView() {
        val titleLayout = mDatabind.titleLayout
        setTitleLayout(titleLayout)
        Constants.fullScreen(this)
        Constants.addStatusViewWithColor(this, 0)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val dimen13 = resources.getDimension(R.dimen.dimen_13dp)
        mDatabind.rvCard.disableScroll()
        mDatabind.rvCard.adapter = sortAdapter
        mDatabind.rvCard.addItemDecoration(SmartItemDecoration(dimen13))
        sortAdapter.setEmptyView(R.layout.empty_card_layout)
        // Only the sorted list gets drag support, so the user can change its order but not the
        // order of the not-added list.
        setAdapterDrag(sortAdapter)
        mDatabind.rvCard2.disableScroll()
        mDatabind.rvCard2.adapter = addAdapter
        mDatabind.rvCard2.addItemDecoration(SmartItemDecoration(dimen13))
        addAdapter.setEmptyView(R.layout.empty_card_layout)
    }

    private fun setAdapterDrag(adapter: CardSortAdapter) {
        adapter.draggableModule.apply {
            isDragEnabled = true
            toggleViewId = R.id.iv_drag
            isDragOnLongPressEnabled = true
            setOnItemDragListener(object : SimpleItemDragListener {
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // Rebinds every row from 0 to the end after a drop, so all rows refresh for
                    // their new positions, then posts the new order of the sorted list.
                    adapter.notifyItemRangeChanged(0, adapter.data.size)
                    postLayerList(sortAdapter.data)
                }
            })
        }
    }

    override fun initData() {
        mViewModel.initDataList()
    }

    override fun setObserver() {
        mViewModel.sortedCardLiveData.observe(this) {
            sortAdapter.setList(it)
        }
        mViewModel.notAddCardLiveData.observe(this) {
            addAdapter.setList(it)
        }
        // Rebinds the sorted rows after a login change without replacing the list.
        DataObserver.loginLiveData.observe(this) {
            sortAdapter.notifyDataSetChanged()
        }
    }

    override fun setListener() {
        mDatabind.titleLayout.setSettingListener(View.OnClickListener {
            if (ClickUtils.isFastClick()) return@OnClickListener
            resetLayerSort()
        })
        sortAdapter.addChildClickViewIds(R.id.iv_delete)
        sortAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete && view.isEnabled) {
                // The id is read before removal because del and add then work by value. For
                // example, tapping position 1 in [3, 1, 2] removes 1 and appends it to the end of
                // the not-added list.
                val item = sortAdapter.data[position]
                del(mViewModel.sortedCardLiveData, sortAdapter, item, position)
                add(mViewModel.notAddCardLiveData, addAdapter, item)
                postLayerList(sortAdapter.data)
            }
        }
        addAdapter.addChildClickViewIds(R.id.iv_delete)
        addAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                val item = addAdapter.data[position]
                del(mViewModel.notAddCardLiveData, addAdapter, item, position)
                add(mViewModel.sortedCardLiveData, sortAdapter, item)
                postLayerList(sortAdapter.data)
            }
        }
    }

    private fun del(
        live: MutableLiveData<MutableList<Int>>,
        adapter: CardSortAdapter,
        item: Int,
        position: Int,
    ) {
        // Removes the first matching id from the LiveData list in place without setting a new
        // value, so observers are not re-notified. The adapter's list is updated on its own.
        live.value?.remove(item)
        adapter.data.remove(item)
        adapter.notifyItemRemoved(position)
    }

    private fun add(
        live: MutableLiveData<MutableList<Int>>,
        adapter: CardSortAdapter,
        item: Int,
    ) {
        live.value?.add(item)
        adapter.data.add(item)
        adapter.notifyItemInserted(adapter.data.size)
    }

    private fun resetLayerSort() {
        val defaultData = mViewModel.getDefaultLayerList()
        // Compares the string forms of the two lists, so equal ids in the same order count as
        // already default. In that case only the toast is shown.
        if (sortAdapter.data.toString() == defaultData.toString()) {
            showToast("已恢复至默认状态")
            return
        }
        // Saves the default order to AppCache, reloads both lists through initDataList and posts
        // the default order to the view model.
        AppCache.homeCardSort = defaultData
        mViewModel.initDataList()
        mViewModel.postLayerList(defaultData)
        showToast("已恢复至默认状态")
    }

    private fun postLayerList(list: MutableList<Int>) {
        mViewModel.postLayerList(list)
    }
}
