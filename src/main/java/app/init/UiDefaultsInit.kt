/*
 * Installs UI defaults once, when this InitTask runs. SmartRefreshLayout gets a default
 * initializer and default header and footer creators through its static setters. A LoadSir builder
 * gets its error, empty and loading callbacks, each both added to the builder's callback list and
 * stored in its own field, and is then given to the LoadSirManager singleton.
 */
package app.init

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import loadstate.LoadSirManager
import me.hgj.mvvmhelper.loadsir.callback.SuccessCallback
import me.hgj.mvvmhelper.widget.state.BaseEmptyCallback
import me.hgj.mvvmhelper.widget.state.BaseErrorCallback
import me.hgj.mvvmhelper.widget.state.BaseLoadingCallback
import task.InitTask

class UiDefaultsInit : InitTask("2", true) {
    override fun init(name: String) {
        // RefreshLayout 默认三件套
        SmartRefreshLayout.setDefaultRefreshInitializer(DefaultRefreshInitializer())
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator())
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator())
        // LoadSir: 统一 Error/Empty/Loading 风格
        val builder = LoadSirManager.LoadSirBuilder()
        val errorCallback = BaseErrorCallback()
        val callbacks = builder.callbacks
        callbacks.add(errorCallback)
        builder.errorCallback = errorCallback
        val emptyCallback = BaseEmptyCallback()
        callbacks.add(emptyCallback)
        builder.emptyCallback = emptyCallback
        val loadingCallback = BaseLoadingCallback()
        callbacks.add(loadingCallback)
        builder.loadingCallback = loadingCallback
        // Unlike the other three, success is given as a class object, not an instance.
        builder.successCallback = SuccessCallback::class.java
        // The builder is assigned only after all its fields are filled, so the manager gets it
        // complete.
        LoadSirManager.getInstance().builder = builder
    }
}
