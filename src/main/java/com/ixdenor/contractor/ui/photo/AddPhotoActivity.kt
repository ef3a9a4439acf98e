/*
 * Lets the user attach photos to a document, given by the launching intent's documentId extra. On
 * a first start it opens either the multi-select image picker or the camera, depending on the
 * request extra. The chosen or captured images come back through onActivityResult, where each
 * image gets a file name and is passed to saveAndUploadPhoto. That method writes a photo record to
 * Firestore under the current user's attachments for the document, then queues PhotoUploadWorker
 * with the record as JSON and closes with RESULT_OK. currentPhotoUri is shared by onCreate,
 * onSaveInstanceState and the capture result, and must be set before the capture result arrives.
 */
package com.ixdenor.contractor.ui.photo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.UserSession
import app.photo.InjectableActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.ixdenor.contractor.R
import com.ixdenor.contractor.app.workers.PhotoUploadWorker
import app.dto.Photo
import util.ImageUtils
import logging.AppLogger
import app.sync.local.ListUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddPhotoActivity : InjectableActivity() {
    lateinit var currentPhotoUri: Uri
    /**
     * Comes from the documentId extra and is empty if that extra is null. It is the Firestore
     * attachments key and the Photo's documentId.
     */
    private var documentId: String = ""
    lateinit var progressView: ProgressBar
    lateinit var rootView: View


    /**
     * Any result other than RESULT_OK closes the screen as cancelled. On success, the literal
     * codes 100 and 200 match CAPTURE_IMAGE and PICK_IMAGES.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The request was successful
        if (resultCode == RESULT_OK) {
            showProgress(true)
            when (requestCode) {
                100 -> {
                    // This relies on currentPhotoUri having been set in onCreate just before the
                    // camera was launched, or restored there when the screen was recreated.
                    currentPhotoUri.also { uri ->
                        AppLogger.logInfo("currentPhotoUri: $uri")
                        // Notify the media scanner about the new photo
                        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        // The scanner broadcast gets a file uri built from the content uri's
                        // string, while saveAndUploadPhoto gets the content uri itself.
                        val f = File(currentPhotoUri.toString())
                        mediaScanIntent.data = Uri.fromFile(f)
                        sendBroadcast(mediaScanIntent)
                        saveAndUploadPhoto(
                            uri,
                            "JPEG_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Date()) + ".jpg"
                        )
                    }
                }
                200 -> {
                    // Several pictures picked at once come back as clip data, one picture as data.
                    (intent?.clipData?.let { clip -> List(clip.itemCount) { clip.getItemAt(it).uri } }
                        ?: listOfNotNull(intent?.data)).forEachIndexed { index, returnUri ->
                        //save and upload Photo
                        val scaledPhoto = ImageUtils.loadScaledBitmap(returnUri, application)
                        // Names go by the second, so each further picture of one pick gets its index.
                        val photoFileName = ImageUtils.createPhotoFileName().let { if (index == 0) it else it.replace(".jpg", "_$index.jpg") }
                        // The scaled bitmap goes into the app's private files directory and is
                        // exposed through the same FileProvider authority as camera photos.
                        val photoFile = ImageUtils.saveBitmap(scaledPhoto, filesDir, photoFileName)
                        val photoUri: Uri =
                            FileProvider.getUriForFile(this, "com.ixdenor.contractor.provider", photoFile)

                        // Each picture gets its own Firestore document and its own upload work
                        // request.
                        saveAndUploadPhoto(photoUri, photoFileName)

                    }

                }
                else -> AppLogger.logError("onActivityResult called with unknown requestCode: $requestCode")
            }

        } else {
            // A cancelled or failed pick or capture returns RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_photo)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        progressView = findViewById(R.id.add_photo_progress)

        val contentView = findViewById<View>(android.R.id.content)
        // This view anchors the messages shown through ListUtils.showMessage.
        rootView = contentView.rootView

        // A screen recreated while the camera or picker is open keeps the camera's output uri and
        // launches neither again; the result comes to the new screen.
        savedInstanceState?.getParcelable<Uri>("currentPhotoUri")?.let { currentPhotoUri = it }
        // Without a documentId extra, the screen closes as cancelled straight away.
        if (intent != null && intent.hasExtra("documentId")) {
            documentId = intent.getStringExtra("documentId") ?: ""
            // A missing request extra means picking images.
            val request = intent.getIntExtra("request", PICK_IMAGES)
            if (savedInstanceState == null) when(request) {
                PICK_IMAGES -> {
                    Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        // Filter to show only images, using the image MIME data type.
                        type = "image/*"
                        // Several picked images arrive as clip data in onActivityResult.
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

                    }.also { intent ->
                        // Verify that the intent will resolve to an activity
                        if (intent.resolveActivity(packageManager) != null) {
                            // Let the user choose one or more images.
                            startActivityForResult(intent, PICK_IMAGES)
                        }
                    }
                }
                CAPTURE_IMAGE -> {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    try {
                        // Create the File where the photo should go
                        val timeStamp = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(Date())
                        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        // createTempFile inserts a random part between prefix and suffix, so two
                        // captures in the same second get different files.
                        val photoFile = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
                        // The camera writes to this uri through EXTRA_OUTPUT, and the capture
                        // result reads it back from currentPhotoUri.
                        currentPhotoUri = FileProvider.getUriForFile(this, "com.ixdenor.contractor.provider", photoFile)
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentPhotoUri)
                        startActivityForResult(cameraIntent, CAPTURE_IMAGE)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logException(e)
                        ListUtils.showMessage(
                            this@AddPhotoActivity,
                            rootView,
                            "No camera app found"
                        )
                    }
                }
            }
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The pick path never sets the uri, so the check keeps the lateinit read from throwing.
        if (::currentPhotoUri.isInitialized) outState.putParcelable("currentPhotoUri", currentPhotoUri)
    }

    private fun saveAndUploadPhoto(uri: Uri, photoFileName: String) {
        showProgress(true)
        val photoLink = uri.toString()
        val creationDate = System.currentTimeMillis()
        var photo: Photo? = Photo("", documentId, photoLink, "", photoFileName, 0, 0, creationDate)
        // With no signed-in user the let yields null, so photo becomes null and the error branch
        // runs.
        photo = UserSession.getCurrentUserId()?.let { userId ->
            val photoRef = FirebaseFirestore.getInstance().collection("user_data")
                .document(userId)
                .collection("attachments").document(photo!!.documentId)
                .collection("photos")
                .document()
            // document() with no argument creates a new random id on the client, which becomes the
            // Photo's id before it is written.
            val id = photoRef.id
            photo.copy(id = id).also {
                // The write is started but not awaited, so the upload work is queued whether or
                // not it succeeds.
                photoRef.set(it)
            }

        }
        if (photo != null) {
            // The worker receives the whole Photo, including its Firestore id, as one JSON string
            // under the key data.
            val data = workDataOf("data" to Gson().toJson(photo))
            val sendPhotoWork: OneTimeWorkRequest = OneTimeWorkRequestBuilder<PhotoUploadWorker>()
                .setInputData(data).build()
            WorkManager.getInstance(applicationContext).enqueue(sendPhotoWork)
            showProgress(false)
            setResult(RESULT_OK)
            // The upload runs under WorkManager after this activity has finished.
            finish()
        } else {
            showProgress(false)
            val message = getString(R.string.error_saving_image)
            ListUtils.showMessage(this, rootView, message)
            AppLogger.logError("Unable to Save Image")
        }
    }



    /**
     * Shows the progress UI and hides the request form.
     */
    private fun showProgress(show: Boolean) {
        // Visibility is set at once and set again when the alpha fade over the platform's short
        // animation time ends.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        progressView.visibility = if (show) View.VISIBLE else View.GONE
        progressView.bringToFront()
        progressView.animate().setDuration(shortAnimTime.toLong()).alpha(
            if (show) 1f else 0f
        ).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progressView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        /**
         * These codes serve both as the request extra and as the startActivityForResult request
         * code.
         */
        private const val PICK_IMAGES = 200
        private const val CAPTURE_IMAGE = 100

    }
}
