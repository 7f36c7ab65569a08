/*
 * Wraps a nullable integer status that defaults to zero and can be reassigned.
 */
package com.zaldenex.kantian.mvvm

class ResultStatus(var status: Int? = 0) {
}
