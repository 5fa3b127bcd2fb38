/*
 * Empty marker interface that declares no members to implement.
 */
package com.jalnozo.app.hackershrd

interface Output {

}
