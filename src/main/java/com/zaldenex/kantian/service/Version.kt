/*
 * Declares the two API version labels, V1 and V2.
 */
package com.zaldenex.kantian.service

enum class Version {
    V1, V2
}
