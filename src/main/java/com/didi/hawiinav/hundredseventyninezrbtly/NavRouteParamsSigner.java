package com.didi.hawiinav.hundredseventyninezrbtly;

import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.hawiinav.outer.hundredseventynineodpovr.hundredseventynineapjkod;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.constant.HostConstant;
import com.didi.map.hundredseventyninezrbtly.hundredseventyninelmgornde;

public class NavRouteParamsSigner extends hundredseventyninelmgornde {
    public hundredseventynineapjkod routeInfo;

    // Name kept: declared by the superclass.
    @Override
    public String hundredseventynineodpovr(String query) {
        // With encryption enabled a query is signed; the query itself is returned unchanged.
        if (null != query && HostConstant.ISENCRYPT) {
            StringBuffer sb = new StringBuffer();
            sb.append("GET\n");
            sb.append(HostConstant.getROUTE_SERVER()).append("\n");
            sb.append(query).append("\n");
            sb.append("User-Agent：").append(MapUtil.getUserAgent()).append("\n");
            // Signature field inherited from the superclass
            hundredseventyninenuzhg = lsleskeiskm.zcmsdlfljwpkssd(sb.toString().getBytes());
        }
        return query;
    }

}
