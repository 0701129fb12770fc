/*
 * Packs coverage data into compact forms. compress and decompress run raw bytes through zlib
 * deflate and inflate entirely in memory, and decompress reverses compress. The two serialize
 * methods write a string set with Java object serialization, either as raw bytes or as a one-line
 * Base64 string. The methods are static and share no state.
 */
package com.didi.tools.jvmti.libcoverage.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class CoverageCodec {
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream);
        deflaterOutputStream.write(data);
        // Closing finishes the deflate stream and writes its last block, so toByteArray must come
        // after it or the output is cut short.
        deflaterOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] decompress(byte[] compressedData) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressedData);
        InflaterInputStream inflaterInputStream = new InflaterInputStream(byteArrayInputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        // read returns -1 only at the end of the inflated data, and each pass copies up to 4096
        // bytes.
        while ((len = inflaterInputStream.read(buffer)) != -1) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        inflaterInputStream.close();
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] serialize(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        // flush moves the stream's buffered data into bos before its bytes are read; the stream
        // itself is never closed.
        oos.flush();
        return bos.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        oos.flush();
        // NO_WRAP keeps the whole encoding on one line with no line breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }

}
