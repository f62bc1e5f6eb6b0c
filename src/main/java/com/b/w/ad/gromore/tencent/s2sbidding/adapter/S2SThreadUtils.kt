/*
 * Runs bidding work on one shared cached thread pool and moves work to the main thread through a
 * single main-looper Handler.
 */
package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** 服务端竞价的线程：网络请求在后台线程，广告展示回到主线程 */
object S2SThreadUtils {
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(task: Runnable) = executor.execute(task)

    @JvmStatic
    fun <T> submit(task: Callable<T>): Future<T> = executor.submit(task)

    @JvmStatic
    fun post(task: Runnable) {
        // On the main thread the task runs at once, before post returns; on any other thread it is
        // queued to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }
}
