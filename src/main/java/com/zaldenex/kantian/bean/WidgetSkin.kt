/*
 * Holds two mutable Ints; the only constructor sets both, overwriting card_arrow's default of 0.
 */
package com.zaldenex.kantian.bean

class WidgetSkin {
        var card_bg :Int
        var card_arrow = 0
        constructor(card_bg:Int,card_arrow:Int){
            this.card_bg = card_bg
            this.card_arrow = card_arrow
        }

}
