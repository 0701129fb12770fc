package com.didi.onehybrid.api.pool

/**
 * 池定义的接口
 * @param <T> 池中元素的类型
 */
interface Pool<T> {
    /**
     * 元素资源
     */
    fun acquire(): T?

    /**
     * 释放资源
     * @param item 资源项
     */
    fun release(item: T): Boolean

    /**
     * 池的当前容量
     */
    fun size(): Int

    /**
     * 销毁池中资源
     */
    fun destroy(count: Int)
}
