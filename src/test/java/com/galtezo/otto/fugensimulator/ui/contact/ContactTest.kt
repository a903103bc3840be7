/*
 * Walks the contact screen reached through Info. It checks the department list, expands Order
 * processing and acts on its entries. The first number starts a dial intent, the second is copied
 * to the clipboard with a confirmation, and the mail address starts ACTION_SENDTO only once an app
 * handling mailto is installed.
 */
package com.galtezo.otto.fugensimulator.ui.contact

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.ScreenTest

class ContactTest : ScreenTest() {

    /**
     * generateSequence stops at the first null, so this drains every intent started since the last
     * call and leaves the queue empty.
     */
    private fun startedIntents() = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun departmentsExpandAndTheirNumbersDialCopyAndMail() {
        launch()
        clickText("Info")
        clickText("Contact")
        val departments = listOf("Head office", "Application technology", "Order processing", "Sales", "Visitor address", "Accounting")
        // Before anything is expanded, the screen shows only the six department headings.
        assertEquals(departments, texts(shownFragment!!.requireView()))
        clickText("Order processing")
        assertTrue(texts().containsAll(listOf("+49 8684 908-530", "+49 8684 908-539", "orders@example.com", "Please send orders by e-mail or fax, stating your customer number.")))
        // Drains what was started so far, so single() below sees only the dial intent.
        startedIntents()

        clickText("+49 8684 908-530")
        val dial = startedIntents().single()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        assertEquals("+49 8684 908-530", dial.data!!.schemeSpecificPart)

        clickText("+49 8684 908-539")
        // The second number of the same department is copied rather than dialled.
        assertEquals("+49 8684 908-539", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertTrue(texts().contains("Copied to the clipboard"))

        // without a mail app the address does nothing; with one, it is handed to it
        clickText("orders@example.com")
        assertEquals(emptyList<Intent>(), startedIntents())
        val mailApp = ComponentName("org.example.mail", "Compose")
        // Registers a fake activity with a mailto SENDTO filter in the default category, so
        // resolving the implicit intent finds it.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        clickText("orders@example.com")
        val mail = startedIntents().single()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("orders@example.com", mail.data!!.schemeSpecificPart)
    }
}
