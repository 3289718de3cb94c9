/*
 * Handles a tap on a download prompt: it dismisses the dialog in dialogHolder, then asks the
 * package manager for two launcher packages and prefers the pro one when present. If neither is
 * installed, it shows a dialog whose install action opens the base launcher's store page.
 * Otherwise the dialog's open action starts the launcher, rebuilds the downloaded file's path from
 * the item's type and URL, and sends that file and a matching .js file to the launcher's import
 * activities as two explicit intents.
 */
package app.billing

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.model.catalog.Item
import app.storage.StoragePaths
import com.fxc.minecraftpe.mcpe.modmaster.R
import java.io.File
import kotlin.jvm.internal.Ref

class ImportClickListener(
    private val dialogHolder: Ref.ObjectRef<AlertDialog?>,
    private val activity: FragmentActivity,
    private val fullFileName: String,
    private val item: Item
) : View.OnClickListener {

    // --- Helper Action Class ---
    class EmptyAction private constructor() : Function0<Unit> {
        override fun invoke() {
            // No Operation
        }

        companion object {
            val NO_OP = EmptyAction()
            val CLOSE_ACTION = EmptyAction()
        }
    }

    override fun onClick(v: View?) {
        // The holder may be empty, in which case there is no dialog to dismiss.
        dialogHolder.element?.dismiss()

        // 1. Check if Pro Launcher is installed
        val pro = try {
            activity.packageManager.getPackageInfo("net.zhuoweizhang.mcpelauncher.pro", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // The pro package wins whenever it is installed, whether or not the base package is also
        // there.
        val launcherPackage = if (pro) "net.zhuoweizhang.mcpelauncher.pro" else "net.zhuoweizhang.mcpelauncher"

        // 2. Check if Base Launcher is installed
        val baseLauncherInstalled = try {
            activity.packageManager.getPackageInfo("net.zhuoweizhang.mcpelauncher", PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        // 3. If neither is installed, prompt to install the Base Launcher
        if (!baseLauncherInstalled && !pro) {
            val message = activity.getString(R.string.item_launcher_msg)
            val install = activity.getString(R.string.item_launcher_install)
            val cancel = activity.getString(R.string.item_launcher_cancel)

            // Named lambda for the install button
            class LauncherInstallAction : Function0<Unit> {
                override fun invoke() {
                    // The market URI opens the store app; if starting it throws, for example
                    // because no app handles that scheme, the same page is opened as a web URL,
                    // and a failure there is not caught.
                    try {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW, "market://details?id=net.zhuoweizhang.mcpelauncher".toUri())
                        )
                    } catch (e: Exception) {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                "https://play.google.com/store/apps/details?id=net.zhuoweizhang.mcpelauncher".toUri()
                            )
                        )
                    }
                }
            }

            showDialog(activity, message, install, cancel, LauncherInstallAction(), EmptyAction.CLOSE_ACTION)
        } else {
            // 4. Launcher is installed, prompt to launch and import content
            val notificationTitle = activity.getString(R.string.notification)
            // The file ending only chooses the dialog text; the open action below sends both
            // intents either way.
            val isJsFile = fullFileName.endsWith(".js")
            val action = activity.getString(
                if (isJsFile) R.string.item_download_js
                else R.string.item_download_texture
            )
            val openGame = activity.getString(R.string.open_game)
            val cancel = activity.getString(R.string.close)

            // Named lambda for the open game button
            class OpenGameAction : Function0<Unit> {
                override fun invoke() {
                    // Launch the installed launcher app
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage(launcherPackage))

                    // Map type ID to the respective subdirectory
                    val folder = when (item.typeId) {
                        "1" -> "addons"
                        "2" -> "mods"
                        "3" -> "maps"
                        "4" -> "skins"
                        "5" -> "resources"
                        "6" -> "seeds"
                        else -> ""
                    }

                    // Type "1" gives pamobileDir plus "addons/"; an unknown type leaves the folder
                    // empty, so the file is looked up directly under pamobileDir.
                    val path = StoragePaths.pamobileDir + "$folder/"

                    // Parse download URL and format the local file name
                    val url = item.fileUrl
                    // For a URL ending in "/my.pack.addon" the name becomes "my.mcaddon": only the
                    // part before the first dot is kept and the extension is swapped, while other
                    // URLs keep their last segment unchanged.
                    var fName = url.split("/").last()
                    if (url.substring(url.lastIndexOf(".")) == ".addon") {
                        val nameParts = fName.split(".")
                        fName = nameParts[0] + ".mcaddon"
                    }

                    val file = File(path, fName)

                    // Send Texture Pack / Content via the launcher's API
                    val texPackIntent = Intent("net.zhuoweizhang.mcpelauncher.action.SET_TEXTUREPACK")
                    texPackIntent.setDataAndType(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", file)
                        } else {
                            Uri.fromFile(file)
                        },
                        "application/zip"
                    )
                    // Lets the launcher read the content URI without holding a storage permission
                    // of its own.
                    texPackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // setClassName makes the intent explicit, naming the texture pack import
                    // activity inside whichever launcher package was chosen above.
                    texPackIntent.setClassName(launcherPackage, "net.zhuoweizhang.mcpelauncher.api.ImportTexturepackActivity")
                    activity.startActivity(texPackIntent)

                    // Send Script (.js) via the launcher's API
                    val name = fName.substring(0, fName.lastIndexOf(".")) + ".js"
                    val jsFile = File(path, name)

                    // The intent is reused: the flags from the first send stay, and the action,
                    // data, type and the launcher's script activity change.
                    texPackIntent.setAction("net.zhuoweizhang.mcpelauncher.action.IMPORT_SCRIPT")
                    texPackIntent.setDataAndType(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(activity, "com.fxc.minecraftpe.mcpe.modmaster.fileprovider", jsFile)
                        } else {
                            Uri.fromFile(jsFile)
                        },
                        "text/plain"
                    )
                    texPackIntent.setClassName(launcherPackage, "net.zhuoweizhang.mcpelauncher.api.ImportScriptActivity")
                    texPackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(texPackIntent)
                }
            }

            showDialog(activity, notificationTitle, action, openGame, cancel, OpenGameAction(), EmptyAction.NO_OP)
        }
    }
}
