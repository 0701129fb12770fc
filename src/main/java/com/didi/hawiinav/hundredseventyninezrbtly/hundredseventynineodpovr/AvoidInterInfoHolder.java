/*
 * Holds a list of route avoid-inter info together with a loaded flag, all behind the instance
 * lock; setting the list marks it loaded, while reset and clear mark it unloaded.
 */
package com.didi.hawiinav.hundredseventyninezrbtly.hundredseventynineodpovr;

import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.map.base.bubble.outroute.NavRouteAvoidInterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * NavRouteAvoidInterInfo 列表的Holder
 */
public class AvoidInterInfoHolder {
  public synchronized List<NavRouteAvoidInterInfo> getAvoidInterInfos() {
    return avoidInterInfos;
  }

  public List<NavRouteAvoidInterInfo> avoidInterInfos = new ArrayList<>();

  /**
   * The given list is stored by reference, not copied, and counts as loaded even when empty.
   */
  public synchronized void setAvoidInterInfos(List<NavRouteAvoidInterInfo> avoidInterInfos) {
    this.avoidInterInfos = avoidInterInfos;
    this.loaded = true;
  }

  private boolean loaded = false;


  /**
   * Only the flag drops; the list stays in place.
   */
  public synchronized void reset() {
    loaded = false;
  }

  /**
   * 是否已设置信息
   */
  public synchronized boolean isLoaded() {
    return this.loaded;
  }

  /**
   * 清除信息
   */
  public synchronized void clear() {
    // Empties the held list in place, so a list obtained earlier from the getter is emptied too.
    if (!CollectionsUtils.isEmpty(avoidInterInfos))
      avoidInterInfos.clear();
    loaded = false;
  }
}
