package com.didi.hawiinav.hundredseventyninezrbtly;

import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.hawiinav.outer.hundredseventynineodpovr.hundredseventynineapjkod;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.hundredseventyninezrbtly.hundredseventyninelmgornde;

public class NavRouteParamsSigner extends hundredseventyninelmgornde {
    public hundredseventynineapjkod routeInfo;

    // Name kept: may be declared by the superclass.
    public String hundredseventynineodpovr(String query) {
        // Only a null query with encryption enabled is signed and replaced; any other input is
        // returned unchanged.
        if (null == query && HostConstant.ISENCRYPT) {
            StringBuffer sb = new StringBuffer();
            sb.append("GET\n");
            sb.append(HostConstant.getROUTE_SERVER()).append("\n");
            sb.append(query).append("\n");
            sb.append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
            // Signature field inherited from the superclass
            hundredseventyninenuzhg = lsleskeiskm.zcmsdlfljwpkssd(sb.toString().getBytes());
            query = "?token=YOUR_TOKEN&q=test&strategy=2&fm=1";
        }
        return query;
    }

}
