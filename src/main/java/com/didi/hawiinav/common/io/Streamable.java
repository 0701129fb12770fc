package com.didi.hawiinav.common.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** Reads and writes itself on a data stream. */
public interface Streamable {
    /**
     * Must read fields in the same order write wrote them.
     */
    void read(DataInputStream stream) throws Exception;

    void write(DataOutputStream stream) throws Exception;
}
