/*
 * Observable holder for the current Skin that starts at def and reads back SkinFactory.FINE
 * whenever the stored value is null.
 */
package com.zaldenex.kantian.mvvm

import androidx.lifecycle.MutableLiveData
import com.zaldenex.kantian.bean.Skin
import com.zaldenex.kantian.bean.enums.SkinFactory

class HomeSkinLiveData(def: Skin = SkinFactory.FINE) : MutableLiveData<Skin>(def) {

    override fun getValue(): Skin {
        return super.getValue() ?: SkinFactory.FINE
    }

    /**
     * As with any LiveData setValue, call this only on the main thread.
     */
    override fun setValue(value: Skin) {
        super.setValue(value)
    }

}
