/*
 * Same fields as PushReceiveBean, and also a plain class compared by reference.
 */
package com.zaldenex.kantian.bean

class PushTestBean(var msg: String, var reginId: String,var platform: String)
