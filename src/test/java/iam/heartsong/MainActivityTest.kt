/*
 * Each test launches MainActivity under Robolectric, brings rows into being by scrolling, and
 * compares their views with the bundled raw file, parsed as the activity parses it when seeding
 * the store. The NativeAdsManager on the test classpath serves numbered ads at once, so ad rows
 * carry fixed texts such as Sponsor 1. The row buttons are checked through the intents and
 * clipboard they leave behind.
 */
package iam.heartsong

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.AdChoicesView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdsManager

import iam.heartsong.adapter.MessageAdapter
import iam.heartsong.temp.NotificationCenter
import iam.heartsong.temp.freshStore

import org.junit.Assert.assertEquals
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
    private val app = RuntimeEnvironment.getApplication()
    private val bundled = app.resources.openRawResource(R.raw.messages).bufferedReader().readLines()
    private lateinit var activity: MainActivity
    private lateinit var list: RecyclerView

    @Before
    fun openStore() {
        freshStore()
    }

    /**
     * A null type is still put as an extra, but getStringExtra then gives null, so the activity
     * falls back to the file's first type.
     */
    private fun launch(type: String? = null) {
        val intent = Intent(app, MainActivity::class.java).putExtra("type", type)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
    }

    /**
     * A row exists only once it is laid out: scrolling and then idling the main looper runs that
     * pass, so the holder can be found.
     */
    private fun row(position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun textOf(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    /**
     * Keeps file order, which the store also keeps for a type, so index n here is the nth message
     * the list shows.
     */
    private fun messagesOf(type: String) = bundled.filter { it.startsWith("$type\t") }.map { it.substringAfter('\t') }

    @Test
    fun listsTheMessagesOfOneTypeWithAnAdEveryEighthRow() {
        launch()
        val love = messagesOf("love")
        // Nine love messages plus ad rows at 0 and 8 make 11. Rows 1 to 7 hold messages 0 to 6,
        // and rows 9 and 10 hold messages 7 and 8.
        assertEquals(11, list.adapter!!.itemCount)
        assertEquals("Sponsor 1", textOf(row(0), R.id.native_ad_title))
        for (index in 0..6) assertEquals(love[index], textOf(row(index + 1), R.id.messageTextView))
        assertEquals("Sponsor 2", textOf(row(8), R.id.native_ad_title))
        assertEquals(love[7], textOf(row(9), R.id.messageTextView))
        assertEquals(love[8], textOf(row(10), R.id.messageTextView))
        // Checked again once every row has been bound: binding rows must not change the count.
        assertEquals(11, list.adapter!!.itemCount)

        launch("friendship")
        val friendship = messagesOf("friendship")
        for (index in friendship.indices) assertEquals(friendship[index], textOf(row(index + 1), R.id.messageTextView))
        // Expects a single ad row, which with an ad every eighth row holds only while friendship
        // has at most seven messages.
        assertEquals(friendship.size + 1, list.adapter!!.itemCount)
        assertEquals(NotificationCenter::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
    }

    @Test
    fun withoutAdsEveryRowIsAMessage() {
        launch()
        val love = messagesOf("love")
        // A manager that is never loaded, with ads turned off, so no row is kept for ads and rows
        // 0 to 8 are the nine messages.
        list.adapter = MessageAdapter(ArrayList(love), NativeAdsManager(app, "", 1), false, "love")
        assertEquals(love[0], textOf(row(0), R.id.messageTextView))
        assertEquals(love[8], textOf(row(8), R.id.messageTextView))
        assertEquals(9, list.adapter!!.itemCount)
    }

    @Test
    fun shareStartsAChooserForTheMessageText() {
        launch()
        // Row 9 holds love message 7, the first message after the second ad row.
        row(9).findViewById<View>(R.id.shareButton)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share message via...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(messagesOf("love")[7] + "\n Sent from https://app.example/share", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copyPutsTheMessageOnTheClipboard() {
        launch()
        row(9).findViewById<View>(R.id.copyButton)!!.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(messagesOf("love")[7] + "\n Sent from https://app.example/copy",
            clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun readOpensTheDetailScreenOnThatMessage() {
        launch()
        row(9).findViewById<View>(R.id.readButton)!!.performClick()
        val read = shadowOf(activity).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, read.component!!.className)
        assertEquals("love", read.getStringExtra("type"))
        // The extra is the message index 7, not the row 9, because the two ad rows above it are
        // left out.
        assertEquals(7, read.getIntExtra("position", -1))

        // Starting the detail screen from that very intent checks that it finds the same message
        // in the store.
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, read).setup().get()
        assertEquals(messagesOf("love")[7], (shadowOf(detail).contentView as TextView).text.toString())
    }

    @Test
    fun adRowShowsItsAdAndKeepsItWhenRebound() {
        launch()
        val ad = row(0)
        assertEquals("Placeholder ad 1", textOf(ad, R.id.native_ad_body))
        assertEquals("1 people like this", textOf(ad, R.id.native_ad_social_context))
        assertEquals("Sponsored", textOf(ad, R.id.native_ad_sponsored_label))
        val callToAction = ad.findViewById<View>(R.id.native_ad_call_to_action)!!
        assertEquals("Learn more", (callToAction as TextView).text.toString())
        assertEquals(View.VISIBLE, callToAction.visibility)
        for (id in listOf(R.id.native_ad_icon, R.id.native_ad_media, R.id.native_ad_call_to_action)) {
            assertTrue(ad.findViewById<View>(id)!!.hasOnClickListeners())
        }

        val holder = list.findViewHolderForAdapterPosition(0)!!
        // Rebinding the same holder must still show Sponsor 1, not the manager's next ad, so the
        // test requires a rebound row to keep the ad it was first given.
        list.adapter!!.onBindViewHolder(holder, 0)
        assertEquals("Sponsor 1", textOf(holder.itemView, R.id.native_ad_title))
        (holder as MessageAdapter.NativeAdViewHolder).bindAd(NativeAd("Plain", "body", "", "Sponsored", null))
        // A null call to action makes hasCallToAction false, which hides the button.
        assertEquals(View.GONE, callToAction.visibility)
        val adChoices = ad.findViewById<ViewGroup>(R.id.ad_choices_container)!!
        // After the row's first bind, the rebind and bindAd, the container still holds one child,
        // so each bind must replace the AdChoices view rather than add another.
        assertEquals(1, adChoices.childCount)
        assertTrue(adChoices.getChildAt(0) is AdChoicesView)
    }
}
