/*
 * Feeds a RecyclerView a list of message strings, optionally mixed with Facebook native ad rows.
 * When ads are shown, adapter positions that are multiples of adInterval are ad slots, and every
 * other position maps back to messageList by subtracting the ad slots before it. getItemCount,
 * getItemViewType and onBindViewHolder must all follow this same layout. A slot's native ad is
 * taken from the NativeAdsManager the first time that slot is bound, then cached. The adapter is
 * also the click listener for each message row's share, copy and read buttons, which look up their
 * message through the list index stored in the button's tag.
 */
package iam.heartsong.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.facebook.ads.AdChoicesView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdsManager

import iam.heartsong.MessageDetailActivity
import iam.heartsong.R
import iam.heartsong.bindings.MessageLayoutBinding
import iam.heartsong.bindings.NativeAdUpdateLayoutBinding

class MessageAdapter(
    private val messageList: ArrayList<String>,
    private val nativeAdsManager: NativeAdsManager,
    private val showAds: Boolean,
    private val messageType: String
) : RecyclerView.Adapter<ViewHolder>(), View.OnClickListener {

    private val messageViewType = 0
    private val adViewType = 1
    /**
     * Adapter positions 0, 8, 16 and so on hold ads, so each ad is followed by up to seven message
     * rows.
     */
    private val adInterval = 8

    // Cache ads
    private val nativeAds = mutableListOf<NativeAd>()

    /**
     * The buttons' tags hold the messageList index, not the adapter position, so onClick can index
     * messageList directly without counting ad rows.
     */
    class MessageViewHolder(private val binding: MessageLayoutBinding, private val clickListener: View.OnClickListener) :
        ViewHolder(binding.root) {
        fun bindMessage(message: String, position: Int) {
            binding.shareButton.tag = position
            binding.copyButton.tag = position
            binding.readButton.tag = position
            binding.shareButton.setOnClickListener(clickListener)
            binding.copyButton.setOnClickListener(clickListener)
            binding.readButton.setOnClickListener(clickListener)
            binding.messageTextView.text = message
        }
    }

    class NativeAdViewHolder(private val binding: NativeAdUpdateLayoutBinding) : ViewHolder(binding.root) {
        // region Facebook Ads
        /**
         * To add more asset
         *
         * @see NativeAd.getAdvertiserName
         * @see NativeAd.getAdBodyText
         * @see NativeAd.getAdCallToAction
         * @see NativeAd.getAdSocialContext
         * @see NativeAd.getSponsoredTranslation
         * @see AdChoicesView
         */
        fun bindAd(ad: NativeAd) {
            // Holders are recycled, so the AdChoicesView left by a previous ad is removed before a
            // new one is added.
            binding.adChoicesContainer.removeAllViews()
            binding.nativeAdTitle.text = ad.advertiserName
            binding.nativeAdBody.text = ad.adBodyText
            binding.nativeAdSocialContext.text = ad.adSocialContext
            binding.nativeAdSponsoredLabel.text = ad.sponsoredTranslation
            binding.nativeAdCallToAction.text = ad.adCallToAction
            binding.nativeAdCallToAction.visibility =
                if (ad.hasCallToAction()) View.VISIBLE else View.GONE
            // Add AdChoicesView
            val adChoicesView = AdChoicesView(binding.root.context, ad, true)
            binding.adChoicesContainer.addView(adChoicesView)
            // Create list of views to handle Clicking
            val clickableViews = mutableListOf<View>()
            clickableViews.add(binding.nativeAdIcon)
            clickableViews.add(binding.nativeAdMedia)
            clickableViews.add(binding.nativeAdCallToAction)
            // Register the views
            ad.registerViewForInteraction(binding.root.rootView, binding.nativeAdMedia, binding.nativeAdIcon, clickableViews)
        }
        // endregion
    }

    override fun getItemCount(): Int {
        // Example: 8 messages give 8 + (8 + 6) / 7 = 10 rows: ad, seven messages, ad, one message.
        // Zero messages give zero rows.
        return if (showAds) {
            // One ad slot opens each run of seven messages, whether or not its ad is cached yet.
            messageList.size + (messageList.size + adInterval - 2) / (adInterval - 1)
        } else {
            messageList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position % adInterval == 0 && showAds) {
            adViewType
        } else {
            messageViewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = holder.itemViewType
        if (type == adViewType) {
            // A cached ad is reused. Otherwise the manager's next ad is appended to the cache,
            // which puts it at this slot's index when slots are first bound in order.
            val ad: NativeAd = if (nativeAds.size > position / adInterval) {
                nativeAds[position / adInterval]
            } else {
                nativeAdsManager.nextNativeAd().also {
                    nativeAds.add(it)
                }
            }
            (holder as NativeAdViewHolder).bindAd(ad)
        } else {
            // Get the correct item (remove ads items from the index)
            // Calculate number of ads are before the item
            val adBefore = if (showAds) (position / adInterval) + 1 else 0
            // Calculate the position of the item in the messageList to set the data
            val correctPosition = position - adBefore
            holder as MessageViewHolder
            // Example: position 9 has 9 / 8 + 1 = 2 ad slots at or before it (0 and 8), so it
            // shows messageList[7]. Without ads, the position is used as the index unchanged.
            holder.bindMessage(messageList[correctPosition], correctPosition)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Buttons are told apart by view id; a click on any other view does nothing.
        when (v.id) {
            R.id.shareButton -> {
                // Cast the message from Any object
                val position = v.tag as Int
                // Data to share
                val sharedMessage = "${messageList[position]}\n Sent from https://app.example/share"
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, sharedMessage)
                }
                // The send intent is wrapped in a chooser so the user picks the target app every
                // time.
                v.context.startActivity(Intent.createChooser(sendIntent, "Share message via..."))
            }
            R.id.copyButton -> {
                // Cast the message from Any object
                val position = v.tag as Int
                // Data to copy
                val sharedMessage = "${messageList[position]}\n Sent from https://app.example/copy"
                val clipboard: ClipboardManager =
                    v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", sharedMessage)
                // Replaces the current clipboard content with the message plus its appended line,
                // then confirms with a short toast.
                clipboard.setPrimaryClip(clip)
                Toast.makeText(v.context, "Copied", Toast.LENGTH_SHORT).show()
            }
            R.id.readButton -> {
                val position = v.tag as Int
                // The detail screen receives the message type and list index under the extras
                // "type" and "position", not the text itself.
                val readIntent = Intent(v.context, MessageDetailActivity::class.java)
                readIntent.putExtra("type", messageType)
                readIntent.putExtra("position", position)
                v.context.startActivity(readIntent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than messageViewType is inflated as an ad row.
        return when (viewType) {
            messageViewType -> {
                MessageLayoutBinding.inflate(inflater, parent, false).let {
                    MessageViewHolder(it, this)
                }
            }
            else -> {
                // Ads view holder
                NativeAdUpdateLayoutBinding.inflate(inflater, parent, false).let {
                    NativeAdViewHolder(it)
                }
            }
        }
    }
}
