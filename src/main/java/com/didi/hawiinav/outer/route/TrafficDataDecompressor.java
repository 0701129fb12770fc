/*
 * Rewrites a TrafficData in place when HostConstant.ISENCRYPT is on and bytes are present: the
 * payload goes through lsleskeiskm.skciopqnmqwpdmc, the result is gunzipped, and the inflated
 * bytes replace data.data with charset set to utf-8; any failure leaves the object as it was.
 */
package com.didi.hawiinav.outer.route;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.http.lsleskeiskm;
import com.didi.map.constant.HostConstant;
import com.didi.navi.outer.json.TrafficData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class TrafficDataDecompressor extends TrafficData {

    public static final int COMPRESSED_FLAG = 4;
    
    public static void decompress(TrafficData data) {
        if (HostConstant.ISENCRYPT && null != data.data) {
            byte[] bytes = lsleskeiskm.skciopqnmqwpdmc(data.data);

            // 解密成功 采取后续操作
            if (null != bytes && bytes.length >= (data.data.length - 32)) {
                try {
                    // 解压缩请求数据
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ByteArrayInputStream in = new ByteArrayInputStream(bytes);
                    try (GZIPInputStream gunzip = new GZIPInputStream(in)) {
                        byte[] buffer = new byte[1024];
                        int count = -1;
                        // The loop stops when read returns -1 at end of stream, and also on a 0.
                        while ((count = gunzip.read(buffer, 0, buffer.length)) > 0) {
                            byteArrayOutputStream.write(buffer, 0, count);
                        }
                    }
                    in.close();
                    byteArrayOutputStream.close();
            
                    // 解压成功后重写
                    data.data =  byteArrayOutputStream.toByteArray();
                    data.charset = "utf-8";
                } catch (Exception e) {
                    HWLog.log("NavigationDataUtil", "parseData error");
                }
            }
        }
    }
}
