/*
 * Click handler that deletes one typhoon from the displayed list, the map and the selection
 * singleton, then repairs selection and UI. The list is shared with the activity and changed in
 * place. When the last typhoon goes, all map tracks are cleared, the panel hidden, selection reset
 * and an empty dialog shown.
 */
package com.zaldenex.kantian.ui.supercomputer

import android.view.View
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zaldenex.kantian.bean.HistoryTaifengBean
import com.zaldenex.kantian.bean.HistoryTaifengSelectSingleton
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.TaiFengEmptyDialog
import kotlin.jvm.internal.Ref

class TaifengDeleteClickListener(
    private val taifengNames: ArrayList<HistoryTaifengBean.Taifeng>,
    private val taifeng: HistoryTaifengBean.Taifeng,
    private val activity: SuperComputerActivityV2,
    private val selectedTpId: String,
    private val hasActive: Ref.BooleanRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Removal comes first so the checks below see the shortened list.
        taifengNames.remove(taifeng)
        (activity.mDatabind as ActivitySuperComputerV2Binding).mapView.deleteTyphoonWithIds(taifeng.tpId)
        //删除单个
        HistoryTaifengSelectSingleton.deleteActiveItem(taifeng.tpId)
        HistoryTaifengSelectSingleton.deleteHistoryItem(taifeng.tpId)

        //还有其它台风且当前选中项为 selectedTpId 时，默认选中第一个
        if (taifengNames.isNotEmpty() && activity.selectIds == selectedTpId) {
            activity.selectIds = taifengNames.first().tpId
        }

        //更新UI
        activity.setViewTaifengName(taifengNames)
        // If no remaining typhoon matches the selection, the date view is left unchanged.
        taifengNames.find {
            activity.selectIds == it.tpId
        }?.let {
            activity.setViewTaifengDate(it)
        }
        if (taifengNames.isEmpty()) {
            (activity.mDatabind as ActivitySuperComputerV2Binding).mapView.deleteTyphoonAllTracks()
            //收起sliding
            (activity.mDatabind as ActivitySuperComputerV2Binding).slidingLayout.panelState =
                SlidingUpPanelLayout.PanelState.HIDDEN
            activity.selectIds = ""
            // Dialog mode is 1 when hasActive is set, else 0; its callback reopens the history
            // dialog.
            TaiFengEmptyDialog(activity.getContext(), if (hasActive.element) 1 else 0) {
                activity.getHistoryDialog()
            }.show()
        }
    }

}
