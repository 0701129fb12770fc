/*
 * Holds route text and counters behind plain getters and setters. It implements Streamable through
 * read and write methods.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawiinav.common.io.Streamable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class RouteRecord implements Streamable {

    /**
     * Both strings start empty rather than null, but the setters store whatever they are given,
     * null included. summary is also public, so it can be changed without setSummary.
     */
    public String summary = "";
    protected String detail = "";
    protected int    sequence;
    protected int    count;

    public String getSummary() {

        return summary;
    }

    public void setSummary(String summary) {

        this.summary = summary;
    }

    public String getDetail() {

        return detail;
    }

    public void setDetail(String detail) {

        this.detail = detail;
    }

    public int getCount() {

        return count;
    }

    public void setCount(int count) {

        this.count = count;
    }

    public int getSequence() {

        return sequence;
    }

    public void setSequence(int sequence) {

        this.sequence = sequence;
    }

    @Override
    public void read(DataInputStream stream) throws Exception {

    }

    @Override
    public void write(DataOutputStream stream) throws Exception {

    }
}
