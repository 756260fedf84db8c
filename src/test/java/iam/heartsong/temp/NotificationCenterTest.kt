/*
 * Creating NotificationCenter must post one notification from its executor's thread, holding a
 * random stored message and opening NotificationActivity on that message. Destroying the service
 * must shut the executor. The second test runs NotificationTask on the test thread, so its result
 * needs no waiting.
 */
package iam.heartsong.temp

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView

import iam.heartsong.NotificationActivity
import iam.heartsong.R

import java.util.concurrent.ExecutorService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun createdServicePostsARandomStoredMessageThatOpensItsScreen() {
        val store = freshStore()
        // Ids 0 to 549 leave the pick no missing id, so it finds a message, as in
        // MessageDatabaseTest.
        for (id in 0 until 550) store.insertMessage("love", "message $id", id.toString())

        val service = Robolectric.buildService(NotificationCenter::class.java).create()
        val deadline = System.currentTimeMillis() + 10_000
        // The post comes from another thread, so the test polls every 20 ms and gives up after 10
        // s.
        while (notifications.size() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val notification = notifications.getNotification("Message", 0)
        val message = notification.extras.getString(Notification.EXTRA_TEXT)!!
        assertTrue(message in store.getMessagesByType("love"))
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(message, notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        // The PendingIntent's saved intent starts NotificationActivity directly, in place of a tap
        // on the notification.
        val opened = shadowOf(notification.contentIntent).savedIntent
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, opened).setup().get()
        assertEquals(message, (shadowOf(screen).contentView as TextView).text.toString())

        // The executor is private, so it is read by reflection before destroy, to check afterwards
        // that it was shut.
        val executor = NotificationCenter::class.java.getDeclaredField("executor")
            .apply { isAccessible = true }.get(service.get()) as ExecutorService
        service.destroy()
        assertTrue(executor.isShutdown)
    }

    @Test
    fun aMissingMessagePostsNothing() {
        freshStore().insertMessage("love", "never picked", "550")
        // The service is built but not created. Run synchronously, the task is done before the
        // assert, and the stored id 550 is never found.
        NotificationTask(Robolectric.buildService(NotificationCenter::class.java).get()).run()
        assertEquals(0, notifications.size())
    }
}
