/*
 * Everything happens in onCreate, in a fixed order. The raw file decides both whether the store
 * needs seeding and which type to show by default. The copied message list goes to an adapter that
 * only the ads listener creates, and the service is started last. Until a callback fires, the
 * RecyclerView has no adapter and shows nothing. Both callbacks give it the same messages: true
 * after a load, false after an error.
 */
package iam.heartsong

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.AdError
import com.facebook.ads.NativeAdsManager

import iam.heartsong.adapter.MessageAdapter
import iam.heartsong.temp.MessageDatabase
import iam.heartsong.temp.NotificationCenter

/**
 * The launcher: fills an empty store from res/raw/messages (one "type<TAB>message" a line, the
 * line number as its Temp id), lists the messages of one type with ads, and starts the
 * notification service.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val database = MessageDatabase.getInstance(this)
        val lines = resources.openRawResource(R.raw.messages).bufferedReader().readLines()
            .map { it.split('\t', limit = 2) }
        val firstType = lines[0][0]
        // Only the first type is checked: if the store already holds its messages, the whole file
        // counts as loaded and nothing is inserted twice.
        if (database.getMessagesByType(firstType).isEmpty()) {
            lines.forEachIndexed { id, (type, message) -> database.insertMessage(type, message, id.toString()) }
        }
        val messageType = intent.getStringExtra("type") ?: firstType
        // getMessagesByType refills one shared list on every call, so the adapter gets a copy.
        val messages = ArrayList(database.getMessagesByType(messageType))
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        setContentView(recyclerView)

        val nativeAdsManager = NativeAdsManager(this, getString(R.string.ad_placement_id), 5)
        nativeAdsManager.setListener(object : NativeAdsManager.Listener {
            override fun onAdsLoaded() {
                recyclerView.adapter = MessageAdapter(messages, nativeAdsManager, true, messageType)
            }

            override fun onAdError(error: AdError) {
                recyclerView.adapter = MessageAdapter(messages, nativeAdsManager, false, messageType)
            }
        })
        nativeAdsManager.loadAds()

        startService(Intent(this, NotificationCenter::class.java))
    }
}
