package com.jalnozo.app.hackershrd.base

//데이티 셋팅 부분을 추상 별도 정의
interface BindableAdapter <T>{
    /**어댑터에 데이터 삽입.*/
    fun setData(item: T?)
}
