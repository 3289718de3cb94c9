/*
 * Provides a generic base for fragments that inflate a layout, fetch a view model from an injected
 * factory, and can show a retry dialog after a failed connection. onCreateView stores the host
 * activity, inflates defaultLayout and obtains the view model. onViewCreated then calls setView,
 * and each onResume calls refreshData, so subclasses can use viewModel and the host activity in
 * both. handleConnectionFailed builds a non-cancelable retry dialog whose button checks
 * connectivity before invoking the caller's reload callback.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.billing.subscription.DialogCancelListener
import app.billing.subscription.DialogUtils
import app.billing.subscription.RunnableClickListener
import app.billing.subscription.WirelessSettingsListener
import com.fxc.minecraftpe.mcpe.modmaster.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<T : BaseViewModel> : DaggerFragment() {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: T? = null
    /**
     * The JVM accessor names are changed so this property's getter does not clash with Fragment's
     * own getActivity() method.
     */
    @get:JvmName("getHostActivity") @set:JvmName("setHostActivity")
    var activity: BaseActivity<*>? = null

    abstract val defaultLayout: Int

    abstract val viewModelClass: Class<T>

    abstract fun setView()

    abstract fun refreshData()

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is Fragment's getActivity(), not the property; the cast throws if the fragment is
        // hosted by an activity that is not a BaseActivity.
        activity = getActivity() as BaseActivity<*>
        val view = inflater.inflate(defaultLayout, container, false)
        // The provider is scoped to this fragment, so later onCreateView calls on the same
        // fragment return the same view model instance.
        viewModel = obtainViewModel()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
    }

    private fun obtainViewModel(): T? =
        ViewModelProvider(this, viewModelFactory).get(viewModelClass)

    /**
     * Must run only after onCreateView has set the host activity; otherwise the !! below throws.
     */
    fun handleConnectionFailed(reloadListener: () -> Unit) {
        val context = activity!!

        val title: String = context.getString(R.string.failed_connect_title)
        val message: String = context.getString(R.string.failed_to_connect)

        // Reloads only when a network is available, otherwise offers the wireless settings
        val reload = {
            val connectManager = activity!!.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            var isConnected = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectManager.activeNetwork
                val networkCapabilities = connectManager.getNetworkCapabilities(network)
                // Counts as connected only if the active network has a Wi-Fi, cellular or Ethernet
                // transport; a null capabilities object, such as when there is no active network,
                // means disconnected.
                isConnected = (networkCapabilities != null && (
                        networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) ||
                                networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                ) ||
                                networkCapabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_ETHERNET
                                )
                        ))
            } else {
                // Before Q, the connectivity check falls back to NetworkInfo's connected flag for
                // the active network.
                val connect = connectManager.activeNetworkInfo

                if (connect != null && connect.isConnected) {
                    isConnected = true
                }
            }
            if (isConnected) {
                reloadListener.invoke()
            } else {
                // When offline, a second dialog is shown whose positive button goes through
                // WirelessSettingsListener with the same title and message.
                val currentActivity = activity!!
                val permissionTitle = getString(R.string.connection_not_found_title)
                val permissionMessage =
                    getString(R.string.connection_not_fount_message)
                val builder = AlertDialog.Builder(currentActivity)
                builder.setTitle(permissionTitle)
                builder.setMessage(permissionMessage)
                builder.setPositiveButton(
                    currentActivity.getString(R.string.permission_prompt_button_setting),
                    WirelessSettingsListener(
                        permissionTitle,
                        permissionMessage, currentActivity
                    )
                )
                builder.setNegativeButton(
                    currentActivity.getString(R.string.permission_prompt_button_cancel),
                    DialogCancelListener.instance
                )
                builder.show()
            }
        }
        val inflater = context.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_retry, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvContentMess)
        val btnYes = dialogView.findViewById<TextView>(R.id.btnYes)
        tvTitle.text = title
        tvMessage.text = message
        // The connectivity check runs on each tap, so retrying while still offline shows the
        // settings dialog again instead of calling reloadListener.
        btnYes.setOnClickListener(RunnableClickListener(reload))
        val dialogBuilder = DialogUtils.getBuilder(context)
        dialogBuilder.setView(dialogView)
        // With cancel disabled, back presses and outside taps cannot dismiss the dialog, leaving
        // btnYes, the only view given a listener here, as the way to act on it.
        dialogBuilder.setCancelable(false)
        DialogUtils.alertDialog = dialogBuilder.create()
        DialogUtils.showDialog(context, dialogBuilder)
    }

}
