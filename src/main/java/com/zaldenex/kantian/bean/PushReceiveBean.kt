/*
 * Mutable push message holder; not a data class, so equality is by reference.
 */
package com.zaldenex.kantian.bean

class PushReceiveBean(var msg: String, var reginId: String,var platform: String)
