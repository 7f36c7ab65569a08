/*
 * Lets the user arrange two lists of integer layer ids: the ordered layers in use (draggable, with
 * delete and home buttons) and the layers that can still be added. A delete tap moves an item from
 * one list to the other through del and add. Every change to the ordered list goes through
 * postLayerList, which first saves it to AppCache.waitPostLayerList and then asks LayerVM to post
 * it. Both adapters are filled from view-model LiveData. The home-layer mark follows
 * UserCache.homeMapLayer and DataObserver.homeMapLayerLiveData.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.LayerAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.callback.SimpleItemDragListener
import com.zaldenex.kantian.databinding.ActivityLayerBinding
import com.zaldenex.kantian.ext.disableScroll
import com.zaldenex.kantian.ext.dp
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.LayerVM
import com.zaldenex.kantian.util.ClickUtils
import com.zaldenex.kantian.util.MobclickAgentUtil
import com.zaldenex.kantian.util.mmkv.AppCache
import com.zaldenex.kantian.util.mmkv.UserCache
import com.zaldenex.kantian.view.SmartItemDecoration

class LayerActivity : BaseMvvmActivity<LayerVM, ActivityLayerBinding>() {

    /**
     * 当前排序列表Adapter
     */
    private val sortLayerAdapter by lazy {
        // Both adapters share mViewModel.mLayerMap and differ only in the first constructor
        // argument.
        LayerAdapter(0, mViewModel.mLayerMap)
    }

    /**
     * 当前增加列表Adapter
     */
    private val addLayerAdapter by lazy {
        LayerAdapter(1, mViewModel.mLayerMap)
    }

    override fun initView() {
        setTitleLayout(mDatabind.titleLayout)
        //设置全屏强制深色文字
        setImmersionStatusBar(mDatabind.titleLayout)
        setStatusBarDarkText(true)

        // Marks the stored home layer before any list arrives; later changes come through
        // homeMapLayerLiveData in setObserver.
        sortLayerAdapter.setSelectedId(UserCache.homeMapLayer)
        //排序图层
        mDatabind.rvLayer.disableScroll()
        mDatabind.rvLayer.adapter = sortLayerAdapter
        mDatabind.rvLayer.addItemDecoration(
            SmartItemDecoration(
                13.dp
            )
        )
        sortLayerAdapter.setEmptyView(R.layout.empty_layer_layout)
        // Only the ordered list gets drag support; the add list stays fixed.
        setAdapterDrag(sortLayerAdapter)

        //添加图层
        mDatabind.rvLayer2.disableScroll()
        mDatabind.rvLayer2.adapter = addLayerAdapter
        mDatabind.rvLayer2.addItemDecoration(
            SmartItemDecoration(
                13.dp
            )
        )
        addLayerAdapter.setEmptyView(R.layout.empty_layer_layout)
    }

    /**
     * 设置拖动信息
     */
    private fun setAdapterDrag(adapter: LayerAdapter) {
        adapter.draggableModule.apply {
            isDragEnabled = true // 拖拽总开关
            toggleViewId = R.id.iv_drag // 需要拖拽时直接单击触发器拖拽
            isDragOnLongPressEnabled = true // 可由拖拽触发器长摁拖拽
            setOnItemDragListener(object : SimpleItemDragListener {
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // Every row from 0 to the end is rebound, because a drop can shift any
                    // position. Then the new order is saved and posted. This listener is only
                    // installed on sortLayerAdapter, so it always posts that adapter's data.
                    adapter.notifyItemRangeChanged(0, adapter.data.size)
                    postLayerList(sortLayerAdapter.data)
                }
            })
        }
    }

    override fun setObserver() {
        //当前图层列表
        mViewModel.sortLayerLiveData.observe(this, Observer {
            sortLayerAdapter.setList(it)
        })
        //待添加图层列表
        mViewModel.addLayerLiveData.observe(this, Observer {
            addLayerAdapter.setList(it)
        })

        DataObserver.apply {
            homeMapLayerLiveData.observe(this@LayerActivity) {
                // The !! throws if null is ever posted to homeMapLayerLiveData.
                sortLayerAdapter.setSelectedId(it!!)
            }
        }
    }

    override fun setListener() {
        mDatabind.titleLayout.setSettingListener {
            // Ignores rapid repeated taps so a reset and its post run once per burst.
            if (!ClickUtils.isFastClick()) {
                resetLayerSort()
            }
        }

        sortLayerAdapter.apply {
            addChildClickViewIds(R.id.iv_delete,R.id.tv_home)
            setOnItemChildClickListener { _, view, i ->
                val item = data[i]
                // Delete acts only while its view is enabled; the home tap has no such check.
                if (view.id == R.id.iv_delete && view.isEnabled) {
                    del(mViewModel.sortLayerLiveData, sortLayerAdapter, item, i)
                    add(mViewModel.addLayerLiveData, addLayerAdapter, item)
                    // The ordered list shrank, so its new order is saved and posted.
                    postLayerList(sortLayerAdapter.data)
                } else if (view.id == R.id.tv_home) {
                    UserCache.homeMapLayer = item
                    DataObserver.homeMapLayerLiveData.value = item
                }
            }
        }

        addLayerAdapter.apply {
            addChildClickViewIds(R.id.iv_delete)
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.iv_delete) {
                    val item = data[i]
                    del(mViewModel.addLayerLiveData, addLayerAdapter, item, i)
                    add(mViewModel.sortLayerLiveData, sortLayerAdapter, item)
                    // An item added from the second list lands at the end of the ordered list, and
                    // that order is posted.
                    postLayerList(sortLayerAdapter.data)
                }
            }
        }
    }

    override fun initData() {
        syncLayerFromLocal()
    }


    /**
     * function : 删除图层列表中的图层
     */
    private fun del(live: MutableLiveData<MutableList<Int>>, a: LayerAdapter, item: Int, i: Int) {
        // Both calls remove by value, not by index, so the first matching id goes. The LiveData
        // value is changed in place and not reassigned, so its observers are not triggered.
        live.value?.remove(item)
        a.data.remove(item)
        a.notifyItemRemoved(i)
    }

    /**
     * function : 添加图层到图层列表中
     */
    private fun add(live: MutableLiveData<MutableList<Int>>, a: LayerAdapter, item: Int) {
        live.value?.add(item)
        a.data.add(item)
        // The item is appended, so the insert is reported at the end of the adapter.
        a.notifyItemInserted(a.data.size)
    }

    /**
     * function : 从本地获取待同步的图层列表，进行显示和同步
     */
    private fun syncLayerFromLocal() {
        // A non-empty saved order wins over the default and is posted again at once. A null or
        // empty one falls back to getDefaultLayerList.
        val waitPostLayerList = AppCache.waitPostLayerList
        //查看是否有待同步的排序图层列表
        if (waitPostLayerList.isNullOrEmpty()) {
            //没有的话，加载全部图层
            mViewModel.initLayerList(mViewModel.getDefaultLayerList())
        } else {
            //有的话，立即同步所有图层列表
            log("当前有待同步的排序图层：$waitPostLayerList")
            mViewModel.initLayerList(waitPostLayerList)
            postLayerList(waitPostLayerList)
        }
    }

    /**
     * function : 恢复默认图层排序状态
     */
    private fun resetLayerSort() {
        val layerSortedList = mViewModel.getDefaultLayerList()
        // Compares string forms: for example, [3, 1, 2] and [3, 1, 2] match, so nothing is saved
        // or posted. [1, 3, 2] against that default triggers the reset.
        if (sortLayerAdapter.data.toString() == layerSortedList.toString()) {
            showToast("已恢复至默认状态")
            return
        }
        //然后本地保存
        AppCache.waitPostLayerList = layerSortedList
        //然后初始化图层列表
        mViewModel.initLayerList(layerSortedList)
        //最后发送同步网络请求
        postLayerList(layerSortedList)

        showToast("已恢复至默认状态")
    }

    /**
     * function : 同步当前图层排序列表到服务端
     */
    private fun postLayerList(layer: List<Int>) {
        //直接本地保存
        AppCache.waitPostLayerList = layer
        val userId = UserCache.userId ?: return
        if (layer.isEmpty()) return
        mViewModel.postLayerList(
            userId,
            layer,
        )
    }

    companion object {
        fun enter(context: Context) {
            // Records the analytics event before the screen is started.
            MobclickAgentUtil.Event(context, "layer_sort_button_click", "layer_sort_button_click")
            context.startActivity(Intent(context, LayerActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model for the layer list on every resume, not only once in initData.
        mViewModel.getLayerList()
    }
}
