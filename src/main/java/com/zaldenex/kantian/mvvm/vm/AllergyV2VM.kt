/*
 * Fetches allergy data through apiService and publishes each result on its own MutableLiveData
 * field for the UI to observe. Every public method wraps one apiService call in the inherited
 * request helper. Each call passes a success callback that stores the response, an empty third
 * lambda and false. The methods share no state: each writes only its own field, so a screen can
 * observe the fields it needs and call the matching methods in any order.
 */
package com.zaldenex.kantian.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.ai.bean.Members
import com.zaldenex.kantian.bean.AllergyForecastResponse
import com.zaldenex.kantian.bean.AllergyLiveResponse
import com.zaldenex.kantian.bean.AllergyMapResponse
import com.zaldenex.kantian.bean.FungiResponse
import com.zaldenex.kantian.bean.FungiResponseV2
import com.zaldenex.kantian.bean.HealthCityLsitBean
import com.zaldenex.kantian.bean.MiteResponse
import com.zaldenex.kantian.bean.PollenResponse
import com.zaldenex.kantian.bean.PollenResponseV2
import com.zaldenex.kantian.mvvm.apiService

/**
 *类描述:过敏服务模块第二版的数据请求
 **/
class AllergyV2VM : BaseVM() {

    /**
     * Hourly and daily city forecasts share the AllergyForecastResponse type but live in separate
     * fields, so a day result never replaces an hour result.
     */
    var allergyForecastHour: MutableLiveData<AllergyForecastResponse> =
        MutableLiveData<AllergyForecastResponse>()
    var allergyForecastDay: MutableLiveData<AllergyForecastResponse> =
        MutableLiveData<AllergyForecastResponse>()
    var allergyLiveResponse: MutableLiveData<AllergyLiveResponse> =
        MutableLiveData<AllergyLiveResponse>()
    var allergyMapResponse: MutableLiveData<AllergyMapResponse> =
        MutableLiveData<AllergyMapResponse>()

    /**
     * The live pollen reading uses PollenResponse, while the day and hour forecasts use
     * PollenResponseV2, so observers of the live field receive a different type.
     */
    var pollenResponse: MutableLiveData<PollenResponse> = MutableLiveData<PollenResponse>()
    var pollenResponseDay: MutableLiveData<PollenResponseV2> = MutableLiveData<PollenResponseV2>()
    var pollenResponseHour: MutableLiveData<PollenResponseV2> = MutableLiveData<PollenResponseV2>()

    /**
     * Fungi data is split the same way as pollen: FungiResponse for live data and FungiResponseV2
     * for the day and hour forecasts.
     */
    var fungiResponse: MutableLiveData<FungiResponse> = MutableLiveData<FungiResponse>()
    var fungiResponseDay: MutableLiveData<FungiResponseV2> = MutableLiveData<FungiResponseV2>()
    var fungiResponseHour: MutableLiveData<FungiResponseV2> = MutableLiveData<FungiResponseV2>()

    var allergyCockroachDay: MutableLiveData<AllergyForecastResponse> =
        MutableLiveData<AllergyForecastResponse>()

    var allergyPetDay: MutableLiveData<AllergyForecastResponse> =
        MutableLiveData<AllergyForecastResponse>()

    var allergyMosquitoDay: MutableLiveData<AllergyForecastResponse> =
        MutableLiveData<AllergyForecastResponse>()

    /**
     * Among the daily allergen forecasts, only mite data uses MiteResponse; cockroach, pet and
     * mosquito reuse AllergyForecastResponse.
     */
    var allergyMiteDay: MutableLiveData<MiteResponse> = MutableLiveData<MiteResponse>()


    //过敏症状
    var allergyRhinitisDay = MutableLiveData<AllergyForecastResponse>()
    var allergyAsthmaDay = MutableLiveData<AllergyForecastResponse>()
    var allergyConjunctivitisDay = MutableLiveData<AllergyForecastResponse>()
    var allergyCoughDay = MutableLiveData<AllergyForecastResponse>()
    var allergyUrticariaDay = MutableLiveData<AllergyForecastResponse>()
    var allergyDermatitisDay = MutableLiveData<AllergyForecastResponse>()

    /**
     * Filled only by getCityTree.
     */
    var cityLsitBean = MutableLiveData<HealthCityLsitBean>()

    /**
     * Filled only by getFamilyList, and only when that method was given a non-empty user id.
     */
    var familyMembers = MutableLiveData<Members>()

    /**
     * Assigning value in the success callback uses LiveData.setValue, which must run on the main
     * thread, so this relies on request invoking that callback there. Nothing in this class reacts
     * to the empty third lambda, so on that path the field keeps its previous value.
     */
    fun getAllergyCityHour(location: String, userID: String) {
        request({ apiService.getAllergyCityHour(location, userID) }, {
            allergyForecastHour.value = it
        }, {}, false)
    }

    fun getAllergyCityDay(location: String, userID: String) {
        request({ apiService.getAllergyCityDay(location, userID) }, {
            allergyForecastDay.value = it
        }, {}, false)
    }

    fun getAllergyCityLive(location: String, userID: String) {
        request({ apiService.getAllergyCityLive(location, userID) }, {
            allergyLiveResponse.value = it
        }, {}, false)
    }

    /**
     * Unlike the other methods, this one is keyed by allergy type and an integer date type instead
     * of location and user id, and both are passed to apiService unchanged.
     */
    fun getAllergyMapData(allergyType: String, dateType: Int) {
        request({ apiService.getAllergyMapData(allergyType, dateType) }, {
            allergyMapResponse.value = it
        }, {}, false)
    }


    /**
     * Each success replaces the held reading. Nothing records which location it came from, so
     * calling again for another location overwrites it.
     */
    fun getAllergyPollenLive(location: String, userID: String) {
        request({ apiService.getAllergyPollenLive(location, userID) }, {
            pollenResponse.value = it
        }, {}, false)
    }

    fun getAllergyPollenDay(location: String, userID: String) {
        request({ apiService.getAllergyPollenDay(location, userID) }, {
            pollenResponseDay.value = it
        }, {}, false)
    }

    fun getAllergyPollenHour(location: String, userID: String) {
        request({ apiService.getAllergyPollenHour(location, userID) }, {
            pollenResponseHour.value = it
        }, {}, false)
    }

    fun getAllergyFungiLive(location: String, userID: String) {
        request({ apiService.getAllergyFungiLive(location, userID) }, {
            fungiResponse.value = it
        }, {}, false)
    }

    fun getAllergyFungiDay(location: String, userID: String) {
        request({ apiService.getAllergyFungiDay(location, userID) }, {
            fungiResponseDay.value = it
        }, {}, false)
    }

    fun getAllergyFungiHour(location: String, userID: String) {
        request({ apiService.getAllergyFungiHour(location, userID) }, {
            fungiResponseHour.value = it
        }, {}, false)
    }

    /**
     * Cockroach, pet, mosquito and mite each write a separate daily field, so loading several at
     * once gives independent results.
     */
    fun getAllergyCockroachDay(location: String, userID: String) {
        request({ apiService.getAllergyCockroachDay(location, userID) }, {
            allergyCockroachDay.value = it
        }, {}, false)
    }

    fun getAllergyPetDay(location: String, userID: String) {
        request({ apiService.getAllergyPetDay(location, userID) }, {
            allergyPetDay.value = it
        }, {}, false)
    }

    fun getAllergyMosquitoDay(location: String, userID: String) {
        request({ apiService.getAllergyMosquitoDay(location, userID) }, {
            allergyMosquitoDay.value = it
        }, {}, false)
    }

    fun getAllergyMiteDay(location: String, userID: String) {
        request({ apiService.getAllergyMiteDay(location, userID) }, {
            allergyMiteDay.value = it
        }, {}, false)
    }


    /**
     * The six symptom methods follow one pattern: each fetches a daily AllergyForecastResponse for
     * one symptom and stores it in the field with the matching name.
     */
    fun getAllergyRhinitisDay(location: String, userID: String) {
        request({ apiService.getAllergyRhinitisDay(location, userID) }, {
            allergyRhinitisDay.value = it
        }, {}, false)
    }

    fun getAllergyAsthmaDay(location: String, userID: String) {
        request({ apiService.getAllergyAsthmaDay(location, userID) }, {
            allergyAsthmaDay.value = it
        }, {}, false)
    }

    fun getAllergyConjunctivitisDay(location: String, userID: String) {
        request({ apiService.getAllergyConjunctivitisDay(location, userID) }, {
            allergyConjunctivitisDay.value = it
        }, {}, false)
    }

    fun getAllergyCoughDay(location: String, userID: String) {
        request({ apiService.getAllergyCoughDay(location, userID) }, {
            allergyCoughDay.value = it
        }, {}, false)
    }

    fun getAllergyUrticariaDay(location: String, userID: String) {
        request({ apiService.getAllergyUrticariaDay(location, userID) }, {
            allergyUrticariaDay.value = it
        }, {}, false)
    }

    fun getAllergyDermatitisDay(location: String, userID: String) {
        request({ apiService.getAllergyDermatitisDay(location, userID) }, {
            allergyDermatitisDay.value = it
        }, {}, false)
    }

    /**
     * The type string is forwarded to apiService unchanged.
     */
    fun getCityTree(type: String) {
        request({ apiService.getCityTree(type) }, {
            cityLsitBean.value = it
        }, {}, false)
    }

    fun getFamilyList(userId: String?) {
        // A null or empty id returns before any request is made, leaving familyMembers unchanged.
        // After this check Kotlin smart-casts userId to a non-null String, and that String is what
        // the apiService call receives.
        if (userId.isNullOrEmpty()) return
        request({ apiService.getFamilyList(userId) }, {
            familyMembers.value = it
        }, {}, false)

    }
}
