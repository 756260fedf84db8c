/*
 * Sets the "message" extra as the text of a bare TextView; with no such extra, getStringExtra
 * gives null and the view shows empty text.
 */
package iam.heartsong

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the message of a tapped notification, given as extra "message".
 */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("message") })
    }
}
