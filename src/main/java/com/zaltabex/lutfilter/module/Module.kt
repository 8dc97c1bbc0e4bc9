/*
 * Sets up Koin dependency injection for the app: one module declares how the three screen
 * ViewModels are built, and initKoin starts Koin with that module once per process.
 */
package com.zaltabex.lutfilter.module

import android.content.Context
import com.zaltabex.lutfilter.MainViewModel
import com.zaltabex.lutfilter.activity.PictureEditorViewModel
import com.zaltabex.lutfilter.activity.PictureEditorViewModel2
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

val infoModule = module {
    // viewModel definitions build a fresh instance for each ViewModel owner and keep it for that
    // owner's lifetime.
    viewModel { PictureEditorViewModel() }
    // androidContext() resolves the Context given to initKoin, so this works only after initKoin
    // has run.
    viewModel { PictureEditorViewModel2(androidContext()) }
    viewModel {
        MainViewModel()
    }
}

fun initKoin(androidContext: Context) {
    //判断全局Context是否开启，若未开启则开启
    if (GlobalContext.getOrNull() == null) {
            startKoin {
                //日志级别：决定 Koin 库在运行时输出的日志数量
                androidLogger()
                //引用Context：确保 Koin 中的组件能够正确获取到应用程序的上下文环境
                androidContext(androidContext)
                //模块列表：告诉 Koin 如何解析模块内声明的定义
                modules(listOf(infoModule))
            }
    }

}
