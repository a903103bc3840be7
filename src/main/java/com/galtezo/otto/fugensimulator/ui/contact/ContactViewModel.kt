/*
 * Builds the contact screen as a two-level list of six department entries, all added to items at
 * construction. Each entry holds rows for whichever of phone, fax, mail and description it has.
 * Each contact row carries a click lambda that calls handleContactAction with its value and
 * department. A phone tap tracks an event and opens the dialer. A fax tap copies the number and
 * shows a success snackbar. A mail tap tracks an event and opens a mail app when one resolves.
 * state always hands back the same FragmentConfig.
 */
package com.galtezo.otto.fugensimulator.ui.contact

import app.ui.stringProvider
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.FragmentConfig
import com.galtezo.otto.fugensimulator.base.ui.OttoFragmentViewModel
import com.galtezo.otto.fugensimulator.base.ui.OttoItemViewModel
import com.galtezo.otto.fugensimulator.ui.recommendation.StdTextIconItemViewModel
import core.AppContextProvider
import events.BasketFooterBinding
import events.SnackbarEvent
import com.google.android.material.snackbar.Snackbar
import events.SnackbarType
import image.pager.ItemAdapter
import net.wsolution.ottochemie.R
import tracking.EventType

class ContactViewModel : OttoFragmentViewModel() {
    /**
     * Adapter the screen binds to; this class fills it once from init and never changes it
     * afterwards.
     */
    val items = ItemAdapter<OttoItemViewModel>()
    /**
     * The title is read once when the view model is built.
     */
    private var contactInfo = FragmentConfig(stringProvider.getString(R.string.info_contact_item_title))

    /**
     * Must stay below the items declaration: Kotlin runs property initializers and init blocks top
     * to bottom, so moving it up would call addItems on an uninitialized adapter.
     */
    init {
        items.addItems(createItems())
    }

    override val state: FragmentConfig get() {
        return contactInfo
    }

    /**
     * Each department passes true as the third argument and its contact rows as items. The last
     * createContactItems argument repeats the department title, which becomes the tracked
     * department. Nulls drop rows: only assignment gets a fax row, physical address has no mail
     * row, and application technology has no description.
     */
    private fun createItems(): List<OttoItemViewModel> {
        return listOf(
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.office_head), R.drawable.ic_head_office, true, items = createContactItems(
                    stringProvider.getString(R.string.office_head_phone),
                    null,
                    stringProvider.getString(R.string.office_head_mail),
                    stringProvider.getString(R.string.info_description_text),
                    stringProvider.getString(R.string.office_head)
                )
            ),
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.application_technology),
                R.drawable.ic_seal_grey, true, items = createContactItems(
                    stringProvider.getString(R.string.application_technology_phone),
                    null,
                    stringProvider.getString(R.string.application_technology_email),
                    null,
                    stringProvider.getString(R.string.application_technology)
                )
            ),
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.assignment),
                R.drawable.ic_assignment,
                true, items = createContactItems(
                    stringProvider.getString(R.string.assignment_phone),
                    stringProvider.getString(R.string.assignment_fax),
                    stringProvider.getString(R.string.assignment_email),
                    stringProvider.getString(R.string.assignment_info_description),
                    stringProvider.getString(R.string.assignment)
                )
            ),
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.sales),
                R.drawable.ic_sales, true, items = createContactItems(
                    stringProvider.getString(R.string.sales_phone),
                    null,
                    stringProvider.getString(R.string.sales_email),
                    stringProvider.getString(R.string.general_info_description),
                    stringProvider.getString(R.string.sales)
                )
            ),
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.physical_address),
                R.drawable.ic_physical_address, true, items = createContactItems(
                    stringProvider.getString(R.string.physical_address_phone),
                    null,
                    null,
                    stringProvider.getString(R.string.general_info_description),
                    stringProvider.getString(R.string.physical_address)
                )
            ),
            StdTextIconItemViewModel(
                stringProvider.getString(R.string.accounting),
                R.drawable.ic_impressum,
                true, items = createContactItems(
                    stringProvider.getString(R.string.accounting_phone),
                    null,
                    stringProvider.getString(R.string.accounting_email),
                    stringProvider.getString(R.string.general_info_description),
                    stringProvider.getString(R.string.accounting)
                )
            )
        )
    }

    /**
     * Any action that is neither CALL nor FAX falls to the mail branch. Call and mail taps both
     * track an event with tracker copied to carry the department; fax taps are not tracked.
     */
    private fun handleContactAction(contactAction: ContactAction, dataString: String, department: String) {
        if (contactAction == ContactAction.CALL) {
            val searchParams = tracker.copy(department = department)
            tracker.trackEvent(EventType.CLICK_PHONE, searchParams)

            // ACTION_DIAL only fills the number into the dialer and leaves the user to place the
            // call, so no call permission is required.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.fromParts("tel", dataString, null)
            navigateToIntent(BasketFooterBinding(callIntent))
        } else if (contactAction == ContactAction.FAX) {
            // The fax number is not dialed; the tap copies it as plain text labelled fax instead.
            val clipboard: ClipboardManager = AppContextProvider.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("fax", dataString)
            clipboard.setPrimaryClip(clip)
            // Confirms the copy with a short success snackbar showing the copied message and a
            // checkmark.
            showSnackBar(
                SnackbarEvent(
                    SnackbarType.SUCCESS,
                    stringProvider.getString(R.string.snackbar_message_copied),
                    R.drawable.ic_checkmark, Snackbar.LENGTH_SHORT, true
                )
            )
        } else {
            val searchParams = tracker.copy(department = department)
            tracker.trackEvent(EventType.CLICK_MAIL, searchParams)

            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                type = "text/plain"
                data = Uri.fromParts("mailto", dataString, null)
            }
            // The event is tracked before this check, so on a device with no mail app the tap is
            // still counted but opens nothing.
            if (emailIntent.resolveActivity(AppContextProvider.get().packageManager) != null) {
                navigateToIntent(BasketFooterBinding(emailIntent))
            }
        }
    }

    /**
     * Rows come out in the fixed order phone, fax, mail, description, and a null argument skips
     * its row. Each lambda captures the value and department for a later tap. Example: physical
     * address passes a phone, null, null and a description, giving two rows, phone then
     * description.
     */
    private fun createContactItems(phone: String?, fax: String?, mail: String?, info: String?, department: String): List<OttoItemViewModel> {
        val items = ArrayList<OttoItemViewModel>()

        if (phone != null) {
            items.add(
                StdTextIconItemViewModel(phone, R.drawable.ic_circle_phone, false, {
                    handleContactAction(ContactAction.CALL, phone, department)
                })
            )
        }
        if (fax != null) {
            items.add(
                StdTextIconItemViewModel(fax, R.drawable.ic_circle_fax, false, {
                    handleContactAction(ContactAction.FAX, fax, department)
                })
            )
        }
        if (mail != null) {
            items.add(StdTextIconItemViewModel(mail, R.drawable.ic_circle_mail, false, {
                handleContactAction(
                    ContactAction.EMAIL, mail, department
                )
            }))
        }
        // Unlike the other fields, the description is also skipped when blank, so a string of
        // spaces adds no row, while an empty phone or mail still makes one.
        if (info != null && !info.isBlank()) {
            items.add(DescriptionTextItemViewModel(info))
        }

        return items
    }

    enum class ContactAction {
        CALL, FAX, EMAIL
    }

    companion object
}
