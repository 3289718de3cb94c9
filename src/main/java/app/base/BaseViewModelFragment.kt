/*
 * Base fragment that inflates a subclass's layout, finds or creates the subclass's view model in
 * the fragment's store, and then hands control to setupViews. The view-creation override sets
 * activity and viewModel, so both are available when setupViews runs from the view-created
 * override. viewModelFactory must be assigned before either override runs. y() hands off to
 * clearState, and showConnectionError gives subclasses a shared retry dialog that checks
 * connectivity before calling the reload callback.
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
import app.billing.CancelListener
import app.billing.DialogBuilders
import app.billing.OpenSettingsListener
import app.billing.RetryClickListener
import com.fxc.minecraftpe.mcpe.modmaster.R
import k.b.k.g
import k.p.w
import k.p.x
import k.p.y
import l.b.f.b

abstract class BaseViewModelFragment<T : BaseViewModel> : b() {

    var activity: BaseActivity<*>? = null
    /**
     * lateinit, so reading it in the view-creation override throws if it has not been assigned.
     */
    lateinit var viewModelFactory: w
    var viewModel: T? = null

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    abstract fun getViewModelClass(): Class<T>

    abstract fun clearState()

    @Suppress("UNCHECKED_CAST")
    override fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity = h() as BaseActivity<*>
        val view = inflater.inflate(getLayoutId(), container, false)
        val factory = viewModelFactory
        val viewModelStore = f()
        val viewModelClass = getViewModelClass()
        // Local and anonymous classes have no canonical name. The key needs one, so those classes
        // are rejected.
        val canonicalName = viewModelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var model = viewModelStore.a[key]
        // An existing model of the right class is reused, so each store holds one instance per
        // view-model class. A factory of type y is given that model through a(model).
        if (viewModelClass.isInstance(model)) {
            if (factory is y) {
                factory.a(model)
            }
        } else {
            // A factory of type x also receives the key. Any other factory builds the model from
            // the class alone.
            model = if (factory is x)
                factory.a(key, viewModelClass)
            else
                factory.a(viewModelClass)
            val oldViewModel = viewModelStore.a.put(key, model)
            // The replaced entry, if there is one, gets its b() called once it leaves the store.
            oldViewModel?.b()
        }
        viewModel = model as T
        return view
    }

    override fun a(view: View, savedInstanceState: Bundle?) {
        // Runs only once the view exists, so subclasses can use requireView() and viewModel inside
        // setupViews.
        setupViews()
    }

    override fun y() {
        F = true
        clearState()
    }

    fun showConnectionError(reloadListener: () -> Unit) {

        val title = activity!!.getString(R.string.failed_connect_title)
        val content = activity!!.getString(R.string.failed_to_connect)

        fun retry() {
            val connectManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isConnect = false
            // From API 29 (Q), the active network counts only if it has a cellular, Wi-Fi or
            // Ethernet transport. Older versions use activeNetworkInfo.isConnected instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connectManager.getNetworkCapabilities(connectManager.activeNetwork)
                if (networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    isConnect = true
                }
            } else {
                val networkInfo = connectManager.activeNetworkInfo;
                if (networkInfo != null && networkInfo.isConnected) {
                    isConnect = true
                }
            }

            if (isConnect) {
                // The reload runs only when a network is found. Otherwise a second dialog offers
                // settings or cancel and does not call the reload.
                reloadListener()
            } else {
                val titleConnectNotFound = a(R.string.connection_not_found_title)
                val contentConnectNotFound = a(R.string.connection_not_fount_message)
                val build = g.a(activity!!)
                build.a.f = titleConnectNotFound
                build.a.h = contentConnectNotFound
                build.b(
                    activity!!.getString(R.string.permission_prompt_button_setting),
                    OpenSettingsListener(titleConnectNotFound, contentConnectNotFound, activity!!)
                )
                    .a(activity!!.getString(R.string.permission_prompt_button_cancel), CancelListener)
                    .b()
            }
        }

        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_retry, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvContent = dialogView.findViewById<TextView>(R.id.tvContentMess)
        val btnYes = dialogView.findViewById<TextView>(R.id.btnYes)
        tvTitle.text = title
        tvContent.text = content
        // retry runs on each press of the yes button, so the connection is checked again every
        // time the user retries.
        btnYes.setOnClickListener(RetryClickListener(::retry))
        val builder = DialogBuilders.createBuilder(activity!!)
        // custom content view, not cancelable
        builder.a.t = dialogView
        builder.a.s = 0
        builder.a.u = false
        builder.a.m = false
        // The built dialog is kept in DialogBuilders.dialog before being shown.
        DialogBuilders.dialog = builder.a()
        DialogBuilders.show(activity!!, builder)
    }

}
