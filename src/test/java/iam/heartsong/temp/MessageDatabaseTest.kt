/*
 * Tests MessageDatabase on its own, each test on a fresh store. It covers listing by type with
 * skipped inserts, how the random pick depends on Temp ids, and the static decrypt.
 */
package iam.heartsong.temp

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDatabaseTest {

    @Test
    fun listsOnlyTheMessagesOfATypeInOrderAndSkipsIncompleteInserts() {
        val store = freshStore()
        store.insertMessage("love", "first", "0")
        store.insertMessage("friendship", "other", "1")
        store.insertMessage("love", "second", "2")
        // An insert missing its type or its message adds nothing, as the lists below show.
        store.insertMessage(null, "no type", "3")
        store.insertMessage("love", null, "4")

        assertEquals(listOf("first", "second"), store.getMessagesByType("love"))
        assertEquals(listOf("other"), store.getMessagesByType("friendship"))
    }

    @Test
    fun randomPickFindsAStoredMessageOnlyWhenItsTempIdCanMatch() {
        val store = freshStore()
        store.insertMessage("love", "padded id", "042")
        store.insertMessage("love", "out of range", "550")
        // The pick matches neither the zero-padded id nor 550, so it finds nothing and returns
        // null.
        assertNull(store.getRandomMessage(54))

        // With every id from 0 to 549 stored, whatever the pick looks for exists, so only the
        // shared first word is checked.
        for (id in 0 until 550) store.insertMessage("love", "message $id", id.toString())
        assertEquals("message", store.getRandomMessage(54)!!.substringBefore(' '))
    }

    @Test
    fun decryptReadsBase64DesWithTheCodesKeyAndGivesBackWhatItCannotDecrypt() {
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec("YOUR_DES_KEY".toByteArray()))
        val cipher = Cipher.getInstance("DES").apply { init(Cipher.ENCRYPT_MODE, key) }
        val encrypted = Base64.encodeToString(cipher.doFinal("You are loved".toByteArray()), Base64.DEFAULT)

        assertEquals("You are loved", MessageDatabase.decrypt(encrypted))
        // Text that does not decrypt comes back unchanged rather than throwing.
        assertEquals("aGVsbG8=", MessageDatabase.decrypt("aGVsbG8="))
    }
}
