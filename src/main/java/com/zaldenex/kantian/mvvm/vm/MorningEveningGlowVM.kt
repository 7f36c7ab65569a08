/*
 * Fetches irritability map data through apiService inside BaseVM's request helper and publishes
 * the result to mIrritabilityMapDataLD; a failure shows a fixed toast instead.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.MyApplication
import com.zaldenex.kantian.bean.IrritabilityMapDataBean
import com.zaldenex.kantian.mvvm.apiService
import com.zaldenex.kantian.util.ToastUtils

class MorningEveningGlowVM : BaseVM() {

    var mIrritabilityMapDataLD: MutableLiveData<IrritabilityMapDataBean> = MutableLiveData()

    fun getIrritabilityMapData() {
        request({
            apiService.getIrritabilityMapData()
        }, {
            // Assigning value directly instead of posting requires this callback to run on the
            // main thread.
            mIrritabilityMapDataLD.value = it
        }, {
            ToastUtils.showToast(
                MyApplication.context,
                "数据获取失败"
            )
        })
    }
}
