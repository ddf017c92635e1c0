/*
 * Creating one passes ConfigManager.config, which is null before load, to LogUtils.a.
 */
package startup

import com.blankj.utilcode.util.LogUtils
import config.ConfigManager

/** Notes the start of the app with the config it starts with. */
class StartupTask {
    init {
        LogUtils.a("startup", ConfigManager.config)
    }
}
