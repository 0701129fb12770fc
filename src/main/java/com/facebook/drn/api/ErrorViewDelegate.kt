package com.facebook.drn.api

import android.content.Context
import android.view.View

/** Define an error view delegate to handle reload event */
interface ErrorViewDelegate {

  /**
   * 创建错误页内容视图
   * @param context activity
   * @param onClick 重试回调
   * @return 视图
   */
  fun createContentView(context: Context, onClick: () -> Any): View
}
