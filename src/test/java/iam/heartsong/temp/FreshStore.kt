/*
 * Nulls the private static instance field by reflection, so the next getInstance opens a new store
 * on the running test's application.
 */
package iam.heartsong.temp

import org.robolectric.RuntimeEnvironment

/** MessageDatabase keeps one helper for the process, which outlives a test: each test opens its own. */
fun freshStore(): MessageDatabase {
    MessageDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return MessageDatabase.getInstance(RuntimeEnvironment.getApplication())
}
