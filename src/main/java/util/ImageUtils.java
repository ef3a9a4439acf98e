/*
 * Helpers for image files: loading a content URI into a bitmap resized to fit 250 by 100 pixels,
 * writing a bitmap to a JPEG file, and building timestamped JPEG file names. Loading reports
 * failures as checked IOException, while saving rethrows any error without a throws clause.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import intrinsics.Preconditions;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageUtils {

    public static final Bitmap loadScaledBitmap(Uri fileUri, Context context) throws IOException {
        Preconditions.checkParameterNotNull(fileUri, "uri");

        // Opened through the content resolver in read mode; the bitmap is decoded at full size
        // before being scaled.
        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().
                openFileDescriptor(fileUri, "r");
        Preconditions.checkNotNull(parcelFileDescriptor);
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Preconditions.checkNotNullWithMessage(fileDescriptor, "parcelFileDescriptor.fileDescriptor");
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        Preconditions.checkNotNullWithMessage(image, "decodeFileDescriptor(fileDescriptor)");

        // Maximum dimensions of the scaled image
        int maxWidth = 250;
        int maxHeight = 100;

        int originalWidth = image.getWidth();
        int originalHeight = image.getHeight();
        int finalWidth = maxWidth, finalHeight = maxHeight;

        // Example: 2000x400 has ratio 5, not below 2.5, so height becomes 250/5 = 50 for 250x50;
        // 1000x1000 has ratio 1, so width becomes 100x1 = 100 for 100x100. One side is always set
        // to its maximum, so smaller images are enlarged, and the int casts truncate.
        float ratioBitmap = (float) originalWidth / (float) originalHeight;
        float ratioMax = (float) maxWidth / (float) maxHeight;

        // Keep the aspect ratio while fitting within the maximum size
        if (ratioMax > ratioBitmap) finalWidth = (int) ((float) maxHeight * ratioBitmap);
        else finalHeight = (int) ((float) maxWidth / ratioBitmap);

        image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
        Preconditions.checkNotNullWithMessage(image, "createScaledBitmap(image…Width, finalHeight, true)");

        // Close the file descriptor
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Creates the file if needed and overwrites any existing content with a quality-100 JPEG; any
     * exception, including IOException, is rethrown unchecked via rethrowUnchecked.
     */
    public static final File saveBitmap(Bitmap bitmap, File imgDirectory, String fileName) {
        try {
            Preconditions.checkParameterNotNull(fileName, "fileName");

            // Initialize a new file instance
            File file = new File(imgDirectory, fileName);

            // If file does not exists, then create it
            if (!file.exists()) file.createNewFile();

            // Make the file readable
            file.setReadable(true);

            // Prepare the output stream
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            // Compress the bitmap
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

            // Write the compressed bitmap at the destination specified by file
            fileOutputStream.flush();

            // Clean up everything
            fileOutputStream.close();
            return file;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final String createPhotoFileName() {
        // One-second resolution, so two calls in the same second return the same name and saving
        // under it replaces the earlier file.
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        Preconditions.checkNotNullWithMessage(timeStamp, "SimpleDateFormat(\"yyyy_M…HH_mm_ss\").format(Date())");
        return "JPEG_" + timeStamp + ".jpg";
    }

    public static final String createLogoFileName() {
        String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        Preconditions.checkNotNullWithMessage(timeStamp, "SimpleDateFormat(\"yyyy_M…HH_mm_ss\").format(Date())");
        return "Logo_" + timeStamp + ".jpg";
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, and T is inferred as
        // RuntimeException at the call site, so a checked exception leaves without a throws
        // clause; the RuntimeException return type lets callers write throw so the compiler treats
        // the call as ending the method.
        throw (T) thrown;
    }
}
