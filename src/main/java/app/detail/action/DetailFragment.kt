/*
 * Shows the item held by the hosting DetailActivity: its image, title, description and download
 * count, a download/install button, and a list of related entries with native ads mixed in. The
 * items list is shared with the ItemAdapter, so loadAds and refreshAdVisibility change it in place
 * and then notify the adapter. refreshAdVisibility runs when the view is created and again on
 * every PurchaseEvent. For premium users it strips the banner and native ads; otherwise it
 * requests the banner and resubscribes to native ad batches. onDestroy releases the shown native
 * ad and both subscriptions.
 */
package app.detail.action

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.subscription.EventBus
import app.billing.subscription.FileUtils
import app.addons.ItemAdapter
import app.detail.ItemClickHandler
import app.extensions.applySchedulers
import app.extensions.hide
import app.extensions.show
import app.model.catalog.Item
import app.events.PurchaseEvent
import com.bumptech.glide.Glide
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.talberen.mcpecenter.mods.ui.detail.DetailActivity
import com.talberen.mcpecenter.mods.utils.Pref
import dagger.android.support.DaggerFragment
import ads.unified.NativeAdsManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.synthetic.main.fragment_detail.*
import kotlinx.android.synthetic.main.item_admob_native_unified.view.*
import unnamed.FragmentClickListener
import unnamed.ItemSelectionListener

class DetailFragment : DaggerFragment() {

    private lateinit var currentItem: Item
    lateinit var detailActivity: DetailActivity
    @JvmField var installing = false
    @JvmField var downloading = false
    private var nativeAd: UnifiedNativeAd? = null
    /**
     * Data of the ItemAdapter, holding Item rows and UnifiedNativeAd rows side by side.
     */
    val items = mutableListOf<Any>()
    private val disposables = CompositeDisposable()
    /**
     * Position of the last tapped row, set by RelatedItemClickHandler; it stays -1 until a row is
     * tapped, and onActivityResult redraws that row.
     */
    var selectedPosition = -1
    /**
     * adList is the latest batch, and adListAll is that batch repeated; adListAll is kept so those
     * exact ads can later be removed from items.
     */
    private val adList = mutableListOf<UnifiedNativeAd>()
    private val adListAll = mutableListOf<UnifiedNativeAd>()
    // The one live subscription to the ad batches; a new loadAds replaces it.
    private val adsSubscription = SerialDisposable()

    @SuppressLint("CheckResult")
    fun loadAds() {
        // Returns without subscribing when the manager gives no instance.
        if (NativeAdsManager.getInstance(context!!, 5) == null) return
        NativeAdsManager.getInstance(context!!, 5)!!
            .adsSubject.applySchedulers().doOnNext(EmptyListConsumer).subscribe(
            { nativeAds: List<UnifiedNativeAd> ->
                if (nativeAds.isNotEmpty()) {
                    run {
                        // The ads of the previous batch leave the list before this batch goes in.
                        items.removeAll(adListAll)
                        adListAll.clear()
                        adList.clear()
                        adList.addAll(nativeAds)
                        // Repeat the ads enough times to place one after every other item
                        val quantity = items.size.div(adList.size)
                        (0..quantity).forEach { _ -> run { adListAll.addAll(adList) } }
                        // Ads go in at indexes 1, 3, 5 and so on, while the index lies inside the
                        // growing list. With 6 items and 2 ads, quantity 3 gives 8 copies. Ads
                        // land at 1, 3, 5, 7 and 9, the list ends with 11 rows, and the last 3
                        // copies are skipped.
                        var index = 1
                        for (ad in adListAll) {
                            ad.let {
                                if (items.size > index) {
                                    items.add(index, it)
                                    index+=2
                                }
                            }
                        }

                    }
                    run {
                        // Redraws the list after the interleaving; the last ad of the batch is
                        // then bound into the single native slot below.
                        rvRelated.adapter?.notifyDataSetChanged()
                        nativeAd = adList[adList.size - 1]
                        val adView = layoutInflater.inflate(R.layout.item_admob_native_unified, null) as UnifiedNativeAdView

                        if (NativeAdsManager.getInstance(context!!, 5) != null) {
                            val ad = nativeAd!!
                            adView.apply {
                                // Each asset view is filled and registered with the ad view before
                                // setNativeAd is called at the end of this block.
                                this.adView.mediaView = mvAppInstallMedia
                                tvAppInstallHeadline.text = ad.headline
                                this.adView.headlineView = tvAppInstallHeadline
                                tvAppInstallBody.text = ad.body
                                this.adView.bodyView = tvAppInstallBody
                                btnAppInstallCallToAction.text = ad.callToAction
                                this.adView.callToActionView = btnAppInstallCallToAction
                                this.adView.iconView = imgAppInstallAppIcon

                                // Null optional assets are made INVISIBLE rather than GONE, so the
                                // layout keeps their space.
                                if (ad.icon != null) {
                                    imgAppInstallAppIcon.setImageDrawable(ad.icon.drawable)
                                    this.adView.iconView.visibility = View.VISIBLE
                                } else this.adView.iconView.visibility = View.INVISIBLE

                                this.adView.priceView = tvAppInstallPrice
                                if (ad.price != null) {
                                    tvAppInstallPrice.text = ad.price
                                    this.adView.priceView.visibility = View.VISIBLE
                                } else this.adView.priceView.visibility = View.INVISIBLE

                                this.adView.starRatingView = ratingAppInstallStars
                                if (ad.starRating != null) {
                                    ratingAppInstallStars.rating = ad.starRating!!.toFloat()
                                    this.adView.starRatingView.visibility = View.VISIBLE
                                } else this.adView.starRatingView.visibility = View.INVISIBLE

                                this.adView.storeView = tvAppInstallStore
                                if (ad.store != null) {
                                    tvAppInstallStore.text = ad.store
                                    this.adView.storeView.visibility = View.VISIBLE
                                } else this.adView.storeView.visibility = View.INVISIBLE

                                this.adView.setNativeAd(ad)
                            }
                        }

                        // Replaces whatever ad view the previous batch put in the slot.
                        flAdNative.removeAllViews()
                        flAdNative.addView(adView)
                    }
                }
            }, ErrorLogConsumer).also { adsSubscription.set(it) }
    }

    fun refreshAdVisibility() {
        // For premium users, this hides and destroys the banner, hides the button, empties the
        // native slot and takes the interleaved ads out of the list.
        if (Pref.isPremium) {
            adView.apply {
                hide()
                destroy()
            }

            btRemoveAds.hide()

            flAdNative.removeAllViews()
            // adListAll is not cleared here, so the next loadAds batch removes the same ads from
            // items again, which then removes nothing.
            items.removeAll(adListAll)
            rvRelated.adapter?.notifyDataSetChanged()
        } else {
            btRemoveAds.show()
            adView.apply {
                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)
            }
            // Each call resubscribes, and adsSubscription.set disposes the earlier subscription,
            // so repeated PurchaseEvents do not stack listeners.
            loadAds()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Only the row opened from ItemClickHandler is redrawn, and only on RESULT_OK.
            if (requestCode == 102) {
                rvRelated.adapter?.notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws unless the host is a DetailActivity; currentItem must be set here before
        // setInstalling reads it.
        detailActivity = (activity as DetailActivity)
        currentItem = detailActivity.item
        // The button starts as Install when the item's file is already on disk.
        installing = FileUtils.isDownloaded(currentItem.fileUrl, currentItem.typeId)

        rvRelated.apply {
            layoutManager = LinearLayoutManager(context)
            // Receives items, the same list that loadAds and refreshAdVisibility later change.
            adapter = ItemAdapter(
                    false,
                    items,
                    detailActivity.savedItems,
                    ItemClickHandler(this,this@DetailFragment),
                ItemSelectionListener(0,this@DetailFragment),
                    ShareAppAction(this@DetailFragment),
                ItemSelectionListener(1,this@DetailFragment))
        }

        // Items with typeId "4" get a taller image card.
        if (currentItem.typeId == "4") {
            cvImage.layoutParams.height = resources.getDimension(R.dimen.pad_300).toInt()
            ivImage.requestLayout()
        }

        setInstalling(installing)

        Glide.with(context!!)
            .load(currentItem.imageUrl)
            .placeholder(R.drawable.ic_place_holder)
            .into(ivImage)

        tvTitle.text = currentItem.itemName
        // Falls back to the short description when the full one is empty.
        tvDescription.text = if (currentItem.description.isNotEmpty()) currentItem.description else currentItem.shortDescription

        tvNumber.text = currentItem.downloadCount.toString()

        btnDownload.setOnClickListener(DownloadClickListener(this))

        btRemoveAds.setOnClickListener(FragmentClickListener(0,this))

        ivViewMoreDescription.setOnClickListener(ExpandToggleClickListener(ivViewMoreDescription,this))
        tvViewMoreRelated.setOnClickListener(FragmentClickListener(1,this))
        imgShare.apply {
            setOnClickListener(FragmentClickListener(2,this@DetailFragment))
        }

        refreshAdVisibility()
        // Every PurchaseEvent re-runs refreshAdVisibility; this subscription stays in disposables
        // until onDestroy.
        EventBus.eventsOfType(PurchaseEvent::class.java)
            .applySchedulers()
            .subscribe {
                refreshAdVisibility()
            }.also { disposables.add(it) }
    }

    /**
     * Reads currentItem, so it works only after onViewCreated; each call resets downloading to
     * false and hides the progress bar.
     */
    fun setInstalling(value: Boolean) {
        installing = value
        downloading = false
        if (value) {
            btnDownload.apply {
                setText(R.string.install)
                setBackgroundResource(R.drawable.bg_install_detail)
            }
            progressBarDownload.hide()
        } else {
            // When the item is not installed but is flagged isDownload, the download is started
            // through the activity's repository, if a view model exists.
            if (currentItem.isDownload) {
                detailActivity.viewModel?.let { it.repository.downloadItem(currentItem) }
            }
            btnDownload.apply {
                setText(R.string.download)
                setBackgroundResource(R.drawable.bg_download_detail)
            }
            progressBarDownload.hide()
        }
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        // clear leaves disposables reusable, while adsSubscription is disposed for good.
        disposables.clear()
        adsSubscription.dispose()
        super.onDestroy()
    }

}
