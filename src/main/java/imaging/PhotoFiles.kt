package imaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import util.ImageUtils
import java.io.File

// The photo helpers AddPhotoActivity calls, under the names it uses; the work is done by
// util.ImageUtils.

/** The picked image, scaled down to fit 250 by 100 pixels. */
fun getScaledDownBitmap(uri: Uri, context: Context): Bitmap = ImageUtils.loadScaledBitmap(uri, context)

/** A new photo file name from the current time, e.g. JPEG_2024_03_05_14_30_00.jpg. */
fun getPhotoFileName(): String = ImageUtils.createPhotoFileName()

/** Writes the bitmap as a JPEG file of that name in the directory and returns the file. */
fun getPhotoFile(bitmap: Bitmap, directory: File, fileName: String): File =
    ImageUtils.saveBitmap(bitmap, directory, fileName)
