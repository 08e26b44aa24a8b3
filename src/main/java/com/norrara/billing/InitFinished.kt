/*
 * Carries an initialization outcome with optional error text; isOK is true only for InitResult.OK.
 */
package com.norrara.billing

data class InitFinished(val status: InitResult, val error:String = ""){
    fun isOK():Boolean{
        return status == InitResult.OK
    }
}
