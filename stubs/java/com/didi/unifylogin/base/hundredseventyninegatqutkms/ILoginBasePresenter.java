package com.didi.unifylogin.base.hundredseventyninegatqutkms;

/** Stand-in for the login SDK's presenter base. */
public interface ILoginBasePresenter {
}
