package com.torvinia.fensheng

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import app.core.LicenseGuard
import app.core.ProfileRepository
import app.core.SlotRuntimeCache
import app.core.SlotManager
import app.core.waitFor
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.CloudLicensePolicy
import com.torvinia.fensheng.model.DeviceProfile
import com.torvinia.phone.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** The database lives for the process; each test starts from none. */
    @Before
    fun freshDatabase() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun startsWithTheAppsResources() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(HostApp.gApp, activity.application)
        assertEquals("分身", activity.getString(R.string.tab_clones))
        assertNotNull(activity.activityResultRegistry)
        // The activity's lifecycle follows it; on destroy its observer lets go of the screen.
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        controller.pause().stop().destroy()
        assertEquals(androidx.lifecycle.Lifecycle.State.DESTROYED, activity.lifecycle.currentState)
        assertFalse(activity.screen.click("分身"))
    }

    @Test
    fun aPackageSignedByAForeignCertificateShowsOnlyTheIntegrityStop() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures = arrayOf(android.content.pm.Signature(byteArrayOf(1, 2, 3)))
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("icon: 分身\ntext: 安装包校验未通过\ntext: 检测到非官方正版签名，为保护账号安全已停止运行，请从官方渠道重新下载。\n", screen.dump())
    }

    @Test
    fun showsTheTabBarAndEachTabsScreenWhenItsTabIsPressed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        val screen = activity.screen
        val bar = "[button]\n  icon: %s\n  text: 分身\n[button]\n  icon: %s\n  text: 档案\n[button]\n  icon: %s\n  text: 设置\n"
        val new = "[button]\n  icon: 自检\n[button]\n  icon: Add\n  text: 新建\n[button]\n  text: 导出与分享自检报告\n[button]\n  text: 备份与恢复\n[button]\n  text: 按分组筛选\n[button]\n  text: 按标签筛选\n"
        assertEquals("text: 分身\n$new" + bar.format("Rounded.GridView", "Outlined.Smartphone", "Outlined.Settings"), screen.dump())
        for ((title, icons) in listOf(
            "设置" to arrayOf("Outlined.GridView", "Outlined.Smartphone", "Rounded.Settings"),
            "档案" to arrayOf("Outlined.GridView", "Rounded.Smartphone", "Outlined.Settings"),
            "分身" to arrayOf("Rounded.GridView", "Outlined.Smartphone", "Outlined.Settings"),
        )) {
            assertTrue(screen.click(title))
            idle()
            val profiles = "[button]\n  icon: 清理未关联档案\n[button]\n  text: 导入档案\ntext: 使用中的分身身份\ntext: 0 份\ntext: 加载失败\n[button]\n  text: 重试\n"
            val rows = listOf("Smartphone|默认机型系列|新建分身时生成设备档案所用的品牌系列|随机", "Location|定位策略|新建分身时虚拟定位的默认方式|不设定", "Outlined.Storage|备份与迁移|导出分身备份、批量导入号包|管理",
                "Outlined.Speed|一键加速|停止所有分身并清理缓存，不删账号/数据|运行", "NotificationsActive|通知权限|开启后可正常接收分身消息与后台提醒|未开启")
                .joinToString("divider: \n") { it.split("|").let { (icon, title, text, value) -> "[button]\n  icon: $icon\n  text: $title\n  text: $text\n  text: $value\n" } }
            val settings = "[button]\n  icon: VerifiedUser\n  text: 授权与激活\n  text: 当前为免费体验模式\n  text: 去激活\n" + rows + "text: 检查与支持\n[button]\n  icon: Announcement\n  text: 公告与官方渠道\n  text: 历史公告回看 · 官网 · 客服与更新记录\n  text: 查看\ndivider: \n[button]\n  icon: SelfCheck\n  text: 隐私体检\n  text: 检查分身的设备信息、定位与网络是否一致\ndivider: \n[button]\n  icon: AutoMirrored.Outlined.HelpOutline\n  text: 使用帮助与隐私\n  text: 环境体检 · 虚拟定位 · 换机备份 · 隐私承诺\ndivider: \n[button]\n  icon: Outlined.CloudSync\n  text: 版本与更新\n  text: 检查新版本与最新机型库\n  text: v1.0.0\ndivider: \n[button]\n  icon: Outlined.Description\n  text: 问题反馈与日志\n  text: 一键提交脱敏诊断给客服或复制排查\n"
            assertEquals("text: $title\n" + mapOf("分身" to new, "档案" to profiles, "设置" to settings)[title].orEmpty() + bar.format(*icons), screen.dump())
        }
    }

    @Test
    fun theClonesTabListsEachInstalledCloneOpensItsSheetAndUninstallsIt() {
        val context = RuntimeEnvironment.getApplication()
        val installed = installedWechat()
        SlotManager.createSlot(context, "com.tencent.mm", "微信 2", null, null, null, null, null, "", "", "", "", "", null, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        waitFor { screen.dump().contains("未运行") && screen.dump().contains("待安装") }
        // The clone still pending install follows the installed ones, marked 待安装.
        val card = "[button]\n  text: 微信\n  text: 23127PN0CC · Android 14\n  icon: Outlined.PlayArrow\n  text: 未运行\n  [button]\n    text: 启动\n[button]\n  text: 微信 2\n  text: · Android\n  icon: PendingInstall\n  text: 待安装\n"
        assertEquals("text: 分身\n[button]\n  icon: 自检\n[button]\n  icon: Add\n  text: 新建\n[button]\n  text: 导出与分享自检报告\n[button]\n  text: 备份与恢复\n[button]\n  text: 按分组筛选\n[button]\n  text: 按标签筛选\n$card", screen.dump().substringBefore("[button]\n  icon: Rounded"))
        // Pressing the clone opens its sheet; a row's action closes it first.
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.dump().substringAfter("sheet: \n")
        assertTrue(sheet.startsWith("  text: 微信\n  text: 23127PN0CC · Android 14\n  [button]\n    icon: Location\n    text: 虚拟定位\n    text: 去设置\n"))
        assertTrue(sheet.contains("    text: 隐私自检\n") && sheet.contains("    text: 卸载分身\n"))
        // Frozen, the clone cannot be started until it is thawed.
        assertTrue(screen.click("冻结分身"))
        waitFor { screen.dump().contains("text: 已冻结\n") && !screen.dump().contains("启动") }
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("解冻分身"))
        waitFor { screen.dump().contains("text: 未运行\n") }
        assertEquals("text: 分身\n[button]\n  icon: 自检\n[button]\n  icon: Add\n  text: 新建\n[button]\n  text: 导出与分享自检报告\n[button]\n  text: 备份与恢复\n[button]\n  text: 按分组筛选\n[button]\n  text: 按标签筛选\n$card", screen.dump().substringBefore("[button]\n  icon: Rounded"))
        // Uninstalling asks the system to uninstall the shell; cancelled, the clone and its records stay.
        fun uninstall(): Intent {
            assertTrue(screen.click("微信"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.click("卸载分身"))
            waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            return shadowOf(activity).nextStartedActivityForResult.intent
        }
        val cancelled = uninstall()
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", cancelled.action)
        assertEquals("package:" + installed.slotPackage, cancelled.dataString)
        assertTrue(cancelled.getBooleanExtra("android.intent.extra.RETURN_RESULT", false))
        shadowOf(activity).receiveResult(cancelled, android.app.Activity.RESULT_CANCELED, null)
        waitFor { ShadowToast.getTextOfLatestToast() == "已取消卸载，分身记录保留" }
        assertNotNull(SlotManager.findSlot(context, installed.slotId))
        // Uninstalled, its records are cleared and the list reloads without it; the pending clone stays.
        val started = uninstall()
        shadowOf(context.packageManager).deletePackage(installed.slotPackage)
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null)
        waitFor { ShadowToast.getTextOfLatestToast() == "已卸载「微信」并清理记录" }
        assertNull(SlotManager.findSlot(context, installed.slotId))
        assertNull(ProfileRepository(context).findById("p1"))
        waitFor { screen.dump().startsWith("text: 分身\n[button]\n  icon: 自检\n[button]\n  icon: Add\n  text: 新建\n[button]\n  text: 导出与分享自检报告\n[button]\n  text: 备份与恢复\n[button]\n  text: 按分组筛选\n[button]\n  text: 按标签筛选\n[button]\n  text: 微信 2\n  text: · Android\n  icon: PendingInstall\n  text: 待安装\n[button]\n  icon: Rounded.GridView") }
    }

    @Test
    fun aClonesCardStartsAndStopsItsShellUnlessTheLicenceWarns() {
        val context = RuntimeEnvironment.getApplication()
        val slot = SlotManager.createSlot(context, "com.tencent.mm", "微信", null, null, null, null, null, "", "", "", "", "", null, false)
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
        val shell = ComponentName(slot.slotPackage, slot.slotPackage + ".Shell")
        pm.addActivityIfNotPresent(shell)
        pm.addIntentFilterForActivity(shell, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        waitFor { screen.dump().contains("启动") }
        val app = shadowOf(context)
        app.clearNextStartedActivities()
        // Started, the shell's process comes up: the card reads running and offers 停止, which stops the slot.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply { processName = slot.slotPackage; pkgList = arrayOf(slot.slotPackage) }))
        assertTrue(screen.click("启动"))
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(shell, app.nextStartedActivity.component)
        // "启动中…" shows beside the card while the launch runs, and goes 400 ms after it.
        assertTrue(screen.dump().contains("text: 启动中…\n"))
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !screen.dump().contains("启动中…") }
        assertTrue(screen.dump().contains("    text: 停止\n"))
        assertTrue(SlotRuntimeCache.states[slot.slotId]!!.isRunning)
        assertTrue(screen.click("停止"))
        waitFor { screen.dump().contains("    text: 启动\n") }
        assertFalse(SlotRuntimeCache.states[slot.slotId]!!.isRunning)
        // In STRICT mode with no free clones the licence's warning stops the launch.
        LicenseGuard.refreshPolicy(context, "", CloudLicensePolicy("STRICT", 0, false, 7))
        assertTrue(screen.click("启动"))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("当前处于正式授权模式，请先前往「设置」输入卡密激活后使用", ShadowToast.getTextOfLatestToast())
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun theSheetsPrivacyCheckScoresTheCloneAndItsClearCacheAndClearDataEmptyTheSandbox() {
        val context = RuntimeEnvironment.getApplication()
        val slot = installedWechat(31.2, 121.5)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        waitFor { screen.dump().contains("未运行") }
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("隐私自检"))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // Profile, disguise, location and shell pass; no proxy is set; the engine-side identifiers are skipped.
        assertEquals("微信 · 隐私自检 80 分", ShadowToast.getTextOfLatestToast())
        // The report is stored: the list reads its score.
        waitFor { runCatching { kotlinx.coroutines.runBlocking { app.core.CloneManager.refreshClones(ProfileRepository(context), context) } }.getOrNull()?.single()?.identityScore == 80 }
        // Clearing its cache empties only the sandbox's cache; clearing its data destroys the sandbox.
        val data = java.io.File(context.filesDir, "sandboxes/" + slot.slotId + "/data/login.db").apply { parentFile!!.mkdirs(); writeText("token") }
        val cache = java.io.File(context.filesDir, "sandboxes/" + slot.slotId + "/cache/img/1.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("清理缓存"))
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("已清理 2") == true }
        assertFalse(cache.exists())
        assertTrue(data.exists())
        // Clearing the data asks first: dismissed, the data stays.
        fun askToClear() {
            assertTrue(screen.click("微信"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.click("清除分身数据"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().contains("  text: 清除分身数据？\n  text: 将清空「微信」内部全部账号登录状态与本地聊天记录，此操作不可恢复。\n"))
        }
        askToClear()
        assertTrue(screen.click("取消"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.dump().contains("清除分身数据？"))
        assertTrue(data.exists())
        askToClear()
        assertTrue(screen.click("清除"))
        waitFor { ShadowToast.getTextOfLatestToast() == "已清除「微信」数据" }
        assertFalse(data.parentFile!!.parentFile!!.exists())
    }

    @Test
    fun newListsTheInstalledAppsWithTheVerdictsOfTheRulesFile() {
        val context = RuntimeEnvironment.getApplication()
        java.io.File(context.filesDir, "compat_overrides.json").writeText("""{"version": 1, "rules": [
            {"packageName": "com.example.chat", "status": "compatible", "versionNames": ["8.0"]},
            {"package": "com.example.game", "status": "UNSUPPORTED", "note": "启动即闪退"},
            {"packageName": "com.example.pay", "status": "NEEDS_CONFIG", "versionCodes": [7], "note": "需关闭悬浮窗"},
            {"packageName": "com.example.pay", "status": "COMPATIBLE"},
            {"packageName": "com.example.video", "status": "COMPATIBLE", "versionNames": ["v3.2"]}]}""")
        val packed = java.io.File(context.cacheDir, "bank.apk")
        java.util.zip.ZipOutputStream(packed.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("lib/arm64-v8a/libjiagu.so")); it.write(1) }
        install("com.example.chat", "聊天", "8.1", 81)
        install("com.example.game", "游戏", "2.0", 20)
        install("com.example.pay", "钱包", "1.0", 7)
        install("com.example.bank", "银行", "5.0", 50, apk = packed.path)
        install("com.example.video", "视频", "V3.2", 32)
        install("com.example.settings", "系统设置", "1.0", 1, flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM)
        install("com.torvinia.fs.s1234567", "分身", "1.0", 1)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("新建"))
        waitFor { screen.dump().contains("银行") }
        // Sorted by name; a system app that was never updated and a clone's shell are left out.
        val rows = listOf(
            "游戏" to "启动即闪退",
            "聊天" to "已验证 8.0，当前 8.1 未验证",
            "视频" to "本地兼容表覆盖",
            "钱包" to "需关闭悬浮窗",
            "银行" to "360加固，隔离运行未验证，建议先自检或本机兜底 · 检测到 360加固",
        ).joinToString("") { (label, note) -> "  [button]\n    image: 96x96\n    text: $label\n    text: 本机\n    text: 本机应用 · 点击导入并制作分身 · $note\n    icon: Inbox\n" }
        assertEquals("  text: 已为你自动匹配最稳妥的机型方案，创建前自动完成防异常校验。\n  text: 常用推荐\n$rows", screen.dump().substringAfter("sheet: \n").substringBefore("[button]\n  icon: Rounded"))
    }

    /** Installs a launchable app, as the system would. */
    private fun install(pkg: String, label: String, version: String, code: Int, flags: Int = 0, apk: String? = null) =
        AppStart.install(RuntimeEnvironment.getApplication(), pkg, label, version, code, flags, apk, ".Main")

    @Test
    fun pressingAnAppCreatesItsCloneAndInstallsItsShellUnlessTheLicenceRefuses() {
        val context = RuntimeEnvironment.getApplication()
        install("com.example.chat", "聊天", "8.1", 81)
        // 定位策略 跟随本机位置: the clone starts at the phone's position.
        app.core.CreationDefaults.choose(context, 8, "跟随本机位置")
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = context.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.15; time = 1 })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("新建"))
        waitFor { screen.dump().contains("聊天") }
        assertTrue(screen.click("聊天"))
        // While the clone is made, the sheet shows so.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.dump().contains("text: 正在导入应用…\n"))
        waitFor { SlotManager.loadAllSlots(context).isNotEmpty() && !screen.dump().contains("sheet") }
        // The record waits for its shell, with a new profile that is not this phone's model.
        val record = SlotManager.loadAllSlots(context).single()
        assertEquals(listOf("com.example.chat", "聊天", "PENDING_INSTALL", 30.25, 120.15), listOf(record.targetPackage, record.cloneLabel, record.installState, record.latitude, record.longitude))
        assertTrue(ProfileRepository(context).findById(record.profileId!!)!!.model != android.os.Build.MODEL)
        // The shell carries the clone's package and name, and went to the system's installer.
        val shell = context.packageManager.getPackageArchiveInfo(java.io.File(context.cacheDir, "slot_${record.slotId}.apk").path, 0)!!
        assertEquals(listOf(record.slotPackage, 102, "聊天"), listOf(shell.packageName, shell.versionCode, shell.applicationInfo!!.nonLocalizedLabel?.toString()))
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
        // Installed, the system reports it: the clone is listed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = record.slotPackage; versionCode = 102 })
        context.sendBroadcast(Intent(app.core.SlotApkBuilder.ACTION_INSTALL_STATUS).setPackage(context.packageName))
        waitFor { screen.dump().contains("  text: 聊天\n  text: " + ProfileRepository(context).findById(record.profileId!!)!!.model) }
        // In STRICT mode past the free limit the licence refuses the next clone.
        LicenseGuard.refreshPolicy(context, "", CloudLicensePolicy("STRICT", 1, false, 7))
        assertTrue(screen.click("新建"))
        waitFor { screen.dump().contains("聊天\n    text: 本机\n") }
        assertTrue(screen.click("本机应用 · 点击导入并制作分身"))
        waitFor { screen.dump().contains("免费体验上限 1 个分身，请前往「设置 → 激活」解锁") }
        assertFalse(screen.dump().contains("正在导入应用…"))
        assertEquals(1, SlotManager.loadAllSlots(context).size)
    }

    @Test
    fun checkingAllClonesScoresEachAndSkipsTheFrozen() {
        val context = RuntimeEnvironment.getApplication()
        ProfileRepository(context).save(DeviceProfile("p1", "工作机", "Xiaomi", "23127PN0CC", "14", 34))
        val work = SlotManager.createSlot(context, "com.tencent.mm", "微信", "p1", 31.2, 121.5, null, null, "", "", "", "", "", null, false)
        val frozen = SlotManager.createSlot(context, "com.tencent.mm", "微信 2", null, null, null, null, null, "", "", "", "", "", null, false)
        SlotManager.updateSlot(context, frozen.slotId) { it.copy(frozen = true) }
        for (slot in listOf(work, frozen)) shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        waitFor { screen.dump().contains("微信 2") }
        assertTrue(screen.click("导出与分享自检报告"))
        assertEquals("还没有自检记录，先跑一次自检再导出", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        assertTrue(screen.click("自检"))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // One clone is scored (no proxy is set: 4 of 5 pass) and stored; the frozen one is skipped.
        assertEquals("自检完成：成功 1 · 失败 0 · 跳过冻结 1；微信 80\n微信：通过 4/5", ShadowToast.getTextOfLatestToast())
        assertEquals(80, kotlinx.coroutines.runBlocking { app.core.CloneManager.refreshClones(ProfileRepository(context), context) }.single { it.slotId == work.slotId }.identityScore)
        // The reports go out as a text and a JSON file, shared through the app's FileProvider.
        assertTrue(screen.click("导出与分享自检报告"))
        val send = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uris = send.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("com.torvinia.phone.fileprovider"), uris.map { it.authority }.distinct())
        val text = context.contentResolver.openInputStream(uris[0])!!.use { it.readBytes().decodeToString() }
        assertTrue(text, text.startsWith("微信 · 80 分 · ") && text.contains("  待处理 · ") && !text.contains("微信 2"))
        assertTrue(java.io.File(context.cacheDir, "selfcheck/" + uris[1].lastPathSegment).readText().contains("\"score\":80"))
        // A run whose screen has closed (its scope cancelled) stops, with no reload and no toast.
        ShadowToast.reset()
        val reloads = androidx.compose.runtime.mutableStateOf(0)
        val clone = kotlinx.coroutines.runBlocking { app.core.CloneManager.refreshClones(ProfileRepository(context), context) }.single { it.slotId == work.slotId }
        kotlinx.coroutines.runBlocking {
            launch { cancel(); app.core.SelfCheckRunner(listOf(clone), {}, context, androidx.compose.runtime.mutableStateOf(null), ProfileRepository(context), reloads).runAll() }
        }
        assertEquals(listOf(null, 0), listOf(ShadowToast.getTextOfLatestToast(), reloads.value))
    }

    @Test
    fun anOutdatedShellIsBuiltAgainFromTheSheet() {
        val context = RuntimeEnvironment.getApplication()
        val slot = SlotManager.createSlot(context, "com.tencent.mm", "微信", null, null, null, null, null, "", "", "", "", "", null, false)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 50 })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        waitFor { screen.dump().contains("需更新") }
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("更新内核"))
        waitFor { context.packageManager.packageInstaller.allSessions.size == 1 }
        val shell = context.packageManager.getPackageArchiveInfo(java.io.File(context.cacheDir, "slot_${slot.slotId}.apk").path, 0)!!
        assertEquals(listOf(slot.slotPackage, 102), listOf(shell.packageName, shell.versionCode))
    }

    @Test
    fun aLongPressSelectsClonesAndTheBarUninstallsThemOneAfterAnother() {
        val context = RuntimeEnvironment.getApplication()
        val slots = listOf("微信", "微信 2").map { SlotManager.createSlot(context, "com.tencent.mm", it, null, null, null, null, null, "", "", "", "", "", null, false) }
        for (slot in slots) shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        waitFor { screen.dump().contains("微信 2") }
        assertTrue(screen.hold("微信 2"))
        waitFor { screen.dump().contains("全选 (1/2)") }
        assertTrue(screen.click("全选 (1/2)"))
        waitFor { screen.dump().contains("取消全选 (2/2)") }
        // 卸载 asks for the first shell's uninstall; once it is done, the next one's.
        assertTrue(screen.click("卸载"))
        val uninstalls = slots.map { slot ->
            waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(context.packageManager).deletePackage(started.data!!.schemeSpecificPart)
            shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null)
            started.data!!.schemeSpecificPart
        }
        assertEquals(slots.map { it.slotPackage }.toSet(), uninstalls.toSet())
        waitFor { SlotManager.loadAllSlots(context).isEmpty() && !screen.dump().contains("全选") }
    }

    @Test
    fun groupsAndTagsAreSetFromTheSheetAndTheBarAndFilterTheList() {
        val context = RuntimeEnvironment.getApplication()
        val slots = listOf("微信", "微信 2").map { SlotManager.createSlot(context, "com.tencent.mm", it, null, null, null, null, null, "", "", "", "", "", null, false) }
        for (slot in slots) shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        waitFor { screen.dump().contains("微信 2") }
        // The sheet's 分组与标签 edits both fields of its clone.
        assertTrue(screen.click("微信 2"))
        idle()
        assertTrue(screen.click("分组与标签"))
        idle()
        assertTrue(screen.type("分组名（留空清除）", " 工作 ") && screen.type("备注标签（留空清除）", "主号"))
        assertTrue(screen.click("保存"))
        waitFor { SlotManager.findSlot(context, slots[1].slotId)!!.let { it.groupName == "工作" && it.tag == "主号" } }
        // The selection bar's 标签 edits only the tags of the selected clones.
        assertTrue(screen.hold("微信"))
        waitFor { screen.dump().contains("全选 (1/2)") }
        assertTrue(screen.click("标签"))
        idle()
        assertNull(screen.root.find("分组名（留空清除）"))
        assertTrue(screen.type("备注标签（留空清除）", "小号"))
        assertTrue(screen.click("保存"))
        waitFor { SlotManager.findSlot(context, slots[0].slotId)!!.let { it.tag == "小号" && it.groupName == null } }
        // Filtered by a group, the list shows its clones only, until 全部分组.
        assertTrue(screen.click("微信"))
        idle()
        assertTrue(screen.click("按分组筛选"))
        waitFor { screen.dump().contains("text: 工作\n    text: 1 个分身\n") }
        assertTrue(screen.click("工作"))
        waitFor { screen.dump().contains("text: 分组：工作\n") && !screen.dump().contains("text: 微信\n") && screen.dump().contains("text: 微信 2\n") }
        assertTrue(screen.click("分组：工作"))
        idle()
        assertTrue(screen.click("全部分组"))
        waitFor { screen.dump().contains("text: 按分组筛选\n") && screen.dump().contains("text: 微信\n") }
    }

    @Test
    fun theSelectionBarStartsTheSelectedClones350MsApart() {
        val context = RuntimeEnvironment.getApplication()
        val pm = shadowOf(context.packageManager)
        val shells = listOf("微信", "微信 2").map { label ->
            val slot = SlotManager.createSlot(context, "com.tencent.mm", label, null, null, null, null, null, "", "", "", "", "", null, false)
            pm.installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
            ComponentName(slot.slotPackage, slot.slotPackage + ".Shell").also {
                pm.addActivityIfNotPresent(it)
                pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        waitFor { screen.dump().contains("微信 2") }
        assertTrue(screen.hold("微信"))
        waitFor { screen.dump().contains("全选 (1/2)") }
        assertTrue(screen.click("全选 (1/2)"))
        waitFor { screen.dump().contains("取消全选 (2/2)") }
        // The bar's 启动 is the last one on the screen, after the cards' own.
        fun pressable(node: app.core.ScreenNode): List<app.core.ScreenNode> = node.children.flatMap { pressable(it) } + listOfNotNull(node.takeIf { it.clickable() })
        (pressable(screen.root).last { it.find("启动") != null }.prop("onClick") as () -> Any?).invoke()
        val app = shadowOf(context)
        waitFor { app.peekNextStartedActivity() != null }
        val first = app.nextStartedActivity.component
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertNull(app.peekNextStartedActivity())
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); app.peekNextStartedActivity() != null }
        assertEquals(shells.toSet(), setOf(first, app.nextStartedActivity.component))
    }

    @Test
    fun theProfilesTabScoresEachProfileRepairsChangesAndCleansUpTheUnlinked() {
        val context = RuntimeEnvironment.getApplication()
        val repository = ProfileRepository(context)
        // A known model on the wrong release and SDK level, its brand locked; a consistent one; one no clone uses.
        repository.save(DeviceProfile("p1", "工作机", "HUAWEI", "ALN-AL00", "14", 34, setOf("brand"), createdAt = 1))
        repository.save(DeviceProfile("p2", "备用机", "Xiaomi", "23127PN0CC", "14", 34, createdAt = 2))
        repository.save(DeviceProfile("p3", "旧档案", "vivo", "V2309A", "14", 34, createdAt = 3))
        for (id in listOf("p1", "p2")) SlotManager.createSlot(context, "com.tencent.mm", id, id, null, null, null, null, "", "", "", "", "", null, false)
            .also { slot -> shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 }) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        assertTrue(screen.click("档案"))
        waitFor { screen.dump().contains("3 份 · 平均 88") }
        val tab = screen.dump().substringAfter("text: 档案\n").substringBefore("[button]\n  icon: Outlined.GridView")
        assertEquals("[button]\n  icon: 清理未关联档案\n[button]\n  text: 导入档案\ntext: 使用中的分身身份\ntext: 3 份 · 平均 88\n" +
            "[button]\n  progress: \n  text: 66\n  text: HUAWEI ALN-AL00\n  text: Android 14 · SDK 34\n[button]\n  icon: Refresh\n  text: 随机换机\n[button]\n  text: 一键修复\n" +
            "[button]\n  progress: \n  text: 100\n  text: Xiaomi 23127PN0CC\n  text: Android 14 · SDK 34\n[button]\n  icon: Refresh\n  text: 随机换机\n[button]\n  text: 一键修复\n" +
            "[button]\n  progress: \n  text: 100\n  text: vivo V2309A\n  text: Android 14 · SDK 34\n[button]\n  icon: Refresh\n  text: 随机换机\n[button]\n  text: 一键修复\n", tab)
        // 一键修复 takes the known model's template; 随机换机 another device, the locked brand kept.
        assertTrue(screen.click("一键修复"))
        waitFor { screen.dump().contains("3 份 · 平均 100") }
        assertEquals(listOf("12", 31), repository.findById("p1")!!.let { listOf(it.androidRelease, it.sdkInt) })
        assertTrue(screen.click("随机换机"))
        waitFor { repository.findById("p1")!!.model != "ALN-AL00" }
        assertEquals("HUAWEI", repository.findById("p1")!!.brand)
        // A clone's 设备档案 opens its profile's sheet here: 机型 locked, 导出档案 shares it, 完成 saves.
        assertTrue(screen.click("分身"))
        waitFor { screen.root.find("p1") != null }
        assertTrue(screen.click("p1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("设备档案"))
        waitFor { screen.dump().contains("已锁定，随机换机时保留") }
        assertTrue(screen.click("机型"))
        waitFor { screen.dump().split("已锁定").size == 3 }
        assertTrue(screen.click("导出档案"))
        waitFor { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        assertTrue(screen.click("完成"))
        waitFor { repository.findById("p1")!!.locks == setOf("brand", "model") }
        // The cleanup asks first, then deletes only the profile no clone uses.
        assertTrue(screen.click("清理未关联档案"))
        waitFor { screen.dump().contains("只删除没有关联任何分身的档案") }
        assertTrue(screen.click("清理"))
        waitFor { ShadowToast.getTextOfLatestToast() == "已清理 1 份未关联档案" }
        assertEquals(listOf("p1", "p2"), repository.all().map { it.id })
        waitFor { screen.dump().contains("text: 2 份 · 平均 ") }
        // 删除档案 keeps a profile that a clone uses, and deletes it once none does.
        assertTrue(screen.click("Xiaomi 23127PN0CC"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("删除档案"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.dump().contains("text: 删除档案？\n  text: 该档案正被 1 个分身使用，无法删除\n"))
        assertTrue(screen.click("删除"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(repository.findById("p2"))
        SlotManager.deleteSlot(context, SlotManager.loadAllSlots(context).single { it.profileId == "p2" }.slotId)
        assertTrue(screen.click("删除档案"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.dump().contains("text: 删除后无法恢复\n"))
        assertTrue(screen.click("删除"))
        waitFor { ShadowToast.getTextOfLatestToast() == "档案已删除" && screen.dump().contains("text: 1 份 · 平均 ") && !screen.dump().contains("删除档案") }
        assertNull(repository.findById("p2"))
    }

    @Test
    fun aPickedProfileFileIsImportedAndListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        assertTrue(screen.click("档案"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("导入档案"))
        val file = java.io.File(activity.cacheDir, "pick.json").apply { writeText("""{"id":"p1","name":"工作机","brand":"OPPO","model":"PHZ110","androidRelease":"14","sdkInt":34}""") }
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        waitFor { screen.dump().contains("text: 1 份 · 平均 100\n[button]\n  progress: \n  text: 100\n  text: OPPO PHZ110\n") }
        assertEquals("已导入 1 份档案", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCloneIsExportedFromTheBackupSheetWithAPasswordAndImportedBackAloneOrInABatch() {
        val context = RuntimeEnvironment.getApplication()
        installedWechat()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        waitFor { screen.dump().contains("未运行") }
        // The clone's sheet: 导出迁移 asks for the password twice, then where to save.
        assertTrue(screen.click("微信"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("导出迁移"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.type("密码", "pw") && screen.type("确认密码", "pw"))
        assertTrue(screen.click("导出"))
        val save = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, "微信.gc"), listOf(save.action, save.getStringExtra(Intent.EXTRA_TITLE)))
        val file = java.io.File(activity.cacheDir, "微信.gc")
        shadowOf(activity).receiveResult(save, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        waitFor { ShadowToast.getTextOfLatestToast() == "已导出：微信" }
        assertTrue(screen.click("备份与恢复"))
        shadowOf(Looper.getMainLooper()).idle()
        // Picked alone, the encrypted file asks for its password; in a batch it is listed as refused.
        assertTrue(screen.click("导入备份或文件号（支持多选批量）"))
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        waitFor { screen.dump().contains("text: 确认密码") == false && screen.dump().contains("text: 密码") }
        assertTrue(screen.type("密码", "pw"))
        assertTrue(screen.click("导入"))
        waitFor { screen.dump().contains("text: 已生成独立分身：微信。") }
        assertTrue(screen.click("知道了"))
        // The restored clone waits on the list as a 待安装 card.
        waitFor { screen.dump().contains("[button]\n  text: 微信\n  text: 23127PN0CC · Android 14\n  icon: PendingInstall\n  text: 待安装\n") }
        assertTrue(screen.click("待安装"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("继续安装分身"))
        waitFor { context.packageManager.packageInstaller.allSessions.size == 1 }
        assertEquals(2, SlotManager.loadAllSlots(context).count { it.cloneLabel == "微信" && it.profileId != null })
        assertTrue(screen.click("导入备份或文件号（支持多选批量）"))
        val batch = Intent().apply { clipData = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(file)).apply { addItem(android.content.ClipData.Item(android.net.Uri.fromFile(java.io.File(activity.cacheDir, "none.gc")))) } }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, batch)
        waitFor { screen.dump().contains("批量导入完成：成功 0 个，失败 2 个。") }
        assertTrue(screen.dump().contains("· 微信.gc：加密包请单选导入以输入密码"))
    }

    @Test
    fun theSettingsTabSyncsWithTheCloudForANewerReleaseAndShowsItsAnnouncements() {
        val context = RuntimeEnvironment.getApplication()
        val server = app.core.LicenseServerStandIn()
        val bootstrap = java.io.File(context.cacheDir, "bootstrap.json").apply {
            writeText("""{"latestApp":{"versionName":"1.1.0","versionCode":201,"changelog":"修复定位"},"announcements":[{"id":"a1","title":"停机维护","content":"周日凌晨"},{"id":"a2","title":"新机型","content":"已加入"}],"officialInfo":{"website":"example.org","supportContact":"客服 123"}}""")
        }
        context.getSharedPreferences("fs_prefs", 0).edit().putString(app.core.CloudBootstrap.SERVER_URL_KEY, server.url).commit()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = activity.screen
            assertTrue(screen.click("设置"))
            shadowOf(Looper.getMainLooper()).idle()
            // Before the cloud serves anything the check fails with the reason.
            assertTrue(screen.click("版本与更新"))
            waitFor { ShadowToast.getTextOfLatestToast() == "检查更新失败：云端返回 404" }
            app.core.CloudServerStandIn(server, bootstrap, context.cacheDir)
            assertTrue(screen.click("版本与更新"))
            waitFor { screen.dump().contains("text: 发现重要版本更新 v1.1.0\n") }
            assertTrue(screen.dump().contains("text: 修复定位\n"))
            assertTrue(screen.click("下载更新"))
            assertTrue(screen.dump().contains("text: 公告与官方渠道\n  text: 历史公告回看 · 官网 · 客服与更新记录\n  text: 2 条\n"))
            assertEquals(server.url + "/download/fensheng-lite.apk", shadowOf(activity).nextStartedActivity.dataString)
            assertTrue(screen.click("公告与官方渠道"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().substringAfter("sheet: ").startsWith("\n  text: 公告与官方渠道\n  [button]\n    text: 立即同步\n  text: 官方渠道与售后\n  text: 官方网站\n  text: example.org\n"))
            assertTrue(screen.click("复制"))
            assertEquals("已复制客服联系方式", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.dump().contains("\n  text: 官方公告（2）\n  text: 置顶 · 停机维护\n  text: 周日凌晨\n  text: 置顶 · 新机型\n  text: 已加入\n  text: 新版本更新说明\n  text: v1.1.0\n  text: 修复定位\n"))
            assertTrue(screen.click("立即同步"))
            waitFor { ShadowToast.getTextOfLatestToast() == "已同步云端配置" }
            assertTrue(screen.click("关闭") && screen.click("问题反馈与日志"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.click("复制"))
            assertEquals("脱敏诊断日志已复制", ShadowToast.getTextOfLatestToast())
            val copied = context.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
            assertTrue(copied.startsWith("{\"appVersion\":\"1.0.0\",\"versionCode\":200,\"hostBrand\":"))
            // The clones tab shows the newest pinned announcement until it is dismissed.
            assertTrue(screen.click("关闭") && screen.click("分身"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().contains("text: 停机维护\ntext: 周日凌晨\n[button]\n  text: 知道了\n"))
            assertTrue(screen.click("知道了"))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.dump().contains("停机维护"))
            assertEquals("a1", context.getSharedPreferences("fs_prefs", 0).getString("dismissed_announcement_id", null))
            // A forced release says this version is no longer supported and cannot be put off.
            bootstrap.writeText("""{"latestApp":{"versionName":"2.0.0","versionCode":300,"changelog":"新内核","forceUpdate":true}}""")
            assertTrue(screen.click("设置"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.click("版本与更新"))
            waitFor { screen.dump().contains("text: 发现重要版本更新 v2.0.0\n") }
            assertTrue(screen.dump().contains("text: 当前版本（v1.0.0）已停止兼容，请先升级到最新版本（覆盖安装，原有分身与账号数据全部保留）。\n  text: 新内核\n") && !screen.dump().contains("稍后"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theLicenceSheetAsksForACodeTakesOneFromTheClipboardAndShowsTheServersRefusal() {
        val context = RuntimeEnvironment.getApplication()
        val server = app.core.LicenseServerStandIn()
        context.getSharedPreferences("fs_prefs", 0).edit().putString(app.core.CloudBootstrap.SERVER_URL_KEY, server.url).commit()
        try {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
            assertTrue(screen.click("设置"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().contains("text: 授权与激活\n  text: 当前为免费体验模式\n  text: 去激活\n"))
            assertTrue(screen.click("授权与激活"))
            // Opening it checks the status with the server; 立即激活 is back when that is done.
            waitFor { screen.dump().substringAfter("sheet: ").startsWith("\n  text: 激活正版卡密\n  text: 当前为免费体验模式\n  text: 本机设备码：${LicenseGuard.getDeviceId(context)}\n") && screen.dump().contains("text: 立即激活\n") }
            assertTrue(screen.click("立即激活"))
            waitFor { screen.dump().contains("text: 请输入授权卡密\n") }
            assertTrue(screen.click("粘贴"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().contains("text: 剪贴板为空\n"))
            context.getSystemService(android.content.ClipboardManager::class.java)!!.setPrimaryClip(android.content.ClipData.newPlainText("code", " fs-abc-123 "))
            assertTrue(screen.click("粘贴"))
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.dump().contains("field: value=FS-ABC-123 [field]\n") && !screen.dump().contains("请输入授权卡密"))
            assertTrue(screen.click("立即激活"))
            waitFor { screen.dump().contains("text: 授权服务拒绝激活此卡密\n") }
            assertEquals("", LicenseGuard.getLicenseCode(context))
            assertTrue(screen.click("复制设备码"))
            assertEquals("已复制本机设备码", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.click("暂不激活"))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.dump().contains("sheet: "))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theSettingsTabsSelfCheckShowsEachClonesLastReportAndChecksItAgain() {
        val context = RuntimeEnvironment.getApplication()
        installedWechat()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        assertTrue(screen.click("设置"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.click("隐私体检"))
        waitFor { screen.dump().contains("text: 微信\n  text: 23127PN0CC · Android 14 · 未自检\n") }
        assertTrue(screen.dump().contains("text: 暂未检测，点击右侧刷新按钮即可开始体检。\n"))
        assertTrue(screen.click("自检"))
        waitFor { screen.dump().contains("text: 60\n  text: 微信\n  text: 23127PN0CC · 通过 3/5 · 跳过 1 · 刚刚\n") }
        assertTrue(screen.dump().contains("text: 虚拟定位\n  text: 未设定 / 已设定\n  text: 待处理\n"))
    }

    /** 微信, a clone with the profile 工作机 (Xiaomi 23127PN0CC, Android 14) whose shell is installed. */
    private fun installedWechat(latitude: Double? = null, longitude: Double? = null): com.torvinia.fensheng.data.IndependentSlotRecord {
        val context = RuntimeEnvironment.getApplication()
        ProfileRepository(context).save(DeviceProfile("p1", "工作机", "Xiaomi", "23127PN0CC", "14", 34))
        val slot = SlotManager.createSlot(context, "com.tencent.mm", "微信", "p1", latitude, longitude, null, null, "", "", "", "", "", null, false)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = slot.slotPackage; versionCode = 200 })
        return slot
    }

    @Test
    fun theLocationSheetFindsAPlaceSavesItAsTheClonesLocationKeepsItAmongTheRecentAndGoesBackToThePhonesOwn() {
        val context = RuntimeEnvironment.getApplication()
        app.core.PlaceSearchStandIn.places = java.io.File("stubs/places/places.json")
        val slot = installedWechat()
        val shell = ComponentName(slot.slotPackage, slot.slotPackage + ".Shell")
        shadowOf(context.packageManager).addActivityIfNotPresent(shell)
        shadowOf(context.packageManager).addIntentFilterForActivity(shell, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        fun open() {
            waitFor { screen.dump().contains("微信") && !screen.dump().contains("虚拟定位选点") }
            assertTrue(screen.click("微信"))
            idle()
        }
        fun search(text: String, found: String) {
            assertTrue(screen.type("搜索小区、写字楼、商圈或城市", text))
            idle()
            assertTrue(screen.click("搜索"))
            waitFor { screen.dump().contains(found) }
        }
        open()
        assertTrue(screen.click("虚拟定位"))
        idle()
        search("火星", "没有找到与“火星”相关的地点")
        assertTrue(screen.click("清除"))
        idle()
        search("广州", "text: 广州市海珠区阅江西路222号")
        assertTrue(screen.click("广州塔"))
        idle()
        assertTrue(screen.dump().contains("text: 地图 · 23.106470, 113.324520\n  text: 已选择：广州塔\n"))
        // Saved, the clone keeps the GPS form of the map's point.
        assertTrue(screen.click("仅保存定位"))
        waitFor { !screen.dump().contains("虚拟定位选点") }
        val record = SlotManager.findSlot(context, slot.slotId)!!
        val map = app.core.AppUtils.offsetCoordinate(record.latitude!!, record.longitude!!)
        assertEquals(23.10647, map.latitude, 1e-5)
        assertEquals(113.32452, map.longitude, 1e-5)
        assertEquals("定位已保存，下次启动分身时生效", ShadowToast.getTextOfLatestToast())
        // The list reloads meanwhile; then the clone's sheet shows the point on its tile.
        val reloaded = System.currentTimeMillis() + 500
        waitFor { System.currentTimeMillis() > reloaded }
        open()
        assertTrue(screen.dump().contains(String.format(java.util.Locale.ROOT, "text: %.5f, %.5f\n", record.latitude, record.longitude)))
        assertTrue(screen.click("虚拟定位"))
        idle()
        // Opened again, the point is among the recent ones; a chip picks it, 清空 forgets them.
        assertTrue(screen.dump().contains("text: 最近定位"))
        assertTrue(screen.type("纬度", "1"))
        assertTrue(screen.click("23.106470, 113.324520"))
        idle()
        assertTrue(screen.dump().contains("field: value=23.106470 [field]\n    text: 纬度\n"))
        assertTrue(screen.click("清空"))
        waitFor { !screen.dump().contains("最近定位") }
        assertTrue(app.core.RecentLocations.load(context).isEmpty())
        // 恢复默认位置 takes the phone's own last position, stored for the clones of the clone's profile.
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = context.getSystemService(android.location.LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 39.9; longitude = 116.4; time = 1 })
        assertTrue(screen.click("恢复默认位置"))
        waitFor { ShadowToast.getTextOfLatestToast() == "已恢复默认位置" }
        val own = app.core.AppUtils.offsetCoordinate(39.9, 116.4)
        assertTrue(screen.dump().contains("field: value=${String.format(java.util.Locale.ROOT, "%.6f", own.latitude)} [field]"))
        assertEquals(39.9, SlotManager.findSlot(context, slot.slotId)!!.latitude!!, 1e-5)
        // 保存并重启分身 also starts the clone again.
        assertTrue(screen.click("保存并重启分身（立即生效）"))
        waitFor { !screen.dump().contains("虚拟定位选点") }
        assertEquals("定位已保存，分身已重启", ShadowToast.getTextOfLatestToast())
    }


    @Test
    fun theProxySheetTestsTheProxyRefusesAPortOutOfRangeSavesItAndClearsIt() {
        val context = RuntimeEnvironment.getApplication()
        val slot = installedWechat()
        val proxy = java.net.ServerSocket(0)
        kotlin.concurrent.thread {
            proxy.accept().use { it.getInputStream().bufferedReader().readLine(); it.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()) }
            proxy.close()
        }
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        fun open(tile: String) {
            waitFor { screen.dump().contains("微信") && !screen.dump().contains("text: 网络代理\n  [button]") }
            assertTrue(screen.click("微信"))
            idle()
            assertTrue(screen.dump().contains("text: 网络代理\n    text: $tile\n"))
            assertTrue(screen.click("网络代理"))
            idle()
        }
        open("直连")
        assertTrue(screen.click("HTTP"))
        assertTrue(screen.type("代理主机（留空为直连）", " 127.0.0.1 ") && screen.type("端口", "70000"))
        idle()
        assertTrue(screen.click("保存"))
        idle()
        assertEquals("请输入有效端口号（1-65535）", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.type("端口", proxy.localPort.toString()))
        idle()
        assertTrue(screen.click("测试连接"))
        waitFor { screen.dump().contains("连接成功 · HTTP CONNECT 通过") }
        assertTrue(screen.click("保存"))
        waitFor { ShadowToast.getTextOfLatestToast() == "代理配置已保存，下次启动立即生效" }
        SlotManager.findSlot(context, slot.slotId)!!.let { assertEquals(listOf("HTTP", "127.0.0.1", proxy.localPort.toString()), listOf(it.proxyType, it.proxyHost, it.proxyPort)) }
        // A blank host saves direct: the proxy's fields are cleared.
        open("已配置")
        assertTrue(screen.type("代理主机（留空为直连）", ""))
        idle()
        assertTrue(screen.click("保存"))
        waitFor { ShadowToast.getTextOfLatestToast() == "已关闭代理，下次启动恢复直连" }
        SlotManager.findSlot(context, slot.slotId)!!.let { assertEquals(listOf("", "", ""), listOf(it.proxyType, it.proxyHost, it.proxyPort)) }
    }


    @Test
    fun thePermissionSheetDeniesAndAllowsEachPermissionAndNfcForTheClone() {
        val context = RuntimeEnvironment.getApplication()
        val slot = installedWechat()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().screen
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        waitFor { screen.dump().contains("微信") }
        assertTrue(screen.click("微信"))
        idle()
        assertTrue(screen.click("权限与 NFC"))
        idle()
        assertTrue(screen.click("相机") && screen.click("NFC"))
        idle()
        assertTrue(screen.dump().contains("text: 相机\n    text: 分身内不可使用\n    text: 已禁止\n"))
        SlotManager.findSlot(context, slot.slotId)!!.let { assertEquals(setOf(android.Manifest.permission.CAMERA) to "disabled", it.deniedPermissions to it.nfcMode) }
        assertTrue(screen.click("相机"))
        idle()
        assertTrue(screen.click("完成"))
        idle()
        assertFalse(screen.dump().contains("麦克风"))
        SlotManager.findSlot(context, slot.slotId)!!.let { assertEquals(emptySet<String>() to "disabled", it.deniedPermissions to it.nfcMode) }
    }


    @Test
    fun theSettingsRowsChooseWhatNewClonesGetAccelerateAskForNotificationsAndOpenTheBackups() {
        val context = RuntimeEnvironment.getApplication()
        val slot = installedWechat()
        val cache = java.io.File(context.filesDir, "sandboxes/${slot.slotId}/cache/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(screen.click("设置"))
        idle()
        // 默认机型系列 offers the templates' brands; new profiles are of the chosen one.
        val brand = ProfileRepository(context).templates().map { it.brand }.distinct().last()
        assertTrue(screen.click("默认机型系列"))
        idle()
        assertTrue(screen.dump().contains("text: 随机（当前）\n"))
        assertTrue(screen.click(brand))
        idle()
        assertTrue(screen.dump().contains("text: 默认机型系列\n  text: 新建分身时生成设备档案所用的品牌系列\n  text: $brand\n"))
        assertEquals(brand, ProfileRepository(context).newProfile("新").brand)
        assertTrue(screen.click("定位策略"))
        idle()
        assertTrue(screen.click("跟随本机位置"))
        idle()
        assertEquals("跟随本机位置", app.core.CreationDefaults.current(context, 8))
        // 一键加速 stops the clones and clears their caches.
        assertTrue(screen.click("一键加速"))
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("已停止 0 个分身，清理 1.0 kB 缓存") == true }
        assertFalse(cache.exists())
        // 通知权限 asks for the permission; once granted the row says so.
        assertTrue(screen.click("通知权限"))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(screen.dump().contains("text: 通知权限\n  text: 开启后可正常接收分身消息与后台提醒\n  text: 已开启\n"))
        // 备份与迁移 opens the clones tab's backup sheet.
        assertTrue(screen.click("备份与迁移"))
        idle()
        assertTrue(screen.dump().startsWith("text: 分身\n") && screen.dump().contains("导入备份或文件号（支持多选批量）"))
    }

}
