/*
 * Builds in-memory city trees from bundled JSON assets and searches them. createCommonCity turns
 * flat rows into a province, city and district tree in DataObserver.commonCityList. The two
 * yearbook builders nest provinces, cities and areas or stations into their own DataObserver
 * lists, and they take codes from the common tree through findCode and names through findCity, so
 * the common tree must be built first or codes come out empty. searchCityList fills a result list
 * with copies tagged with parent names, which findAreaShortName can resolve against the yearbook
 * tree. Each builder blocks its calling thread while parsing runs on the IO dispatcher.
 */
package com.zaldenex.kantian.util

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zaldenex.kantian.bean.CityCommonBean
import com.zaldenex.kantian.bean.CityCommonSrcBean
import com.zaldenex.kantian.bean.CityYearbookBean
import com.zaldenex.kantian.bean.CityYearbookStationBean
import com.zaldenex.kantian.bean.ProvItem
import com.zaldenex.kantian.ext.takeFirst
import com.zaldenex.kantian.mvvm.DataObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object CityDataHelper {

    //通用城市搜索
    @JvmStatic
    fun searchCityList(
        keyword: String,
        sourceList: List<CityCommonBean>,
        targetList: MutableList<CityCommonBean>
    ) {
        targetList.clear()
        // Any keyword contained in "区县", such as "区" alone, bypasses both early passes and is
        // handled only by the ranked district scan further down.
        if (!"区县".contains(keyword)) { //不是区县，先搜索市级
            for (province in sourceList) {
                // The first province whose name contains the keyword wins, but a province with no
                // children is passed over and the loop goes on to later provinces.
                if (province.name.contains(keyword)) {
                    val cities = province.citys
                    if (!cities.isNullOrEmpty()) {
                        // With several children the cities themselves are listed; with exactly one
                        // child, that lone city's own districts are listed instead. In both cases
                        // handleResult tags the entries with "中国" and the province name.
                        val list = if (cities.size > 1) {
                            cities.takeFirst(10) //直辖市或无区县的市，全国或省级搜索，最多10个
                        } else {
                            cities[0].citys.takeFirst(10) //指定省级的区县
                        }
                        handleResult("中国", province.name, list, targetList)
                        // Returning here skips the later passes, so a province hit hides any city
                        // or district that also contains the keyword.
                        return
                    }
                }
            }
            //搜索区县
            for (province in sourceList) {
                // Second pass: the first city whose name contains the keyword and has districts
                // supplies the list, tagged with its province and city names.
                if (!province.citys.isNullOrEmpty()) {
                    for (city in province.citys!!) {
                        if (city.name.contains(keyword)) {
                            val districts = city.citys
                            if (!districts.isNullOrEmpty()) {
                                //最多10个
                                val list = districts.takeFirst(10)
                                handleResult(province.name, city.name, list, targetList)
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached when the keyword is part of "区县" or when neither earlier pass found a match with
        // children.
        val tmpList = ArrayList<CityCommonBean>()
        //否则直接省级搜索区县
        for (province in sourceList) {
            if (!province.citys.isNullOrEmpty()) {
                for (city in province.citys!!) {
                    if (!city.citys.isNullOrEmpty()) {
                        for (district in city.citys!!) {
                            if (district.name.contains(keyword)) {
                                // Working on a copy leaves the source tree untouched while parent
                                // names and score are set on the result.
                                val bean = district.copy()
                                bean.parent2 = province.name
                                bean.parent1 = city.name
                                // The score is keyword length over district name length, so
                                // tighter fits rank higher: a 2-character keyword inside a
                                // 3-character name scores 0.667, and inside a 5-character name it
                                // scores 0.4.
                                bean.degree = try {
                                    keyword.length.toDouble() / district.name.length
                                } catch (e: Exception) {
                                    0.0
                                }
                                tmpList.add(bean)
                            }
                        }
                    }
                }
            }
        }
        // Sorting is descending by degree, and sortWith is stable, so districts with equal scores
        // keep their source order.
        if (tmpList.size > 1) {
            //按匹配度排序
            tmpList.sortWith { o1, o2 -> compareValues(o2.degree, o1.degree) }
        }
        //取前10个
        targetList.addAll(tmpList.takeFirst(10))
        tmpList.clear()
    }

    /**
     * Clears targetList and adds copies of each entry with parent2 and parent1 overwritten,
     * turning a null parent into an empty string. The search passes call it with "中国" plus the
     * province name for province hits, or with the province plus the city name for city hits.
     */
    private fun handleResult(
        parent2: String?,
        parent1: String?,
        list: List<CityCommonBean>,
        targetList: MutableList<CityCommonBean>
    ) {
        targetList.clear()
        for (index in list.indices) {
            val bean = list[index].copy()
            bean.parent2 = parent2 ?: ""
            bean.parent1 = parent1 ?: ""
            targetList.add(bean)
        }
    }

    //年鉴-区县
    fun createYearbookCity(context: Context) {
        // runBlocking holds the calling thread until the IO work returns, so cityYearbookList is
        // filled by the time this method returns.
        runBlocking {
            val cityList = withContext(Dispatchers.IO) {
                val cityList = ArrayList<CityYearbookBean>()
                try {
                    val yearbookList: List<ProvItem> =
                        GsonUtils.fromJson(
                            JsonResolutionUtils.getJson(context, "city_yearbook_src.json"),
                            object : TypeToken<List<ProvItem>>() {}.type
                        )
                    for (item in yearbookList) {
                        val province = item.province
                        val cityGroupList = ArrayList<CityYearbookBean>()
                        for (cityItem in item.cityList) {
                            val city = cityItem.city
                            //以实际修改后的名称为准，简化地区
                            val areaList = ArrayList<CityYearbookBean>()
                            for (areaItem in cityItem.areas) {
                                // The first area of each city is named after the city itself.
                                // Later areas take the name of the common-tree district whose name
                                // contains the area text, or the raw area text if none is found.
                                // The raw area text is always passed as the third argument.
                                val areaName =
                                    if (areaList.isNullOrEmpty()) city else findCity(
                                        province,
                                        city,
                                        areaItem.area
                                    )?.name ?: areaItem.area
                                areaList.add(
                                    CityYearbookBean(
                                        areaItem.geoCode,
                                        areaName,
                                        areaItem.area
                                    )
                                )
                            }
                            // City and province codes come from findCode against the common tree,
                            // and they are empty strings if createCommonCity has not run.
                            cityGroupList.add(
                                CityYearbookBean(
                                    findCode(2, province, city),
                                    city,
                                    children = areaList
                                )
                            )
                        }
                        cityList.add(
                            CityYearbookBean(
                                findCode(1, province),
                                province,
                                children = cityGroupList
                            )
                        )
                    }
                } catch (e: Exception) {
                    // After a parse or build failure, the provinces finished so far are kept and
                    // still published below.
                    e.printStackTrace()
                }
                return@withContext cityList
            }
            // The shared list is replaced only after building completes, by a clear followed by
            // addAll on the calling thread.
            DataObserver.cityYearbookList.clear()
            DataObserver.cityYearbookList.addAll(cityList)
        }
    }

    /**
     * Type 1 returns the code of the province named prevName, and any other type returns the code
     * of its child named cityName. Both use exact name matches, and a miss or an exception yields
     * "".
     */
    fun findCode(type: Int, prevName: String, cityName: String? = null): String {
        return try {
            val prevBean = DataObserver.commonCityList.firstOrNull { it.name == prevName }
            if (type == 1) {
                prevBean?.code ?: ""
            } else {
                prevBean?.citys?.firstOrNull { it.name == cityName }?.code ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Province and city must match exactly, but the district only has to contain dist, so a short
     * name finds its longer full form. The first such district is returned, or null on any miss.
     */
    fun findCity(prev: String, city: String, dist: String): CityCommonBean? {
        try {
            return DataObserver.commonCityList.firstOrNull { it.name == prev }
                ?.citys?.firstOrNull { it.name == city }
                ?.citys?.firstOrNull { it.name.contains(dist) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads the yearbook tree, so createYearbookCity must have run first. When prev is "中国", as
     * handleResult sets for province-level hits, the city argument serves both as the province
     * name and as the city child name.
     */
    fun findAreaShortName(prev: String, city: String, dist: String): String {
        try {
            val provName = if (prev == "中国") city else prev
            return DataObserver.cityYearbookList.firstOrNull { it.name == provName }
                ?.children?.firstOrNull { it.name == city }?.children?.firstOrNull {
                    // An area matches when dist begins with its stored name, which also covers
                    // equality. The first match's shortName is returned, otherwise dist itself.
                    dist.startsWith(it.name) || dist == it.name
                }?.shortName ?: dist
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dist
    }

    //通用城市
    fun createCommonCity(context: Context) {
        runBlocking {
            val cityList = withContext(Dispatchers.IO) {
                val list = ArrayList<CityCommonBean>()
                // Unlike the yearbook builders there is no try/catch, so a malformed asset throws
                // out of this method before commonCityList is cleared.
                val src: List<CityCommonSrcBean> =
                    GsonUtils.fromJson(
                        JsonResolutionUtils.getJson(context, "city_common.json"),
                        object : TypeToken<List<CityCommonSrcBean>>() {}.type
                    )
                // Each province node takes its codes and coordinates from the first row listed for
                // that province, and city nodes likewise from the first row for their city.
                val uniList = src.distinctBy { it.province }
                for (item in uniList) {
                    //一级，provice
                    val pro = CityCommonBean(
                        item.province,
                        item.districtcode,
                        item.areacode,
                        item.lon,
                        item.lat,
                        ArrayList()
                    )
                    // Provinces get parent1 "中国", cities get their province, and districts get the
                    // province as parent2 and the city as parent1, which is the same tagging
                    // searchCityList gives its results.
                    pro.parent1 = "中国"
                    list.add(pro)
                    var tmp: List<CityCommonSrcBean> = src.filter {
                        it.province == item.province
                    }
                    //二级，city
                    val uniList2 = tmp.distinctBy { it.city }
                    for (item2 in uniList2) {
                        val city = CityCommonBean(
                            item2.city,
                            item2.districtcode,
                            item2.areacode,
                            item2.lon,
                            item2.lat,
                            ArrayList()
                        )
                        city.parent1 = item.province
                        pro.citys?.add(city)
                        // Each level refilters the whole source list, so build time grows with the
                        // row count times the number of distinct provinces and cities.
                        tmp = src.filter {
                            it.province == item2.province && it.city == item2.city
                        }
                        //三级，area
                        val uniList3 = tmp.distinctBy { it.district }
                        for (item3 in uniList3) {
                            val area = CityCommonBean(
                                item3.district,
                                item3.districtcode,
                                item3.areacode,
                                item3.lon,
                                item3.lat,
                            )
                            area.parent2 = item.province
                            area.parent1 = item2.city
                            city.citys?.add(area)
                        }
                    }
                }
                return@withContext list
            }
            DataObserver.commonCityList.clear()
            DataObserver.commonCityList.addAll(cityList)
        }
    }

    //地面气候资料年鉴
    fun createYearbookCityStation(context: Context) {
        runBlocking {
            val cityList = withContext(Dispatchers.IO) {
                val cityList = ArrayList<CityYearbookBean>()
                try {
                    val yearbookList: CityYearbookStationBean =
                        GsonUtils.fromJson(
                            JsonResolutionUtils.getJson(context, "yearbook_station_src.json"),
                            object : TypeToken<CityYearbookStationBean>() {}.type
                        )

                    // A missing provinceList leaves the result empty, and that empty result still
                    // clears cityYearbookStationList below.
                    yearbookList.provinceList?.let { proList ->
                        for (item in proList) {
                            val province = item.province
                            val cityGroupList = ArrayList<CityYearbookBean>()
                            for (cityItem in item.cityList) {
                                val city = cityItem.city
                                val areaList = ArrayList<CityYearbookBean>()
                                // Stations become leaves, with the station code passed first and
                                // the station name passed as both the second and third arguments.
                                for (areaItem in cityItem.stations) {
                                    areaList.add(
                                        CityYearbookBean(
                                            areaItem.staCode,
                                            areaItem.staName,
                                            areaItem.staName
                                        )
                                    )
                                }
                                cityGroupList.add(
                                    CityYearbookBean(
                                        findCode(2, item.province, city),
                                        city,
                                        children = areaList
                                    )
                                )
                            }
                            cityList.add(
                                CityYearbookBean(
                                    findCode(1, item.province),
                                    province,
                                    children = cityGroupList
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext cityList
            }
            // Published the same way as cityYearbookList, after the build finishes.
            DataObserver.cityYearbookStationList.clear()
            DataObserver.cityYearbookStationList.addAll(cityList)
        }
    }
}
