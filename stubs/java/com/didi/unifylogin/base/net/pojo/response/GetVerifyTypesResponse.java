package com.didi.unifylogin.base.net.pojo.response;

import java.util.List;

/** Stand-in for the login SDK's answer listing the ways a user can verify. */
public class GetVerifyTypesResponse {
    public int errno;
    public List<Data> data;

    /** One way to verify. */
    public static class Data {
        public int type;
        public String name;
    }
}
