/*
 * Provides a boolean switch for push registration, backed by a named storage that is rewritten
 * each time the listener registered at object initialization receives the remote toggle.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.ApolloProvider
import com.didi.sdk.business.api.StorageApi
import com.didichuxing.apollo.sdk.Toggle

object RegisterPushControlApollo {

    private val mRegisterPushStorage = StorageApi.getInstance().getStorage("register_push_switch")
    private const val REGISTER_PUSH_PARAM: String = "REGISTER_PUSH_PARAM"


    // Read once at startup; toggle changes are only persisted for the next launch
    private val mRegisterPushParam = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM, false)

    fun getRegisterPushParamControl(): Boolean{
        return mRegisterPushParam

    }

    /**
     * Kotlin runs initializers in declaration order, so this runs after mRegisterPushParam is
     * read, and no toggle callback can change the cached value.
     */
    init{
        ApolloProvider.getInstance().addToggleListener("hhdriver_register_push_switch") { toggle -> onRegisterPushToggle(toggle) }
    }

    private fun onRegisterPushToggle(toggle: Toggle?) {
        // A null toggle counts as off, so the stored flag becomes false.
        if(toggle != null && toggle.allow()){
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, true)
        }else{
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
        }
    }
}
