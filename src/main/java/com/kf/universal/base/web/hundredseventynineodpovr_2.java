package com.kf.universal.base.web;

/** The pay web page's handler that injectors install into. */
public interface hundredseventynineodpovr_2 {
}
