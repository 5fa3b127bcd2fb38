package com.jalnozo.app.hackershrd.util.network

/**
 * 네트워크 관련 callback interface
 */

interface NetworkEventCallBack {
    
    /**
     * Default empty bodies let implementers override only the events they need.
     */
    fun onDisconnect(){}
    fun onNoNetwork() {}
}
