/*
 * Feeds a RecyclerView list that mixes catalog Item rows with native ads and an optional trailing
 * load-more row. getItemViewType picks a type for each position, onCreateViewHolder inflates the
 * matching layout and wires click listeners once per holder, and onBindViewHolder fills the views
 * from items. A click reads the holder's current adapter position and passes it to a constructor
 * callback, so the caller can index the same items list. The favorites list is read on every bind
 * to choose the heart icon, and binding the load-more row is what asks the caller for more data.
 */
package app.addons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.holder.AdViewHolder
import app.billing.FileUtils
import app.model.catalog.Item
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import e.f.b.a.f.a.s3
import e.f.b.a.f.a.t72
import java.text.DecimalFormat

/**
 * items may hold only Item or UnifiedNativeAd objects, because getItemViewType and
 * onBindViewHolder cast each entry to one of these. Positions given to the callbacks are adapter
 * positions; they equal indexes into items because the load-more row is placed after every item.
 */
class AddOnsAdapter(
    var hasLoadMore:Boolean = false,
    private var items: List<Any>,
    private val favorites: List<Item>,
    private val onDetailClick: (position: Int) -> Unit,
    private val onFavoriteClick: (position: Int) -> Unit,
    private val onShareClick: () -> Unit,
    private val onDownloadSaved: (position: Int) -> Unit,
    private val onLoadMore: () -> Unit = NoOpAction,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One extra row is added only when hasLoadMore is set and items is non-empty. For example, 10
     * items with hasLoadMore true gives 11 rows, and position 10 becomes the load-more row; an
     * empty list never shows that row.
     */
    override fun getItemCount(): Int {
        return if(hasLoadMore && items.isNotEmpty()) items.size + 1 else items.size
    }

    /**
     * Listeners are attached here, once per holder, rather than in onBindViewHolder. They look up
     * the position when clicked, so they stay correct after the holder is recycled for another
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val share: ImageView
        val listener: View.OnClickListener
        when (viewType) {
            // Ad rows get no click or share listeners; the ad view handles its own clicks once
            // setNativeAd has been called on it.
            101 -> {
                return AdViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_admob_native_unified, parent, false)
                )
            }
            105 -> {
                return LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_more,parent,false))
            }
            // Codes 2 and 3 tell ItemClickListener to cast the holder to SkinViewHolder, so these
            // codes must stay paired with this holder type.
            4 -> {
                holder = SkinViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_skin, parent, false)
                )
                holder.itemView.setOnClickListener(ItemClickListener(2, holder))
                holder.itemView.findViewById<ImageView>(R.id.imgSkinFavorite)
                    .setOnClickListener(ItemClickListener(3, holder))
                share = holder.itemView.findViewById(R.id.imgSkinShare)
                listener = ShareClickListener(1)
            }
            // Codes 0 and 1 are paired with MapViewHolder, the cast ItemClickListener performs for
            // them.
            3 -> {
                holder = MapViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_maps, parent, false)
                )
                holder.itemView.setOnClickListener(ItemClickListener(0, holder))
                holder.itemView.findViewById<ImageView>(R.id.imgMapsFavorite)
                    .setOnClickListener(ItemClickListener(1, holder))
                share = holder.itemView.findViewById(R.id.imgMapShare)
                listener = ShareClickListener(0)
            }
            else -> {
                // Any typeId other than 3 or 4 falls through to the add-on layout, with codes 4
                // and 5 paired with AddOnViewHolder.
                holder = AddOnViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_add_ons, parent, false)
                )
                holder.itemView.setOnClickListener(ItemClickListener(4, holder))
                holder.itemView.findViewById<ImageView>(R.id.imgAddOnsFavorite)
                    .setOnClickListener(ItemClickListener(5, holder))
                share = holder.itemView.findViewById(R.id.imgAddOnsShare)
                listener = ShareClickListener(2)
            }
        }
        // share and listener are assigned in every branch that reaches this point, because the ad
        // and load-more branches return early.
        share.setOnClickListener(listener)
        return holder
    }

    /**
     * Dispatch here is on the holder's class, not on the view type, so it depends on
     * onCreateViewHolder creating the holder class that matches each view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is AdViewHolder -> {
                val unifiedNativeAd: UnifiedNativeAd = this.items[position] as UnifiedNativeAd
                val adView: View = holder.itemView
                // Each asset view is registered with the UnifiedNativeAdView as its text is filled
                // in, and setNativeAd is called at the end once every asset view is set.
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).mediaView =
                    adView.findViewById<MediaView>(R.id.mvAppInstallMedia)
                adView.findViewById<TextView>(R.id.tvAppInstallHeadline).text =
                    unifiedNativeAd.headline
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).headlineView =
                    adView.findViewById<TextView>(R.id.tvAppInstallHeadline)
                adView.findViewById<TextView>(R.id.tvAppInstallBody).text = unifiedNativeAd.body
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).bodyView =
                    adView.findViewById<TextView>(R.id.tvAppInstallBody)
                adView.findViewById<Button>(R.id.btnAppInstallCallToAction).text =
                    unifiedNativeAd.callToAction
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).callToActionView =
                    adView.findViewById<Button>(R.id.btnAppInstallCallToAction)
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).iconView =
                    adView.findViewById<ImageView>(R.id.imgAppInstallAppIcon)
                // The icon is shown only when this field is non-null; otherwise the icon view is
                // hidden.
                if ((unifiedNativeAd as s3).c != null) {
                    adView.findViewById<ImageView>(R.id.imgAppInstallAppIcon).setImageDrawable(
                        (unifiedNativeAd as s3).c.b_3
                    )
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).iconView.visibility =
                        0
                } else {
                    // The value 4 is View.INVISIBLE and 0 is View.VISIBLE, so a missing asset
                    // keeps its space in the layout and the ad card does not change height.
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).iconView.visibility =
                        4
                }
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).priceView =
                    adView.findViewById<TextView>(R.id.tvAppInstallPrice)
                if (unifiedNativeAd.price != null) {
                    adView.findViewById<TextView>(R.id.tvAppInstallPrice).text =
                        unifiedNativeAd.price
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).priceView.visibility =
                        0
                } else {
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).priceView.visibility =
                        4
                }
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).starRatingView =
                    adView.findViewById<RatingBar>(R.id.ratingAppInstallStars)
                if (unifiedNativeAd.getStarRating() != null) {
                    adView.findViewById<RatingBar>(R.id.ratingAppInstallStars).rating =
                        unifiedNativeAd.getStarRating().toFloat()
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).starRatingView.visibility =
                        0
                } else {
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).starRatingView.visibility =
                        4
                }
                adView.findViewById<UnifiedNativeAdView>(R.id.adView).storeView =
                    adView.findViewById<TextView>(R.id.tvAppInstallStore)
                if (unifiedNativeAd.store != null) {
                    adView.findViewById<TextView>(R.id.tvAppInstallStore).text =
                        unifiedNativeAd.store
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).storeView.visibility = 0
                } else {
                    adView.findViewById<UnifiedNativeAdView>(R.id.adView).storeView.visibility = 4
                }
                // The ad is attached only after all asset views are registered and filled.
                adView.findViewById<UnifiedNativeAdView>(R.id.adView)
                    .setNativeAd(unifiedNativeAd)
            }
            holder is AddOnViewHolder -> {
                val item = items[position] as Item
                val itemView = holder.itemView
                val requestOptions = e.c.a.b.b(itemView.context)
                    .a(item.imageUrl)
                    .a(R.drawable.ic_place_holder)
                requestOptions.a(itemView.findViewById<ImageView>(R.id.imgAddOns))
                itemView.findViewById<TextView>(R.id.tvAddOnsTitle).text =
                    item.itemName
                // shorten large download counts to "k" / "m"
                var downloads = item.downloadCount.toString()
                // Counts are shortened by integer division, which truncates: 2500000 gives 2
                // millions, so "2m"; 45300 gives 0 millions and 45 thousands, so "45k"; 1999 gives
                // "1k"; 999 is left as "999". A value that does not parse as a Long is shown
                // unchanged.
                val count = downloads.toLongOrNull()
                if (count != null) {
                    val millions = count / 1000000
                    // Math.abs lets negative counts shorten the same way, so -2000 gives "-2k".
                    if (Math.abs(millions) >= 1L) {
                        downloads = "${millions}m"
                    } else {
                        val thousands = count / 1000
                        if (Math.abs(thousands) >= 1L) {
                            downloads = "${thousands}k"
                        }
                    }
                }
                itemView.findViewById<TextView>(R.id.tvAddOnsNumber).text = downloads
                val download = itemView.findViewById<TextView>(R.id.tvAddOnsDownload)
                // The label, its color and its background are set in both branches, so a recycled
                // view never keeps the state of the row it showed before.
                if (FileUtils.isInstalled(item.fileUrl, item.typeId)) {
                    download.text = download.context.getString(R.string.downloaded)
                    download.setTextColor(k.i.e.a.a(download.context, R.color.yellow))
                    download.setBackgroundResource(R.drawable.bg_downloaded)
                    // onDownloadSaved is called on every bind of an installed item, so the caller
                    // may receive the same position more than once as rows scroll back into view.
                    // NO_POSITION is skipped because it is not a valid index.
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        onDownloadSaved.invoke(holder.getAdapterPosition())
                } else {
                    download.text = download.context.getString(R.string.download)
                    download.setTextColor(k.i.e.a.a(download.context, R.color.white))
                    download.setBackgroundResource(R.drawable.bg_download)
                }
                val imageView = itemView.findViewById<ImageView>(R.id.imgAddOnsFavorite)
                t72.c(imageView)
                // A favorite is matched by itemId with a linear search of favorites on each bind.
                // The list is held by reference, so the icons only change after the caller updates
                // favorites and rebinds the rows.
                val contain = favorites.firstOrNull { it.itemId == item.itemId }
                if (contain != null)
                    imageView.setImageResource(R.drawable.ic_favorite_selected)
                else
                    imageView.setImageResource(R.drawable.ic_favorite_un_selected)
            }
            holder is SkinViewHolder -> {
                val item = items[position] as Item
                val itemView = holder.itemView
                val requestOptions = e.c.a.b.b(itemView.context)
                    .a(item.imageUrl)
                    .a(R.drawable.ic_place_holder)
                requestOptions.a(itemView.findViewById<ImageView>(R.id.imgSkin))
                itemView.findViewById<TextView>(R.id.tvSkinTitle).text = item.itemName

                val imageView = itemView.findViewById<ImageView>(R.id.imgSkinFavorite)
                t72.c(imageView)
                val contain = favorites.firstOrNull { it.itemId == item.itemId }
                if (contain != null)
                    imageView.setImageResource(R.drawable.ic_favorite_selected)
                else
                    imageView.setImageResource(R.drawable.ic_favorite_un_selected)
                // Skins show installed state with an icon swap only, not a text label, but they
                // report the position to onDownloadSaved in the same way as the other row types.
                if (FileUtils.isInstalled(item.fileUrl, item.typeId)) {
                    itemView.findViewById<ImageView>(R.id.imgSkinDownload).setImageResource(R.drawable.ic_downloaded)
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        onDownloadSaved.invoke(holder.getAdapterPosition())
                }
                else itemView.findViewById<ImageView>(R.id.imgSkinDownload)
                    .setImageResource(R.drawable.ic_download)
            }
            holder is MapViewHolder -> {
                val item = items[position] as Item
                val itemView = holder.itemView
                val requestOptions = e.c.a.b.b(itemView.context)
                    .a(item.imageUrl)
                    .a(R.drawable.ic_place_holder)
                requestOptions.a(itemView.findViewById<ImageView>(R.id.imgMaps))
                itemView.findViewById<TextView>(R.id.tvMapsTitle).text =
                    item.itemName

                val imageView = itemView.findViewById<ImageView>(R.id.imgMapsFavorite)
                t72.c(imageView)
                val contain = favorites.firstOrNull { it.itemId == item.itemId }
                if (contain != null)
                    imageView.setImageResource(R.drawable.ic_favorite_selected)
                else
                    imageView.setImageResource(R.drawable.ic_favorite_un_selected)
                // Maps show the full count with grouping instead of the k/m short form. For
                // example, 1234567 becomes "1,234,567", using the separator of the default locale,
                // and an empty string becomes "0".
                val number = item.downloadCount.toString()
                itemView.findViewById<TextView>(R.id.tvMapNumber).text =
                    if (number.isEmpty()) "0" else DecimalFormat("#,###,###").format(number.toLong())
                val download = itemView.findViewById<TextView>(R.id.tvMapsDownload)
                if (FileUtils.isInstalled(item.fileUrl, item.typeId)) {
                    download.text = download.context.getString(R.string.downloaded)
                    download.setTextColor(k.i.e.a.a(download.context, R.color.yellow))
                    download.setBackgroundResource(R.drawable.bg_downloaded)
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        onDownloadSaved.invoke(holder.getAdapterPosition())
                } else {
                    download.text = download.context.getString(R.string.download)
                    download.setTextColor(k.i.e.a.a(download.context, R.color.white))
                    download.setBackgroundResource(R.drawable.bg_download)
                }

            }
            holder is LoadMoreViewHolder -> {
                // onLoadMore fires each time the footer row is bound, which happens whenever it
                // scrolls into view. The caller decides whether a request is already running and
                // when to clear hasLoadMore.
                onLoadMore.invoke()

            }
        }
    }

    /**
     * The order of checks matters: the position test comes first so the extra load-more row never
     * indexes past the end of items. Ads then take 101, and every other entry must be an Item,
     * whose typeId becomes the view type.
     */
    override fun getItemViewType(position: Int): Int {

        return if(position >= items.size){
            // 105 is the load-more type that onCreateViewHolder turns into a LoadMoreViewHolder.
            105
        }else if (items[position] is UnifiedNativeAd) {
            // 101 is the ad type and must not clash with any Item typeId, since a typeId of 101 or
            // 105 would be inflated as an ad or load-more row.
            101
        } else {
            (items[position] as Item).typeId.toInt()
        }
    }


    /**
     * These holders carry no fields; their classes exist so onBindViewHolder and ItemClickListener
     * can tell the row kinds apart by type.
     */
    inner class AddOnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SkinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Every share click runs onShareClick with no position, so the callback is not told which row
     * was shared.
     */
    private inner class ShareClickListener(private val type: Int): View.OnClickListener{
        override fun onClick(p0: View?) {
            onShareClick.invoke()
        }
    }
    /**
     * viewType here is a click code, not a RecyclerView view type: even codes open details and odd
     * codes toggle favorites, and each pair is bound to one holder class by the cast in its
     * branch.
     */
    private inner class ItemClickListener(private val viewType: Int, private val holder: RecyclerView.ViewHolder): View.OnClickListener{
        override fun onClick(p0: View?) {

            when (viewType) {
                // click map view item
                0 -> {
                    // The position is read when the click happens, so it reflects any inserts or
                    // removals since binding; NO_POSITION appears while the row is being removed
                    // or the layout is pending, and the click is then dropped.
                    val index = (holder as MapViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onDetailClick.invoke(index)
                    }
                }
                // map view favorite
                1 -> {
                    val index = (holder as MapViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onFavoriteClick.invoke(index)
                    }
                }
                // click skin view item
                2 -> {
                    val index = (holder as SkinViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onDetailClick.invoke(index)
                    }
                }
                // skin view favorite
                3 -> {
                    val index = (holder as SkinViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onFavoriteClick.invoke(index)
                    }
                }
                // click addon view item
                4 -> {
                    val index = (holder as AddOnViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onDetailClick.invoke(index)
                    }
                }
                // addon favorite
                5 -> {
                    val index = (holder as AddOnViewHolder).adapterPosition
                    if(index != RecyclerView.NO_POSITION){
                        onFavoriteClick.invoke(index)
                    }
                }
            }
        }
    }
    /**
     * This is the default for onLoadMore, so binding the load-more row does nothing unless the
     * caller supplies a callback.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {

        }
    }
}
