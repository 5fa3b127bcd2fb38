// Stand-in for the maker's common library, written from this project's callers.
package com.jalnozo.app.common.util

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class Error(val code: Int? = null, val message: String? = null) : ResultWrapper<Nothing>()
}
