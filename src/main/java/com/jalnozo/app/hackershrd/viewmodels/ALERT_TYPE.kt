/*
 * Two dialog kinds, alert and confirm, that AlertViewModel's alertType can hold.
 */
package com.jalnozo.app.hackershrd.viewmodels

enum class ALERT_TYPE {
    TYPE_ALERT, TYPE_CONFIRM
}
