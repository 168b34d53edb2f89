package com.peltelin.driver.gray.net

import com.didi.sdk.business.api.o
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.fiftythreebsmtltxrg
import com.didi.sdk.foundation.net.fiftythreekpbdrtzzh
import com.didi.sdk.foundation.net.fiftythreeljgocngm
import com.didi.sdk.tools.widgets.graystyle.fiftythreeamipoax.fiftythreeamipoax_2
import com.didichuxing.foundation.rpc.annotation.ThreadType

class DriverGreyStyleFlagRequest : fiftythreeamipoax_2 {
    override fun fiftythreeamipoax(callback: fiftythreeamipoax_2.fiftythreeamipoax_3) {
        val param = fiftythreebsmtltxrg.fiftythreeamipoax_2()
            .fiftythreeamipoax(o.fiftythreeamipoax().fiftythreewxcpmhlmf())
            .fiftythreewlwinow("getIndexGrayStyle")
            .fiftythreeamipoax(ThreadType.WORKER)
            .fiftythreeamipoax()

        fiftythreeljgocngm.fiftythreeamipoax().fiftythreeamipoax(
            param,
            object : fiftythreekpbdrtzzh<GrayStyleResponse> {
                // A null response or null data takes the same path as a false flag, never the
                // error path.
                override fun onReceiveResponse(id: String?, response: GrayStyleResponse?) {
                    // Grey style is applied only when the server explicitly enables it
                    if (null == response || null == response.data || !response.data.isGrayStyle()) {
                        callback.fiftythreewlwinow()
                    } else {
                        callback.fiftythreeamipoax()
                    }
                }

                // A failed request reaches the same callback as a missing or false flag, so errors
                // never turn grey style on.
                override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                    callback.fiftythreewlwinow()
                }
            }
        )
    }
}
