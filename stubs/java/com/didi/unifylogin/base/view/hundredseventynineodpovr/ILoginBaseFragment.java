package com.didi.unifylogin.base.view.hundredseventynineodpovr;

/** Stand-in for the login SDK's page base. */
public interface ILoginBaseFragment {
}
