/*
 * Handles the detail screen's download button in one of two phases, chosen by the download flag.
 * With download false, it marks the fragment as downloading, posts a progress notification keyed
 * by the item id, and creates the pamobile folder and the type folder. It then starts an Rx
 * download into that folder, plus a companion .js download for zipped mods. With download true, it
 * cancels that notification and acts on the file by item type: it opens the game, offers a tool
 * choice, builds a skin pack, or extracts and imports. Both phases derive the type folder and file
 * name in the same way, so the true phase looks for the file at the path the false phase wrote to.
 */
package app.detail.action

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import app.base.action.ItemAction
import app.billing.ContentImporter
import app.billing.DialogBuilders
import app.billing.FileUtils
import app.billing.ImportClickListener
import app.billing.OpenStoreAction
import app.billing.OpenWithGameAction
import app.billing.PackAndOpenAction
import app.billing.PackImportListener
import app.billing.SaveSkinAction
import app.billing.unzip
import app.storage.StoragePaths
import app.model.catalog.Item
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.UUID

/**
 * The download flag selects the phase: false starts fetching the item's file, true acts on the
 * file already saved for activity.item.
 */
class DetailItemAction(
  val activity: DetailActivity,
  val download: Boolean
) : ItemAction {

  override fun run() {
    if (download) {
      val item: Item = activity.item
      // The download phase posted the notification under the item id, so the same id cancels it
      // here.
      if (activity.notificationShown) {
        activity.notificationManager.cancel(item.itemId.toInt())
      }
      // typeId is a string code, and the same codes choose the folder name further down: "1" gives
      // addons and "6" gives seeds. Any other code matches no branch, so nothing happens.
      when (item.typeId) {
        "1" -> {
          // Addons
          val item: Item = activity.item
          // Walks the installed packages looking for the game's package name; if it is not found,
          // the else branch sends the user to the store.
          val packages = activity.packageManager.getInstalledPackages(0)
          var installed = false
          for (packageInfo in packages) {
            if (packageInfo.packageName == "com.mojang.minecraftpe") {
              installed = true
              break
            }
          }
          if (installed) {
            // The game passes only at or above the given version code; a NameNotFoundException
            // during the lookup counts as too old.
            val version_ok = try {
              val packageInfo = activity.packageManager.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES)
              val versionCode = packageInfo.versionCode
              versionCode >= 870160000
            } catch (e: PackageManager.NameNotFoundException) {
              false
            }
            if (version_ok!!) {
              // A .nomedia file keeps media scanners from indexing the downloads; if creating it
              // fails, the error is only logged and the flow goes on.
              val fileDir = File(StoragePaths.instance.pamobileDir)
              val noMedia = File(fileDir, ".nomedia")
              if (!noMedia.exists()) {
                try {
                  noMedia.createNewFile()
                  val fOutputStream = FileOutputStream(noMedia)
                  fOutputStream.flush()
                  fOutputStream.close()
                } catch (e: IOException) {
                  e.printStackTrace()
                }
              }
              // Builds the type folder path as pamobileDir plus the folder name plus a slash; for
              // example, "1" gives pamobileDir + "addons/".
              val fileUrl = StoragePaths.instance.pamobileDir + when (item.typeId) {
                "1" -> "addons"
                "2" -> "mods"
                "3" -> "maps"
                "4" -> "skins"
                "5" -> "resources"
                "6" -> "seeds"
                else -> ""
              } + "/"
              // The file name is the URL's last path segment, renamed in the same way the download
              // phase named the saved file.
              var fileName: String = item.fileUrl!!
                .split("/").last()
              // Takes the extension from the last dot of the URL; "x/pack.addon" gives ".addon".
              if (item.fileUrl!!.substring(item.fileUrl!!.lastIndexOf(".")) == ".addon") {
                // Keeps only the text before the first dot, so "my.pack.addon" becomes
                // "my.mcaddon" and not "my.pack.mcaddon".
                fileName = fileName.split(".").first() + ".mcaddon"
              }
              val file = File(fileUrl, fileName)
              DialogBuilders.showDialog(
                activity,
                activity.getString(R.string.download_complete),
                activity.getString(R.string.open_minecraft_to_import),
                // Open with Game
                OpenWithGameAction(activity, file)
              )
            } else {
              // When the game is too old, the dialog's action leads to the store so the user can
              // update it.
              DialogBuilders.showDialog(
                activity,
                activity.getString(R.string.update),
                activity.getString(R.string.dialog_check_mcpe_version_msg),
                // Go to Store
                OpenStoreAction(activity)
              )
            }
          } else {
            // When the game is not installed, it tries the market: scheme first and falls back to
            // the web store page if starting that intent throws.
            try {
              activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")))
            } catch (e: Exception) {
              activity.startActivity(
                Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")
                )
              )
            }
          }
        }
        "2" -> {
          // Show the tool selection dialog
          val item: Item = activity.item
          // Only the last URL segment is passed on; ImportClickListener receives it together with
          // the item.
          val fileName: String = item.fileUrl!!
            .split("/").last()
          // The listener is built before the dialog exists, so it is handed this holder, which is
          // filled once builder.create() has run.
          val dialog = Ref.ObjectRef<AlertDialog>()
          dialog.element = null
          val view = activity.layoutInflater.inflate(R.layout.dialog_select_tool, null)

          val btnGoBlockLauncher = view.findViewById<Button>(R.id.btnGoBlockLauncher)
          btnGoBlockLauncher.setOnClickListener(ImportClickListener(dialog, activity, fileName, item))

          val builder = AlertDialog.Builder(activity, R.style.AppCompat_AlertDialog)
          builder.setView(view)
          builder.setCancelable(true)
          dialog.element = builder.create()
          dialog.element?.show()

        }
        "3" -> ContentImporter.extractAndImport(activity, item)
        "4" -> {
          	val item: Item = activity.item
          // For a URL ending in "steve.png", fileUrl is "steve.png" and skinPackName is "steve".
          // That name becomes the pack folder, the manifest's names and, with ".png" appended, the
          // texture entry in skins.json.
          var fileUrl = item.fileUrl!!.split("/").last()
          val skinPackName = fileUrl.split(".").first()
          // Unlike the addon branch, this .nomedia file is placed in gamesDir, not in pamobileDir.
          val destFile = File(
            File(
              StoragePaths.instance.gamesDir
            ).toString(),
            ".nomedia"
          )
          if (!destFile.exists()) {
            try {
              destFile.createNewFile()
              val fOutputStream = FileOutputStream(destFile)
              fOutputStream.flush()
              fOutputStream.close()
            } catch (e: IOException) {
              e.printStackTrace()
            }
          }

          val baseDir = StoragePaths.instance.pamobileDir + when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
          } + "/"
          // The pack folder sits inside the skins type folder, next to the downloaded image.
          val skinPackFolder = File(baseDir, skinPackName)
          // mkdir makes one level only; baseDir itself was created when the download started.
          if (!skinPackFolder.exists()) skinPackFolder.mkdir()
          val file = File(File("$baseDir"), fileUrl)
          // Copies rather than moves, so the original in baseDir stays for the save-only action.
          FileUtils.copyRecursive(file, File(skinPackFolder, fileUrl))
          val manifestFile = File(skinPackFolder, "manifest.json")
          try {
            // Two fresh UUIDs are generated, one for the header and one for the skin_pack module,
            // so every build of a pack gets new ids.
            val manifestStringA = UUID.randomUUID().toString()
            val manifestStringB = UUID.randomUUID().toString()
            val fileWriter = FileWriter(manifestFile)
            val content = "{\n" +
              "    \"format_version\": 1,\n" +
              "    \"header\": {\n" +
              "        \"description\": \"" + skinPackName + "\",\n" +
              "        \"name\": \"" + skinPackName + "\",\n" +
              "        \"uuid\": \"" + manifestStringA + "\", \n" +
              "        \"version\": [0, 0, 1],\n" +
              "        \"min_engine_version\": [1, 2, 0]\n" +
              "    },\n" +
              "    \"modules\": [\n" +
              "        {\n" +
              "            \"description\": \"" + skinPackName + "\",\n" +
              "            \"type\": \"skin_pack\",\n" +
              "            \"uuid\": \"" + manifestStringB + "\",\n" +
              "            \"version\": [0, 0, 1]\n" +
              "        }\n" +
              "    ]\n" +
              "}"
            fileWriter.append(content)
            fileWriter.flush()
            fileWriter.close()
          } catch (e: IOException) {
            e.printStackTrace()
            // An incomplete pack is not offered.
            return
          }

          // skins.json declares a single free skin that uses the custom humanoid geometry and the
          // texture copied into the pack folder.
          val skinPackJsonFile = File(skinPackFolder, "skins.json")
          try {
            val fileWriter = FileWriter(skinPackJsonFile)
            val content = "{\n" +
              "  \"skins\": [\n" +
              "    {\n" +
              "      \"localization_name\": \"" + skinPackName + "\",\n" +
              "      \"geometry\": \"geometry.humanoid.custom\",\n" +
              "      \"texture\": \"" + skinPackName + ".png\",\n" +
              "      \"type\": \"free\"\n" +
              "    }\n" +
              "  ],\n" +
              "  \"serialize_name\": \"" + skinPackName + "\",\n" +
              "  \"localization_name\": \"" + skinPackName + "\"\n" +
              "}"
            fileWriter.append(content)
            fileWriter.flush()
            fileWriter.close()
          } catch (e: IOException) {
            e.printStackTrace()
            // As with the manifest, a write failure stops here, before the dialog is offered.
            return
          }

          // Offers two choices: pack the folder and open it now, or only save the original image
          // under the pack name.
          DialogBuilders.showDialog(
            activity,
            activity.getString(R.string.download_or_save_skin),
            activity.getString(R.string.set_now),
            activity.getString(R.string.save_only),
            // Download and Apply now
            PackAndOpenAction(baseDir, skinPackName, skinPackFolder, activity),
            // Save only
            SaveSkinAction(activity, skinPackName, file)
          )

        }
        "5" -> {
          	val item: Item = activity.item
          // Same folder derivation as the other branches, so base matches the folder the download
          // phase created.
          val base = StoragePaths.instance.pamobileDir + when (item.typeId) {
            "1" -> "addons"
            "2" -> "mods"
            "3" -> "maps"
            "4" -> "skins"
            "5" -> "resources"
            "6" -> "seeds"
            else -> ""
          } + "/"
          var fileName: String = item.fileUrl!!
            .split("/").last()
          if (item.fileUrl!!.substring(item.fileUrl!!.lastIndexOf(".")) == ".addon") {
            fileName = fileName.split(".").first() + ".mcaddon"
          }
          // For example, "pack.mcpack" is extracted into base + "pack/", and the listener receives
          // that folder and the original file name.
          val file = File(base, fileName)
          // Extracts into a folder of its own, so no earlier pack in the type folder is packed.
          unzip(file, File(base, fileName.split(".")[0]), PackImportListener(activity, File(base, fileName.split(".")[0]), fileName))
        }
        "6" -> ContentImporter.extractAndImport(activity, item)
      }
    } else {
      // Show progress bar
      if (activity.detailFragment != null) {
        // If the fragment is gone, only the UI step is skipped; the notification and the download
        // still start.
        val fragment = activity.detailFragment?.get()
        if (fragment != null) {
          // Marks the fragment as downloading before the progress bar is shown and the button text
          // changes.
          fragment.downloading = true
          val progressBar = fragment.requireView().findViewById<ProgressBar>(R.id.progressBarDownload)
          progressBar.show()
          val downloadPackButton = fragment.requireView().findViewById<Button>(R.id.btnDownload)
          downloadPackButton.text = fragment.getString(R.string.misc_download_message)
        }
      }

      // The builder is stored on the activity, where it stays available to other code that updates
      // the notification.
      activity.notificationBuilder = NotificationCompat.Builder(activity)
      activity.notificationBuilder.setContentTitle(
        activity.getString(R.string.app_name)
      )
      // The notification starts at 0%; setOnlyAlertOnce keeps later updates from alerting again.
      activity.notificationBuilder.setContentText("0%")
      activity.notificationBuilder
        .setAutoCancel(true)
      activity.notificationBuilder.setOnlyAlertOnce(true)
      activity.notificationBuilder.setContentIntent(
        PendingIntent.getActivity(
          activity,
          0,
          Intent(),
          0
        )
      )

      activity.notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
      activity.notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
      activity.notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      // Notification channels exist only from Android O on, so the channel id is set only there;
      // older versions rely on the builder's priority.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel("10001", "NOTIFICATION_CHANEL_NAME", NotificationManager.IMPORTANCE_DEFAULT)
        activity.notificationBuilder.setChannelId("10001")
        activity.notificationManager.createNotificationChannel(channel)
      }
      val item: Item = activity.item

      // Posted under the item id, the id the download=true phase cancels.
      activity.notificationManager.notify(item.itemId.toInt(), activity.notificationBuilder.build())

      // Without a viewModel, no download starts, although the notification has already been
      // posted.
      if (activity.viewModel != null) {
        // mkdir creates one level only, so gamesDir, pamobileDir and the type folder are each
        // created in turn if missing.
        val gamesDir = File(StoragePaths.instance.gamesDir)
        if (!gamesDir.isDirectory) {
          gamesDir.mkdir()
        }
        val mineCraftTigerFolder = File(StoragePaths.instance.pamobileDir)
        if (!mineCraftTigerFolder.isDirectory) {
          mineCraftTigerFolder.mkdir()
        }

        val folderPlace: String = when (item.typeId) {
          "1" -> "addons"
          "2" -> "mods"
          "3" -> "maps"
          "4" -> "skins"
          "5" -> "resources"
          "6" -> "seeds"
          else -> ""
        }
        val typeFolder = File(mineCraftTigerFolder, folderPlace)
        if (!typeFolder.isDirectory) {
          typeFolder.mkdir()
        }

        // Derives the same name the true phase expects; for example, "x/pack.addon" is saved as
        // "pack.mcaddon".
        var fileName = item.fileUrl!!.split("/").last()
        if (item.fileUrl!!.substring(item.fileUrl!!.lastIndexOf(".")) == ".addon") {
          fileName = fileName.split(".").first() + ".mcaddon"
        }

        val targetFile = File(typeFolder.absolutePath, fileName)
        // The download runs on the io scheduler and is observed on the ui scheduler. Every
        // emission goes to ProgressForwarder first; HasFileFilter and FileExtractor then narrow
        // the stream before SavedFileConsumer receives results, and ErrorPathConsumer is given
        // targetFile for failures.
        val downloadDisposable = activity.viewModel!!.repository.downloadFile(
          item.fileUrl!!,
          targetFile
        )
          .subscribeOn(activity.viewModel!!.schedulerProvider.io())
          .observeOn(activity.viewModel!!.schedulerProvider.ui())
          .doOnNext(ProgressForwarder(activity.viewModel!!))
          .filter(HasFileFilter.INSTANCE)
          .map(FileExtractor.INSTANCE)
          .doOnComplete(EmptyRunnable.INSTANCE)
          .subscribe(
            SavedFileConsumer(activity.viewModel!!, item),
            ErrorPathConsumer(activity.viewModel!!, targetFile)
          )
        // The subscription's disposable is handed to the viewModel, so the viewModel can dispose
        // it.
        activity.viewModel!!.addDisposable(downloadDisposable)

        // A zipped mod also gets its script downloaded next to it
        if (item.fileUrl!!.substring(item.fileUrl!!.lastIndexOf(".")) == ".zip" && item.typeId == "2") {

          // "mods/pack.zip" gives "mods/pack", so the script URL is "mods/pack.js", cut at the
          // last dot of the whole URL.
          val packScript: String = item.fileUrl!!.substring(0, item.fileUrl!!.lastIndexOf("."))

          val scriptUrl = "$packScript.js"
          var fileName = scriptUrl.split("/").last()
          if (scriptUrl.substring(scriptUrl.lastIndexOf(".")) == ".addon") {
            fileName = fileName.split(".").first() + ".mcaddon"
          }
          // The script is saved in the same type folder as the zip, under the script URL's last
          // segment.
          val scriptFile = File(typeFolder.absolutePath, fileName)

          // Runs independently of the main download, with no progress or result; an error is logged.
          val scriptDisposable = activity.viewModel!!.repository.downloadFile(
            scriptUrl,
            scriptFile
          )
            .subscribeOn(activity.viewModel!!.schedulerProvider.io())
            .observeOn(activity.viewModel!!.schedulerProvider.ui())
            .subscribe({ }, ErrorLogConsumer)
          activity.viewModel!!.addDisposable(scriptDisposable)
        }

      }
    }
  }

}
