package com.zaldenex.kantian.ui.supercomputer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import com.zaldenex.kantian.R
import com.zaldenex.kantian.adapter.TaiFengDetailAdapter
import com.zaldenex.kantian.base.BaseMvvmActivity
import com.zaldenex.kantian.bean.HistoryTaifengBean
import com.zaldenex.kantian.bean.MapLoadingInfo
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2Binding
import com.zaldenex.kantian.dialog.SuperComputerMapDialog
import com.zaldenex.kantian.dialog.Taifeng3DModeIndexDialog
import com.zaldenex.kantian.ext.isVisible
import com.zaldenex.kantian.model.WeatherLayerModel
import com.zaldenex.kantian.mvvm.vm.SuperComputerVM
import com.zaldenex.kantian.util.DensityUtil
import com.zaldenex.kantian.util.LogUtil

/**
 * Screen for the typhoon name strip, its track detail list and the map download. The selection is
 * held in selectIds, clickPoint and clickPointYID.
 */
class SuperComputerActivityV2 : BaseMvvmActivity<SuperComputerVM, ActivitySuperComputerV2Binding>() {

    //0：预测 1：实况
    private var taiFeiType = 0
    private var meteType="radar_color"

    private var clickPoint = ""// 点击是哪个台风点Id

    private var clickPointYID = ""// 点击是哪个预测台风ID
    private var selectIds: String = ""
    private var mapLoadingInfo: MapLoadingInfo? = null


    private var superMapDialog: SuperComputerMapDialog? = null

    private var taifengdeId: String? = null

    private var mCurrentLayerId: Int? = null


    private fun downloadDataTaifeng() {
        // Marks loading before the request starts. Nothing is marked while mapLoadingInfo is null.
        mapLoadingInfo?.status = 1
        var sTimeFormat = ""
        var eTimeFormat = ""
        // The hour-precision bounds of the time axis, e.g. 2024061508.
        sTimeFormat = TimeUtils.millis2String(
            mDatabind.includeFunction.superComputerTimeAxisT.getTimeFirst(), "yyyyMMddHH"
        )
        eTimeFormat = TimeUtils.millis2String(
            mDatabind.includeFunction.superComputerTimeAxisT.getTimeLast(), "yyyyMMddHH"
        )
        // Layer 28 keeps the stored meteType. Every other layer picks it from taiFeiType: 1
        // (observed) gives "vis", anything else gives "radar_color".
        val meteType = if (WeatherLayerModel.getInstance().superSelectedItem.id == 28) {
            this.meteType
        } else { //0：预测 1：实况
            if (taiFeiType==1){
                "vis"
            }else{
                "radar_color"
            }
        }
        log("FORECAST 下载开始 参数：ec $meteType $sTimeFormat $eTimeFormat")

        mDatabind.mapView.downloadMapData("ec", meteType, sTimeFormat, eTimeFormat)

    }


    private fun getHistoryTaifeng(year: String) {
        mViewModel.getHistoryTaifengData(year)
    }
    private fun getTaifengdeTailsList(ids:String){
        mViewModel.getTaifengdeTailsList(ids)
    }
    private fun setViewTaifengDate( taifengDetail: HistoryTaifengBean.Taifeng){
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.layoutTaifengDetail.recyclerTfInfo.layoutManager = mLayoutManager
        //倒叙
        val rtPoints=taifengDetail.rtPoints.asReversed()
        //实况加预测
        if (rtPoints.first().fcPoints!=null && rtPoints.first()!=null && rtPoints.first().fcPoints!=null){
            // Picks the forecast source by clickPointYID. "REAL", an empty id or any unknown id
            // falls back to BABJ. A null or empty source list yields no forecast rows.
            var getrtPoints = emptyList<HistoryTaifengBean.FcPoint>()
            getrtPoints = if (clickPointYID == "VHHH" && rtPoints.first().fcPoints.VHHH != null) {
                val VHHH: List<HistoryTaifengBean.FcPoint>? =
                    rtPoints.first().fcPoints.VHHH
                if (VHHH!= null && VHHH.size != 0) {
                    rtPoints.first().fcPoints.VHHH
                } else {
                    emptyList()
                }
            } else if (clickPointYID == "PGTW" && rtPoints.first().fcPoints.PGTW != null) {
                val PGTW: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.PGTW
                if (PGTW != null && PGTW.size != 0) {
                    rtPoints.first().fcPoints.PGTW
                } else {
                    emptyList()
                }
            } else if (clickPointYID == "RJTD" && rtPoints.first().fcPoints.RJTD != null) {
                val RJTD: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.RJTD
                if (RJTD != null && RJTD.size != 0) {
                    rtPoints.first().fcPoints.RJTD
                } else {
                    emptyList()
                }
            } else {
                val babj: List<HistoryTaifengBean.FcPoint>? = rtPoints.first().fcPoints.BABJ
                if (babj != null && babj.size != 0) {
                    rtPoints.first().fcPoints.BABJ
                } else {
                    emptyList()
                }
            }
            // Each point is inserted at index 0, so forecast rows come before the observed ones,
            // in the opposite order to the source list. Because asReversed is a view, each insert
            // also lands at the end of taifengDetail.rtPoints.
            if (getrtPoints.size!=0){
                for (point in getrtPoints) {
                    val rtpoint = HistoryTaifengBean.RtPoint()
                    rtpoint.ycStatus = true
                    // Uses the same BABJ fallback as the source choice. rtId becomes source plus
                    // fpId, e.g. "PGTW_5", which is the form clickPoint is compared against below.
                    rtpoint.ycId = if ("REAL" == clickPointYID || clickPointYID.length == 0) "BABJ" else clickPointYID
                    rtpoint.rtId = (if ("REAL" == clickPointYID || clickPointYID.length == 0) "BABJ" else clickPointYID) + "_" + point.fpId
                    rtpoint.rtId2 = point.fpId
                    rtpoint.status = point.status
                    rtpoint.grade = point.grade
                    rtpoint.centerLat = point.centerLat
                    rtpoint.centerLon = point.centerLon
                    rtpoint.data_time = point.fc_time
                    rtpoint.centerPrs = point.centerPrs
                    rtpoint.moveSpeed = point.moveSpeed
                    rtpoint.windLevel = point.windLevel
                    rtpoint.windSpeed = point.windSpeed
                    rtpoint.moveDir = point.moveDir
                    // Forecast points carry no wind circles, so all four radii are zero.
                    rtpoint.radius_7 = "0,0,0,0"
                    rtpoint.radius_10 = "0,0,0,0"
                    rtpoint.radius_12 = "0,0,0,0"
                    rtPoints.add(0,rtpoint)
                }
            }
        }
        val adapter =   TaiFengDetailAdapter(rtPoints)
        mDatabind.layoutTaifengDetail.recyclerTfInfo.adapter = adapter
        //判断是否是正在活动的台风有header
        if (taifengDetail.active != 1){
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_taifeng_detail_header, null, false)
            val tvName = view.findViewById<TextView>(R.id.tv_name_desc)
            val tvCyle = view.findViewById<TextView>(R.id.tv_cycle_days)
            val desc ="约" + taifengDetail.lifecycleDays + "天"
            tvCyle.text=desc
            val str=taifengDetail.nameOrigin
            tvName.text=  str?: "--"
            // Clears the previous header first, so a repeated call on this adapter does not stack
            // headers.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(view)
        }
        // With no clicked point, the first row is selected on the map. A null ycId means the
        // observed track ("REAL"), and rtId2 takes precedence over rtId.
        if (clickPoint.length == 0) {
            mDatabind.mapView.selectTyphoonNode(
                taifengDetail.tpId,
                if (rtPoints.get(0).ycId != null)
                    rtPoints.get(0).ycId
                else
                    "REAL",
                rtPoints.get(0).rtId2?:
                rtPoints.get(0).rtId
            )
        }
        // i is the index in rtPoints, not the adapter row.
        var i=0
        adapter.setOnItemClickListener { adapter1, view, position ->
            adapter.position = position
            val ycId=  if (rtPoints[position].ycId != null) {rtPoints[position].ycId} else {"REAL"}
            val rtId=   rtPoints[position].rtId2 ?: rtPoints[position].rtId
            LogUtil.d("selectTyphoonNode---->tpId=${taifengDetail.tpId}  ycId=${ycId}  rtId=${rtId}")
            mDatabind.mapView.selectTyphoonNode(taifengDetail.tpId, ycId,rtId  )
        }
        // When several rows match clickPoint, the last one decides the selection and scroll.
        for (point in rtPoints) {
            LogUtil.d("taifengDetail.rtPoints pId=" + point.rtId + "===clickPoint=" + clickPoint)
            if (point.rtId.equals(clickPoint)) {
                adapter.position = i
                LogUtil.d("taifengDetail.rtPoints index=$i")
                if (taifengDetail.active == 0) {
                    // The +1 is applied only when active is 0.
                    mDatabind.layoutTaifengDetail.recyclerTfInfo.scrollToPosition(i + 1) // +1是header
                } else {
                    mDatabind.layoutTaifengDetail.recyclerTfInfo.scrollToPosition(i)
                }
            }
            i++
        }
    }

    /**
     * Rebuilds the whole name strip. index stays 0 when no name matches selectIds, so the strip
     * then scrolls to the first item.
     */
    private fun setViewTaifengName(taifengNames: ArrayList<HistoryTaifengBean.Taifeng>){
        mDatabind.layoutTaifengDetail.linTaifengName.removeAllViews()
        var index = 0
        var isShouldSHowReal = false
        for ((position, taifeng) in taifengNames.withIndex()) {
            val viewTaifeng = LayoutInflater.from(context)
                .inflate(R.layout.layout_taifeng_name, null, false)
            val relatName = viewTaifeng.findViewById<View>(R.id.relat_name) as RelativeLayout
            val tvName = viewTaifeng.findViewById<View>(R.id.tv_tf_name) as TextView
            val imgDelete = viewTaifeng.findViewById<View>(R.id.img_delete) as ImageView
            val imgIsReal = viewTaifeng.findViewById<View>(R.id.img_active_taifeng) as ImageView
            if (selectIds == taifeng.tpId) {
                index = position
                relatName.setBackgroundResource(R.mipmap.bg_taifei_name)
                tvName.setTextColor(Color.parseColor("#1A1A1A"))
                tvName.textSize = 18f
            } else {
                relatName.setBackground(null)
                tvName.setTextColor(Color.parseColor("#AAAAAA"))
                tvName.textSize = 16f
            }
            if (taifeng.active == 1) {
                isShouldSHowReal = true
                imgIsReal.isVisible = true
            } else {
                imgIsReal.isVisible = false
            }
            mDatabind.layoutTaifengDetail.linTaifengName.addView(viewTaifeng)
            tvName.text = taifeng.name
            val tpId = taifeng.tpId
            // A sole remaining typhoon cannot be deleted unless the user is VIP.
            if (taifengNames.size <= 1 && !isVipUser()) {
                imgDelete.setVisibility(View.GONE)
            } else {
                imgDelete.setVisibility(View.VISIBLE)
            }
            // Selecting a name redraws both the detail list and the strip to move the highlight.
            relatName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    selectIds = taifeng.tpId
                    setViewTaifengDate(taifeng)
                    setViewTaifengName(taifengNames)
                }
            })
            // 删除
            imgDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // nowLen is the same list as taifengNames, so removeAt changes the caller's
                    // list too.
                    val nowLen = taifengNames
                    if (nowLen.size > 0) {
                        tpId.let {
                            mViewModel.historyTaiFengDelete(listOf(it))
                        }
                        var nextId = ""
                        val indexOf = nowLen.indexOf(taifeng)
                        val oldSelectIds = selectIds // 点击的不是当前选择的，仅使数据同步即可
                        nowLen.removeAt(indexOf) // 刷新
                        var isSetView = true
                        if (taifengNames.size > 0) {
                            // When the selected typhoon is deleted, the one that slid into its
                            // slot is chosen. If it was last, the new last is chosen. For example,
                            // deleting index 2 of 3 leaves size 2, so index 1 is picked.
                            if (oldSelectIds == tpId) {
                                nextId =
                                    if (indexOf >= taifengNames.size) taifengNames[taifengNames.size - 1].tpId else taifengNames.get(
                                        indexOf
                                    ).tpId!!
                                for (taifeng in taifengNames) {
                                    if (nextId == taifeng.tpId) {
                                        isSetView = true
                                        break
                                    } else {
                                        isSetView = false
                                    }
                                }
                            } else {
                                // Deleting a non-selected typhoon keeps the current selection.
                                nextId = oldSelectIds
                                isSetView = true
                            }
                            if (isSetView) {
                                for (taifeng in taifengNames) {
                                    if (nextId == taifeng.tpId) {
                                        // Requests fresh details for the new selection. The detail
                                        // list is also redrawn right away from local data below.
                                        mViewModel.getTaifengdeTailsList(taifeng.tpId )
                                        break
                                    }
                                }
                            }
                        }
                        // 是否将台风渲染图层关闭并刷新数据
                        val isShouldCloseTaifengLayer = taifeng.active == 1

                        // 如果正好是最后一个了，就关闭渲染图层
                        if (isShouldCloseTaifengLayer) {
                            if (nowLen.size == 0) {
                                for (bean in weatherLayers) {
                                    if (bean.id == 35) {
                                        bean.isActive = false
                                        mDatabind.weatherLayer.weatherLayerTitle.text = "图层列表"
                                        updateLayerView(bean, false)
                                        layerAdapter.notifyDataSetChanged()
                                        break
                                    }
                                }
                            }
                        }
                        if (isSetView) {
                            for (taifeng in taifengNames) {
                                if (nextId == taifeng.tpId) {
                                    setViewTaifengDate(taifeng)
                                    break
                                }
                            }
                        } else {
                            // With no typhoon to show, the click state is cleared so the next
                            // render starts from the first row.
                            clickPoint = ""
                            selectIds = ""
                            clickPointYID = ""
                            if (taifengNames.size == 0) {
                                taifengdeId = ""
                                mDatabind.layoutTaifengDetail.recyclerTfInfo.adapter = null
                            }
                        }
                        setViewTaifengName(taifengNames)
                    }
                }
            })
        }

        // Runs after the strip is rebuilt so the selected item is centred.
        scrollToSelectedItem(index)
    }

    private fun scrollToSelectedItem(selectedIndex: Int) {
        val horizontalScrollView = mDatabind.layoutTaifengDetail.horizontalTaifengName

        // Assumes every name item is 85dp wide. At density 2 that is 170px. For index 3 and a
        // 1000px strip, 3*170 - (1000-170)/2 = 95.
        val currentX = selectedIndex * DensityUtil.dpToPx(context,85f)
        val viewWidth: Int = DensityUtil.dpToPx(context,85f)
        val scrollWidth: Int = mDatabind.layoutTaifengDetail.horizontalTaifengName.width

        // 将item中心点移动到scrollview中心点即可
        LogUtil.d("scrollToSelectedItem-->" + currentX + "==" + (scrollWidth - viewWidth) / 2)
        horizontalScrollView.smoothScrollTo(
            currentX - (scrollWidth - viewWidth) / 2,
            0
        )
    }

    /**
     * The 3D tip is shown once, for layer 35 only. It is skipped while superMapDialog is showing.
     * The "3D_MODE" flag is stored right after show, so later calls never show it again.
     */
    private fun tf3DModeDialog() {
        if (mCurrentLayerId != null) {
            if (mCurrentLayerId == 35) {
                if (superMapDialog != null && superMapDialog!!.isShowing) {
                    return
                }
                val i: Boolean = MMKV.defaultMMKV().getBoolean("3D_MODE", false)
                if (!i) {
                    Taifeng3DModeIndexDialog(context).show()
                    MMKV.defaultMMKV().putBoolean("3D_MODE", true)
                }
            }
        }
    }

}
