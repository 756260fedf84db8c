/*
 * Re-reads the store on each start and indexes the list of that type, so position is a message
 * index that leaves out ad rows. A missing position gives 0, and an index past the end throws.
 */
package iam.heartsong

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import iam.heartsong.temp.MessageDatabase

/**
 * Shows one message: the one at extra "position" in the list of the messages of extra "type".
 */
class MessageDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messages = MessageDatabase.getInstance(this).getMessagesByType(intent.getStringExtra("type"))
        setContentView(TextView(this).apply { text = messages[intent.getIntExtra("position", 0)] })
    }
}
