/*
 * Fetches the product list asynchronously through the default API service and passes the result to
 * a caller's callback. One overload passes the single product matched by id, and the other passes
 * the whole list. Both treat a non-zero status as failure and show a toast instead of calling
 * back.
 */
package com.zaldenex.kantian.mvvm.vm

import com.zaldenex.kantian.bean.ProductBean
import com.zaldenex.kantian.bean.ProductListBean
import com.zaldenex.kantian.bean.DataResult
import com.zaldenex.kantian.service.BaseCallback
import com.zaldenex.kantian.service.Mlog

class WelcomeVM : BaseVM(){
    fun getProductList(productId : Int, callback:(ProductBean)->Unit){
        val service  = Mlog.defaultApi()
        service.getProductList().enqueue(object : BaseCallback<DataResult<ProductListBean>>(){
            override fun onResponse(body: DataResult<ProductListBean>) {
                if (body.status!=0){
                    showToast("获取商品信息失败：${body.message}")
                    return
                }
                // Picks the first product whose id equals productId. If none matches, or the list
                // is null, the fallback toast runs instead of the callback.
                val x = body.data.productList?.firstOrNull { it.id==productId }
                x?.let {
                    callback(it)
                }?:showToast("获取商品信息失败，请重试")
            }
        })
    }

    fun getProductList(callback:(List<ProductBean>)->Unit){
        val service  = Mlog.defaultApi()
        service.getProductList().enqueue(object : BaseCallback<DataResult<ProductListBean>>(){
            override fun onResponse(body: DataResult<ProductListBean>) {
                if (body.status!=0){
                    showToast("获取商品信息失败：${body.message}")
                    return
                }
                // Only a null list ends in the toast. An empty list still reaches the callback.
                val x = body.data.productList
                x?.let {
                    callback(it)
                }?:showToast("获取商品信息失败，请重试")
            }
        })
    }
}
