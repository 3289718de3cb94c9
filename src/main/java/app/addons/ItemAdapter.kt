/*
 * Feeds a RecyclerView from a mixed list whose entries are either ItemDownloadAction rows or
 * UnifiedNativeAd rows, and can add one load-more footer after them. getItemCount decides whether
 * the footer slot exists. getItemViewType maps each position to 101 for ads, 105 for the footer,
 * or the entry's typeId. onCreateViewHolder inflates a layout for that type and attaches click
 * listeners once. onBindViewHolder fills in each row. Click listeners read the holder's current
 * adapterPosition when tapped, so a recycled holder still reports the right row.
 */
package app.addons

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ads.holder.AdViewHolder
import app.billing.subscription.FileUtils
import app.model.catalog.Item
import app.menu.ItemDownloadAction
import com.bumptech.glide.Glide
import com.fxc.minecraftpe.mcpe.modmaster.R
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.talberen.mcpecenter.mods.widgets.ProgressButton
import java.text.DecimalFormat

/**
 * Shows a mixed list of ItemDownloadAction rows and UnifiedNativeAd rows, plus an optional load-more
 * footer after the last entry.
 */
class ItemAdapter(
	var enableLoadMore: Boolean = false,
	private var items: List<Any>,
	private val favorites: List<Item>,
	private val listenerToDetail: (Int) -> Unit,
	private val listenerFavorite: (Int) -> Unit,
	private val listenerShare: () -> Unit,
	private val saveDownloadListener: (position: Int) -> Unit,
	private val listenerLoadMore: () -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


	// Branches on the holder's class, which onCreateViewHolder picked from getItemViewType.
	// Because of that, each cast of items[position] below matches the entry type that led to the
	// holder.
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		when (holder) {

			is SkinViewHolder -> {
				// SkinViewHolder is created only for view type 4, which only a non-ad entry with
				// typeId 4 produces.
				val item = items[position] as ItemDownloadAction

				holder.itemView.run {

					// The placeholder shows until the image loads. Loading into the same ImageView
					// again replaces the earlier Glide request for a recycled row.
					Glide.with(context)
						.load(item.item.imageUrl)
						.placeholder(R.drawable.ic_place_holder)
						.into(findViewById<ImageView>(R.id.imgSkin))

					findViewById<TextView>(R.id.tvSkinTitle).text = item.item.itemName


					val imgSkinFavorite = findViewById<ImageView>(R.id.imgSkinFavorite)
					// The icon is made visible on every bind, whatever state the recycled view was
					// left in.
					imgSkinFavorite.visibility = View.VISIBLE
					// Favorite state is a linear scan of favorites by itemId, so duplicate
					// favorites have no effect.
					val isFavorite = favorites.any {
						it.itemId == item.item.itemId
					}
					imgSkinFavorite.setImageResource(
						if (isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_un_selected
					)


					// For a downloaded file, the button gets the install label and a fixed blue
					// background instead of the state bindButton would set. The position is then
					// reported through saveDownloadListener. This happens on every bind, so a
					// downloaded row reports again each time it is rebound.
					if (FileUtils.isDownloaded(item.item.fileUrl, item.item.typeId)) {
						findViewById<ProgressButton>(R.id.btnSkinDownload).run {
							text = context.getString(R.string.install)
							setBackground(Color.parseColor("#2870F0"))
						}

						// adapterPosition is NO_POSITION while the adapter has pending layout
						// updates, and the callback is skipped then.
						if (holder.adapterPosition != RecyclerView.NO_POSITION)
							saveDownloadListener(holder.adapterPosition)

					} else {
						// For files not yet downloaded, the ItemDownloadAction decides how the
						// button looks.
						item.bindButton(findViewById(R.id.btnSkinDownload), context)
					}

				}

			}
			is MapsViewHolder -> {
				// MapsViewHolder is created only for view type 3.
				val item = items[position] as ItemDownloadAction

				holder.itemView.run {

					Glide.with(context)
						.load(item.item.imageUrl)
						.placeholder(R.drawable.ic_place_holder)
						.into(findViewById<ImageView>(R.id.imgMaps))

					findViewById<TextView>(R.id.tvMapsTitle).text = item.item.itemName

					val imgMapsFavorite = findViewById<ImageView>(R.id.imgMapsFavorite)
					imgMapsFavorite.visibility = View.VISIBLE
					val isFavorite = favorites.any {
						it.itemId == item.item.itemId
					}
					imgMapsFavorite.setImageResource(
						if (isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_un_selected
					)

					// The count is shown with grouping separators. For example, 1234567 becomes
					// "1,234,567", or "1.234.567" in locales that group with dots. toLong requires
					// the string to be a whole number.
					val downloads = item.item.downloadCount.toString()
					// "0" is shown only when the count's string form is empty.
					var showDownload = "0"
					if (downloads.isNotEmpty()) {
						showDownload = DecimalFormat("#,###,###").format(
							downloads.toLong()
						)
					}
					findViewById<TextView>(R.id.tvMapNumber).text =
						showDownload

					if (FileUtils.isDownloaded(item.item.fileUrl, item.item.typeId)) {
						findViewById<ProgressButton>(R.id.btnMapsDownload).run {
							text = context.getString(R.string.install)
							setBackground(Color.parseColor("#2870F0"))
						}

						if (holder.adapterPosition != RecyclerView.NO_POSITION)
							saveDownloadListener(holder.adapterPosition)

					} else {
						item.bindButton(findViewById(R.id.btnMapsDownload), context)
					}


				}

			}
			is AddOnsViewHolder -> {
				// AddOnsViewHolder covers every type id other than 3, 4, 101 and 105.
				val item = items[position] as ItemDownloadAction

				holder.itemView.run {

					Glide.with(context)
						.load(item.item.imageUrl)
						.placeholder(R.drawable.ic_place_holder)
						.into(findViewById<ImageView>(R.id.imgAddOns))

					findViewById<TextView>(R.id.tvAddOnsTitle).text = item.item.itemName


					// Shorten large counts to "m" / "k"; otherwise show the count unchanged
					findViewById<TextView>(R.id.tvAddOnsNumber).text =  item.item.downloadCount.toString().toLongOrNull()?.let {

						// Integer division, and each unit needs a quotient of at least 1. So
						// 1,500,000 shows "1m", 1,999 shows "1k", 2,750,000 shows "2m", and 999
						// shows "999". abs keeps negative counts on the same
						// thresholds.
						if (kotlin.math.abs(it / 1000000) >= 1) {
							"${it / 1000000}m"
						} else {
							if (kotlin.math.abs(it / 1000) >= 1) {
								"${it / 1000}k"
							} else {
								// Counts under 1000 fall back to the original string, not the
								// parsed number.
								item.item.downloadCount.toString()
							}
						}
					} ?:  item.item.downloadCount.toString()

					if (FileUtils.isDownloaded(item.item.fileUrl, item.item.typeId)) {
						findViewById<ProgressButton>(R.id.btnAddOnsDownload).run {
							text = context.getString(R.string.install)
							setBackground(Color.parseColor("#2870F0"))
						}

						if (holder.adapterPosition != RecyclerView.NO_POSITION)
							saveDownloadListener(holder.adapterPosition)

					} else {
						item.bindButton(findViewById(R.id.btnAddOnsDownload), context)
					}

					// Same favorite rule as the other row types, applied here after the download
					// button.
					findViewById<ImageView>(R.id.imgAddOnsFavorite).run {
						visibility = View.VISIBLE
						val isFavorite = favorites.any {
							it.itemId == item.item.itemId
						}

						setImageResource(
							if (isFavorite) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_un_selected
						)
					}

				}


			}

			
			
			is AdViewHolder -> {
				// Only UnifiedNativeAd entries give view type 101, which is the only type that
				// creates an AdViewHolder.
				val item = items[position] as UnifiedNativeAd

				holder.itemView.run {

					// Each asset view is registered on the UnifiedNativeAdView and filled before
					// setNativeAd is called, so the ad view knows which child shows which asset.
					findViewById<UnifiedNativeAdView>(R.id.adView).run {
						mediaView = findViewById<MediaView>(R.id.mvAppInstallMedia)
						headlineView = findViewById<TextView>(R.id.tvAppInstallHeadline).apply {
							text = item.headline
						}
						bodyView = findViewById<TextView>(R.id.tvAppInstallBody).apply {
							text = item.body
						}
						callToActionView =
							findViewById<Button>(R.id.btnAppInstallCallToAction).apply {
								text = item.callToAction
							}

						val imgAppInstallAppIcon = findViewById<ImageView>(R.id.imgAppInstallAppIcon)
						iconView = imgAppInstallAppIcon
						val icon = item.icon
						// Missing optional assets (icon, price, rating, store) become INVISIBLE
						// rather than GONE, so they keep their space and the row layout does not
						// shift.
						if (icon != null) {
							imgAppInstallAppIcon.setImageDrawable(icon.drawable)
							iconView.visibility = View.VISIBLE
						} else {
							iconView.visibility = View.INVISIBLE
						}

						val tvAppInstallPrice = findViewById<TextView>(R.id.tvAppInstallPrice)
						priceView = tvAppInstallPrice
						if (item.price != null) {
							tvAppInstallPrice.text = item.price
							priceView.visibility = View.VISIBLE
						} else {
							priceView.visibility = View.INVISIBLE
						}

						val ratingAppInstallStars = findViewById<RatingBar>(R.id.ratingAppInstallStars)
						starRatingView = ratingAppInstallStars
						if (item.starRating != null) {
							ratingAppInstallStars.rating = item.starRating.toFloat()
							starRatingView.visibility = View.VISIBLE
						} else {
							starRatingView.visibility = View.INVISIBLE
						}

						val tvAppInstallStore = findViewById<TextView>(R.id.tvAppInstallStore)
						storeView = tvAppInstallStore
						if (item.store != null) {
							tvAppInstallStore.text = item.store
							storeView.visibility = View.VISIBLE
						} else {
							storeView.visibility = View.INVISIBLE
						}

						// This is called last, once every asset view has been registered.
						setNativeAd(item)

					}
				}


			}
			is LoadMoreViewHolder -> {
				// Binding the footer is what asks for more data. It fires on every bind of the
				// footer, so a footer rebound before new items arrive asks again.
				listenerLoadMore.invoke()
			}
		}
	}

	// Only the extra slot added by getItemCount lies at or past items.size, and it gets 105. Ads
	// get 101. Any other entry returns its typeId as an Int, for example 4 for skins or 3 for
	// maps.
	override fun getItemViewType(position: Int): Int {

		if (position >= items.size)
			return 105

		return when (items[position]) {
			is UnifiedNativeAd -> 101
			else -> (items[position] as ItemDownloadAction).item.typeId.toInt()
		}
	}


	// Maps view types to layouts: 4 is skins, 3 is maps, 101 is ads, 105 is the footer, and
	// anything else is add-ons. Listeners are attached once per holder here, not on each bind.
	// They look up adapterPosition when tapped and ignore taps while it is NO_POSITION.
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {

		return when (viewType) {
			4 -> {
				SkinViewHolder(
					LayoutInflater.from(parent.context).inflate(
						R.layout.item_skin,
						parent,
						false
					)
				).apply {
					// A tap on the whole row opens details for the row's current position.
					itemView.setOnClickListener {
						if (adapterPosition != RecyclerView.NO_POSITION)
							listenerToDetail(adapterPosition)
					}

					itemView.run {
						findViewById<ImageView>(R.id.imgSkinFavorite).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								listenerFavorite(adapterPosition)
						}

						// Share takes no position, so the callback is not told which row was
						// tapped.
						findViewById<ImageView>(R.id.imgSkinShare).setOnClickListener {
							listenerShare()
						}

						// The entry is read from items when the button is tapped, not when it was
						// bound. The context cast requires the list to be inflated under a
						// FragmentActivity.
						findViewById<ProgressButton>(R.id.btnSkinDownload).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								(items[adapterPosition] as ItemDownloadAction).action(context as FragmentActivity)
						}
					}
				}
			}

			3 -> {
				MapsViewHolder(
					LayoutInflater.from(parent.context).inflate(
						R.layout.item_maps,
						parent,
						false
					)
				).apply {

					itemView.setOnClickListener {
						if (adapterPosition != RecyclerView.NO_POSITION)
							listenerToDetail(adapterPosition)
					}

					itemView.run {
						findViewById<ImageView>(R.id.imgMapsFavorite).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								listenerFavorite(adapterPosition)
						}

						findViewById<ImageView>(R.id.imgMapShare).setOnClickListener {
							listenerShare()
						}

						findViewById<ProgressButton>(R.id.btnMapsDownload).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								(items[adapterPosition] as ItemDownloadAction).action(context as FragmentActivity)
						}
					}
				}



			}
			// No listeners are attached to ad rows here.
			101 -> AdViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_admob_native_unified,
					parent,
					false
				)
			)

			// The footer layout has no listeners. Its only effect comes from binding it in
			// onBindViewHolder.
			105 -> LoadMoreViewHolder(
				LayoutInflater.from(parent.context).inflate(
					R.layout.item_load_more,
					parent,
					false
				)
			)

			else -> {
				// The explicit return gives the same result as the value of the when expression.
				return AddOnsViewHolder(
					LayoutInflater.from(parent.context).inflate(
						R.layout.item_add_ons,
						parent,
						false
					)
				).apply {
					itemView.setOnClickListener {
						if (adapterPosition != RecyclerView.NO_POSITION)
							listenerToDetail(adapterPosition)
					}

					itemView.run {
						findViewById<ImageView>(R.id.imgAddOnsFavorite).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								listenerFavorite(adapterPosition)
						}

						findViewById<ImageView>(R.id.imgAddOnsShare).setOnClickListener {
							listenerShare()
						}

						findViewById<ProgressButton>(R.id.btnAddOnsDownload).setOnClickListener {
							if (adapterPosition != RecyclerView.NO_POSITION)
								(items[adapterPosition] as ItemDownloadAction).action(context as FragmentActivity)
						}
					}
				}

			}
		}


	}

	// The footer slot is added only when enableLoadMore is set and items is not empty. For
	// example, 20 items give a count of 21, with position 20 as the footer, while an empty list
	// gives 0 and no footer. Changing enableLoadMore does not notify the RecyclerView by itself.
	override fun getItemCount(): Int {

		if (enableLoadMore && items.isNotEmpty()) {
			return items.size + 1
		}
		return items.size
	}


	// The holders keep no view references. Views are found by id on every bind.
	inner class AddOnsViewHolder(view: View) :
		RecyclerView.ViewHolder(view)

	inner class SkinViewHolder(view: View) : RecyclerView.ViewHolder(view)

	inner class MapsViewHolder(view: View) : RecyclerView.ViewHolder(view)

	inner class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
