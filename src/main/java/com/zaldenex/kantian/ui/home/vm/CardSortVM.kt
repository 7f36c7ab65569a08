/*
 * Manages the home card order: initDataList splits the IDs in mCardMap into an added list, kept in
 * the order saved in AppCache, and a not-added list, and publishes both as LiveData; postLayerList
 * saves a new order to AppCache and DataObserver.
 */
package com.zaldenex.kantian.ui.home.vm

import androidx.lifecycle.MutableLiveData

import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.UserBean
import com.zaldenex.kantian.mvvm.DataObserver
import com.zaldenex.kantian.mvvm.vm.BaseVM
import com.zaldenex.kantian.util.mmkv.AppCache

/*
    卡片 ViewModel
 */
open class CardSortVM : BaseVM() {

    // 已添加的卡片 ID（按顺序）
    var sortedCardLiveData: MutableLiveData<MutableList<Int>> = MutableLiveData()

    // 未添加的卡片 ID
    var notAddCardLiveData: MutableLiveData<MutableList<Int>> = MutableLiveData()

    // 排序是否成功
    private var postSortSuccess: MutableLiveData<Boolean> = MutableLiveData()

    // 卡片 ID 与名称
    val mCardMap: HashMap<Int, String> = hashMapOf(
            Pair(0, "今明天气"),
            Pair(1, "24小时预报"),
            Pair(2, "15天预报"),
            Pair(3, "特色功能"),
            Pair(4, "90天预报"),
            Pair(5, "过敏专区"),
            Pair(6, "生活指数"),
            Pair(7, "日月之行")

    )

    /**
     * A null cache means no order was ever saved, so every card starts as added; a saved empty
     * list stays empty, and all cards go to the not-added list.
     */
    fun initDataList() {
        // 是否是第一次初始化
        val isFirst = AppCache.homeCardSort == null
        // 默认已排序卡片
        val sortList = AppCache.homeCardSort?.toMutableList() ?: mutableListOf()
        if (sortList.isEmpty() && isFirst) {
            sortList.addAll(getDefaultLayerList())
        }
        sortedCardLiveData.value = sortList
        val allCards = mutableListOf<Int>()
        mCardMap.keys.forEach {
            if (!sortList.contains(it)) {
                allCards.add(it)
            }
        }
        notAddCardLiveData.value = allCards
    }

    /**
     * The success flag is set before saving; cards is stored and broadcast as given, without
     * checking it against mCardMap.
     */
    fun postLayerList(cards: List<Int>) {
        postSortSuccess.value = true
        AppCache.homeCardSort = cards
        DataObserver.homeCardSortLiveData.value = cards
    }

    private fun isVipUser(): Boolean {
        val bean = UserBean.currentUserInfo(MyApplication.getContext())
        return bean?.isVIP ?: false
    }

    fun getDefaultLayerList(): List<Int> {
        return mCardMap.keys.toMutableList()
    }

}
