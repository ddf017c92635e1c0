/*
 * Loads ConfigManager, saves it only when c_2.b_4 is already true, then sets that flag and
 * constructs a StartupTask.
 */
package app.init

import java.util.HashMap
import com.blankj.utilcode.util.c_2
import config.ConfigManager
import startup.StartupTask
import task.InitTask

class CoreInit : InitTask("0", true) {
    override fun init(name: String) {
        // 1) 拷贝一份 ConfigManager 的默认值
        val defaults = HashMap(ConfigManager.defaults())
        // 2) ConfigManager 加载
        ConfigManager.load()
        if (c_2.b_4) {
            // 3) 标志已置位时再保存一次
            ConfigManager.save()
        }
        // The flag is set after the check, so only calls that find it already true save.
        c_2.b_4 = true
        // 创建启动任务
        StartupTask()
    }
}
