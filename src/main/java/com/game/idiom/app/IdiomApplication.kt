/*
 * Sets up the application process: attachBaseContext installs MultiDex and MMKV, and onCreate
 * isolates and unlocks the per-process WebView data directory. Only the main process registers
 * activity callbacks and a listener for the privacy-agreement notification. startSession starts
 * the analytics session and logging on a shared supervisor scope, either at once when agreement is
 * already stored or later when LaunchActivity posts the notification. Resources are pinned to font
 * scale 1, and each system service lookup passes through SystemServiceProxy.
 */
package com.game.idiom.app

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDex
import app.addiction.GameTimeTracker
import app.analytics.AnalyticsTracker
import app.common.ActivityHolder
import app.common.BundleStore
import app.common.FeatureFlags
import app.util.NetLogger
import app.lifecycle.ActivityCallbacks
import app.log.AppLogger
import app.log.LogPrinter
import app.notification.EventListener
import app.notification.NotificationCenter
import app.system.SystemServiceProxy
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class IdiomApplication : BaseGameApplication() ,EventListener{
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its siblings;
     * work runs on the Default dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Set only after initServices and the session event, so later startSession calls (stored
     * agreement plus the notification) return early.
     */
    private var sessionStarted = false

    /**
     * 获取应用资源，强制使用固定字体缩放比例
     */
    override fun getResources(): Resources {
        val base = super.getResources()
        val config = base.configuration
        val dm = base.displayMetrics
        // Example: at a system font scale of 1.3 the configuration is rewritten to 1, resources
        // come from a new configuration context, and scaledDensity becomes density × 1, so sp
        // equals dp; at scale 1 the base resources are returned unchanged.
        return if (config.fontScale != 1f) {
            config.fontScale = 1f
            createConfigurationContext(config).resources
                .also { dm.scaledDensity = dm.density * config.fontScale }
        } else {
            base
        }
    }

    /**
     * 包装系统服务
     */
    override fun getSystemService(name: String): Any? {
        return SystemServiceProxy.wrap(name, super.getSystemService(name))
    }

    override fun onNotificationReceived(name: String?, data: BundleStore?) {
        // Only the privacy-agreement notification is handled; any other name is ignored.
        if (name == "notification_user_agree_privacy") {
            startSession()
        }
    }

    /**
     * Application 基础上下文绑定
     * 在绑定时配置多 Dex 和 MMKV
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // Runs before onCreate, so MMKV is ready for everything initialized there.
        MMKV.initialize(this)
    }

    /**
     * 注册隐私政策同意事件监听
     * 用户同意隐私后触发 startSession
     */
    private fun registerPrivacyListener() {
        NotificationCenter.register("notification_user_agree_privacy", this)
    }

    /**
     * 在需要时创建文件，异常时仅打印堆栈
     * @param file 目标文件
     * @param shouldCreate 为 true 且文件不存在时创建文件
     */
    private fun createFileIfNeeded(file: File, shouldCreate: Boolean) {
        try {
            // Nothing is created when shouldCreate is false or the file already exists.
            if (shouldCreate && !file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startSession() = getAppScope().launch {
        // Runs on the Default dispatcher of the shared scope, not on the caller's thread.
        if (sessionStarted) return@launch
        initServices()
        AnalyticsTracker.track("session")
        sessionStarted = true
    }

    fun onSecondaryProcess() {

    }

    private fun initServices() {
        // isDebugBuild returns the constant false, so feature flags are switched off.
        FeatureFlags.setEnabled(isDebugBuild())
        AppLogger.setPrinter(HttpLogger())
    }

    override fun onCreate() {
        Trace.beginSection("CDApplication#onCreate")
        try {
            super.onCreate()
            // Done before the process branch because WebView.setDataDirectorySuffix must be called
            // before any WebView is used in the process.
            setWebViewDataDirectory()
            // Only the process named after the package runs main initialization; every other
            // process goes to onSecondaryProcess.
            if (TextUtils.equals(BaseGameApplication.getProcessName(), packageName)) initMainProcess() else onSecondaryProcess()
        } finally {
            Trace.endSection()
        }
    }

    fun initMainProcess() {
        this.onInitialized()
        this.registerLifecycleCallbacks()
        this.registerPrivacyListener()
        // Without stored agreement, the session waits for the notification registered just above.
        if (ActivityHolder.isPrivacyAgreed()) startSession()
    }

    /**
     * 仅在主进程中清理 WebView 数据目录的残留锁文件
     */
    fun clearMainProcessWebViewLock() {
        val currentProcess = BaseGameApplication.getProcessName()
        if (TextUtils.equals(currentProcess, packageName)) {
            // On Android 9+ the directory carries the process suffix set in
            // setWebViewDataDirectory, giving app_webview_<process>; older versions use plain
            // app_webview.
            clearStaleWebViewLock(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) "_$currentProcess" else "")
        }
    }

    class HttpLogger : LogPrinter {
        override fun print(priority: Int, tag: String?, message: String) {
            // A null tag falls back to "HttpLog".
            NetLogger.logWithTag(tag ?: "HttpLog", message)
        }
        override fun isLoggable(priority: Int, tag: String?): Boolean {
            // Reports every priority and tag as not loggable.
            return false
        }
    }



    /**
     * WebView 数据目录隔离
     * Android 9+ 支持为不同进程设置独立的 WebView 数据目录
     */
    private fun setWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentProcess = BaseGameApplication.getProcessName()
            WebView.setDataDirectorySuffix(currentProcess)
            // WebView names the directory app_webview_ plus the suffix, so the lock path must add
            // the same underscore.
            val suffix = "_$currentProcess"
            clearStaleWebViewLock(this, suffix)
        }
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ActivityCallbacks())
        registerActivityLifecycleCallbacks(GameTimeTracker())
    }

    private fun clearStaleWebViewLock(context: Context, suffix: String) {
        val lockFilePath =
            "${context.dataDir.absolutePath}/app_webview$suffix/webview_data.lock"
        val lockFile = File(lockFilePath)

        if (!lockFile.exists()) return

        try {
            // The channel is closed, and the file with it, once the check is done.
            RandomAccessFile(lockFile, "rw").channel.use { channel ->
                val lock = channel.tryLock()
                // A non-null lock means no one else holds the file, so it is released at once and
                // kept. Null means another holder has it, so the file is deleted and recreated
                // empty only if deletion succeeded.
                if (lock != null) {
                    lock.close()
                } else {
                    createFileIfNeeded(lockFile, lockFile.delete())
                }
            }
        } catch (e: Exception) {
            // Covers open and lock failures, such as an overlapping lock already held in this
            // process; the file is recreated only if it existed and was deleted.
            e.printStackTrace()
            // 异常时尝试删除后重新创建锁文件
            createFileIfNeeded(lockFile, lockFile.exists() && lockFile.delete())
        }
    }

    companion object {
        fun isDebugBuild(): Boolean = false

        /**
         * Throws ClassCastException if the base instance is not an IdiomApplication.
         */
        fun getInstance(): IdiomApplication = BaseGameApplication.getInstance() as IdiomApplication

        /**
         * 获取应用级共享协程作用域
         * 通过 SupervisorJob 保护子任务的独立失败处理
         */
        fun getAppScope(): CoroutineScope = getInstance().scope
    }

}
