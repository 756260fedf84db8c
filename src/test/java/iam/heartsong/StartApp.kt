/*
 * Has no assertions. It launches MainActivity from a launcher intent and creates by hand the
 * service the activity asked to start. It then prints each list row in order, waits, and prints
 * the text of the first posted notification.
 */
package iam.heartsong

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import iam.heartsong.temp.NotificationCenter

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: does what Android does to start the app, and prints what it shows. The test run
 * leaves it out; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        // Robolectric only records a started service, so the recorded intent is used here to
        // create it, which sets off its background posting.
        Robolectric.buildService(NotificationCenter::class.java, shadowOf(activity).nextStartedService).create()

        val list = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as RecyclerView
        var position = 0
        // itemCount is read again on every pass, against the adapter as it stands after each
        // scroll.
        while (position < list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            // Ad rows have no message view, so a null here marks the row as an ad, and its title
            // is printed instead.
            val message = row.findViewById<TextView?>(R.id.messageTextView)
            println("$position: " + (message?.text ?: "[ad] " + row.findViewById<TextView>(R.id.native_ad_title)!!.text))
            position++
        }
        // Gives the service's background posting a second; if nothing has been posted by then, the
        // output says none posted.
        Thread.sleep(1000)
        val notification = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.firstOrNull()
        println("Notification: " + (notification?.extras?.getString(Notification.EXTRA_TEXT) ?: "none posted"))
    }
}
