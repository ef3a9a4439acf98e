/*
 * Reads one picked device contact through the Android contacts provider and hands the result to
 * the import view model. The contact row supplies the ID, display name and has-phone flag. Further
 * queries by that ID gather valid unique emails, valid unique phone numbers, a photo URI when a
 * photo stream exists, and an address from the first postal row. On the main dispatcher, a built
 * model goes to importContact, while a null lookup posts an ERROR StatusResult whose message comes
 * from the session store.
 */
@file:JvmName("SaveContact")

package app.document.coroutines

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import logging.AppLogger
import app.model.Address
import app.model.ContactModel
import app.ui2.StatusResult
import com.ixdenor.contractor.R
import com.ixdenor.contractor.app.IxdenorApplication
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.document.viewmodels.ImportContactViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Method to save a device contact locally
 */
suspend fun saveContact(
    contactUri: Uri,
    viewModel: ImportContactViewModel
) {
    // The queries use the application context's content resolver, and the block yields device. It
    // stays null when the query returns no cursor or a cursor with no rows, and that null drives
    // the error branch below.
    val contact = with(IxdenorApplication.getAppContext()) {
        val cursor = contentResolver.query(contactUri, null, null, null, null)
        var device: ContactModel? = null

        cursor?.let {
            // moveToFirst puts the cursor on its first row, so only that contact row is read even
            // if the URI matches several.
            if (cursor.moveToFirst().not()) {
                AppLogger.logError("Cursor is blank")
            } else if (cursor.moveToFirst()) {

                // The ID stays a string for the selection arguments and is parsed with toLong for
                // the photo URIs below.
                val contactID =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val contactName =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val emails = mutableListOf<String>()
                val phoneNumbers = mutableListOf<String>()
                // Get all emails
                val emailCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Email.DATA1,
                        ContactsContract.CommonDataKinds.Email.DATA2
                    ),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactID), null
                )

                emailCursor?.let {
                    // Rows that fail the email pattern are dropped and exact repeats are skipped,
                    // so two rows holding the same address give one list entry.
                    while (it.moveToNext()) {
                        val email = emailCursor.getString(
                            emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1)
                        )

                        if (Patterns.EMAIL_ADDRESS.matcher(email).matches().not()) {
                            // Not valid email. Skip it.
                            continue
                        }

                        if (emails.contains(email).not()) {
                            emails.add(email)
                        }
                    }
                }


                // The flag is read from the main contact row; when it is zero the phone query is
                // skipped and phoneNumbers stays empty.
                val hasPhone =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                var photoUri: Uri? = null

                if (hasPhone > 0) {

                    val phoneCursor = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactID), null
                    )

                    //get phone numbers
                    phoneCursor?.let {
                        if (it.count > 0) {
                            // Read every phone number
                            while (it.moveToNext()) {
                                val phoneNumber =
                                    phoneCursor.getString(
                                        phoneCursor.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER
                                        )
                                    )

                                // Only numbers PhoneNumberUtils accepts as global are kept, and
                                // repeats are compared as exact text, so one number stored in two
                                // formats can appear twice.
                                if (PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
                                    if (phoneNumbers.contains(phoneNumber).not()) {
                                        phoneNumbers.add(phoneNumber)
                                    }

                                }
                            }
                        }
                    }

                }


                // Opening the stream only tests whether a photo exists. photoUri is built from the
                // contact URI plus the photo directory, not from the stream's contents.
                val contactPhotoBitmap =
                    ContactsContract.Contacts.openContactPhotoInputStream(
                        contentResolver,
                        ContentUris.withAppendedId(
                            ContactsContract.Contacts.CONTENT_URI,
                            contactID.toLong()
                        )
                    )

                // Only link a photo when the contact has one
                contactPhotoBitmap?.let {
                    val baseUri = ContentUris.withAppendedId(
                        ContactsContract.Contacts.CONTENT_URI,
                        contactID.toLong()
                    )
                    photoUri = Uri.withAppendedPath(baseUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
                }
                // The model is built before the address lookup so the address can be assigned to
                // it afterwards; the email and phone lists may be empty here.
                device = ContactModel(contactID, contactName, emails, phoneNumbers, photoUri)

                // Query address from contact
                val postalCursor: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + " = " + contactID,
                    null,
                    null
                )

                // Only the first postal row is read; with no postal rows the address is not set
                // here.
                if (postalCursor?.moveToFirst() == true) {
                    val pobox =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POBOX))
                    val street =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET))
                    val city =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY))
                    val state =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION))
                    val zipCode =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE))
                    val country =
                        postalCursor.getString(postalCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY))

                    // An address is attached only when the street is non-empty, so a row with a
                    // city or postcode but no street is ignored.
                    if (street.isNullOrEmpty().not()) {
                        device.address = Address(
                            street,
                            pobox,
                            city,
                            zipCode,
                            state,
                            country
                        )
                    }

                }

            }

        }

        return@with device
    }


    // Null from the lookup reports a failed import on the status LiveData instead of importing.
    // The lookup above runs on the caller's IO dispatcher; LiveData is only set on the main thread.
    withContext(Dispatchers.Main) {
        contact?.let {
            viewModel.importContact(it)
        } ?: run {
            // The failure message is resolved through the view model's session store and wrapped
            // in a Throwable for the status.
            viewModel.statusLiveData.value = StatusResult(
                DataStatus.ERROR,
                Throwable(

                    viewModel.sessionStore.getString(R.string.error_importing_contact_failed)
                )
            )
        }
    }

}
