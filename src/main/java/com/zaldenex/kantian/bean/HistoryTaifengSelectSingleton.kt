package com.zaldenex.kantian.bean

object HistoryTaifengSelectSingleton {
    private val stringList1: MutableList<String> = mutableListOf()
    private val stringList2: MutableList<String> = mutableListOf()
    private val stringList3: MutableList<String> = mutableListOf()
    /**
     * The getters return the live backing lists, not copies, so callers see later adds, removes
     * and clears.
     */
    val historyTaifeng: List<String>
        get() = stringList1

    val activeTaifeng: List<String>
        get() = stringList2

    fun getActiveTaifeng2(): List<String> {
        return stringList3
    }

    fun addHistoryItem(item: String) {
        stringList1.add(item)
    }
    fun addActiveItem(item: String) {
        stringList2.add(item)
    }
    fun addActiveItemV2(item: String) {
        stringList3.add(item)
    }
    /**
     * remove drops only the first equal entry, so duplicate entries stay.
     */
    fun deleteHistoryItem(item: String) {
        stringList1.remove(item)
    }
    fun deleteActiveItem(item: String) {
        stringList2.remove(item)
    }
    fun clearAllList(){
        stringList1.clear()
        stringList2.clear()
        stringList3.clear()
    }
    fun clearHistoryList(){
        stringList1.clear()
    }

    /**
     * Returns a new list with history entries first, then active ones; stringList3 is left out.
     */
    val allData: List<String>
        get() {
        val list = mutableListOf<String>()
        list.addAll(stringList1)
        list.addAll(stringList2)
        return list
    }
}
