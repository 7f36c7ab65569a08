/*
 * Process-wide object that keeps three separate mutable string lists: history, active and a second
 * active list. Callers read them as read-only views and change them through add, delete and clear
 * calls. Every caller shares this state, and none of the calls are synchronized.
 */
package com.zaldenex.kantian.bean

object HistoryTaifengSelectSingleton {
    private val historyList: MutableList<String> = mutableListOf()
    private val activeList: MutableList<String> = mutableListOf()
    private val activeListV2: MutableList<String> = mutableListOf()
    /**
     * The getter returns the backing list itself rather than a copy, so later adds and removes
     * show through.
     */
    val historyTaifeng: List<String>
        get() = historyList

    val activeTaifeng: List<String>
        get() = activeList

    fun getActiveTaifengV2(): List<String> {
        return activeListV2
    }

    fun addHistoryItem(item: String) {
        historyList.add(item)
    }
    fun addActiveItem(item: String) {
        activeList.add(item)
    }
    fun addActiveItemV2(item: String) {
        activeListV2.add(item)
    }
    /**
     * Removes only the first matching entry, so duplicates stay; a missing item is ignored.
     */
    fun deleteHistoryItem(item: String) {
        historyList.remove(item)
    }
    fun deleteActiveItem(item: String) {
        activeList.remove(item)
    }
    /**
     * Unlike clearHistoryList, this also empties both active lists.
     */
    fun clearAllList(){
        historyList.clear()
        activeList.clear()
        activeListV2.clear()
    }
    fun clearHistoryList(){
        historyList.clear()
    }

    /**
     * Returns a new list with history entries first, then active ones; activeListV2 is left out.
     */
    val allData: List<String>
        get() {
        val list = mutableListOf<String>()
        list.addAll(historyList)
        list.addAll(activeList)
        return list
    }
}
