package pdf.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An image of a PdfDocument (a logo, a signature, a photo), written into the file once and drawn
 * with its top left corner at x and y (from the top of the page), width by height points. It starts
 * at one point per pixel; setMaxWidth and setMaxHeight scale it down keeping its proportions.
 * type 0 stores the image as JPEG (a JPEG file is kept as it is), type 1 stores it losslessly with
 * its transparency, as for a signature drawn on a clear background.
 */
public class LogWrapper {
	public float x;
	public float y;
	public float width;
	public float height;
	private final int imageNumber;

	public LogWrapper(PdfDocument pdf, InputStream stream, int type) throws IOException {
		byte[] data = readAll(stream);
		int object;
		// Only type 0 looks for a JPEG; type 1 always decodes, so transparency is kept.
		int[] jpeg = type == 0 ? jpegSize(data) : null;
		// A JPEG is embedded byte for byte, with the size and component count found in its frame
		// header.
		if (jpeg != null) {
			object = writeJpeg(pdf, data, jpeg[0], jpeg[1], jpeg[2]);
			width = jpeg[0];
			height = jpeg[1];
		} else {
			// Anything else, or a JPEG whose frame header was not found, is decoded to a bitmap.
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (bitmap == null) {
				throw new IOException("Unreadable image");
			}
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			if (type == 0) {
				ByteArrayOutputStream encoded = new ByteArrayOutputStream();
				// Re-encoded at quality 90; any transparency is lost and the result is stored as
				// RGB.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, encoded);
				object = writeJpeg(pdf, encoded.toByteArray(), bitmap.getWidth(), bitmap.getHeight(), 3);
			} else {
				object = writePixels(pdf, bitmap);
			}
		}
		// This number names the image as /Im<number> in render.
		imageNumber = pdf.addImage(object);
	}

	public void setMaxWidth(float maxWidth) {
		if (width > maxWidth) {
			// Height is scaled with the old width first: 400 x 300 with a maximum of 200 becomes
			// 200 x 150.
			height = height * maxWidth / width;
			width = maxWidth;
		}
	}

	public void setMaxHeight(float maxHeight) {
		if (height > maxHeight) {
			width = width * maxHeight / height;
			height = maxHeight;
		}
	}

	/* draws the image and returns its right edge and its bottom */
	public float[] render(PdfContentWriter page) {
		page.writeString("q\n");
		// The cm matrix stretches the image's unit square to width by height points.
		page.writeNumber(width);
		page.writeString(" 0 0 ");
		page.writeNumber(height);
		page.writeChar(' ');
		page.writeNumber(x);
		page.writeChar(' ');
		// PDF measures y from the bottom: page 792, y 72, height 50 puts the lower edge at 670.
		page.writeNumber(page.pageHeight - y - height);
		page.writeString(" cm\n/Im");
		page.writeInt(imageNumber);
		page.writeString(" Do\nQ\n");
		return new float[] { x + width, y + height };
	}

	private static int writeJpeg(PdfDocument pdf, byte[] data, int width, int height, int components) throws IOException {
		String colorSpace = components == 1 ? "/DeviceGray" : components == 4 ? "/DeviceCMYK" : "/DeviceRGB";
		return pdf.writeStream(" /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
				+ " /ColorSpace " + colorSpace + " /BitsPerComponent 8 /Filter /DCTDecode", data, false);
	}

	private static int writePixels(PdfDocument pdf, Bitmap bitmap) throws IOException {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		byte[] rgb = new byte[pixels.length * 3];
		byte[] alpha = new byte[pixels.length];
		boolean transparent = false;
		for (int i = 0; i < pixels.length; i++) {
			int pixel = pixels[i];
			// Pixels are ARGB; the byte casts keep the low eight bits of each shift.
			rgb[3 * i] = (byte) (pixel >> 16);
			rgb[3 * i + 1] = (byte) (pixel >> 8);
			rgb[3 * i + 2] = (byte) pixel;
			alpha[i] = (byte) (pixel >>> 24);
			// A soft mask is written only when some pixel is not fully opaque.
			transparent |= (pixel >>> 24) != 0xFF;
		}
		String size = " /Width " + width + " /Height " + height + " /BitsPerComponent 8";
		String mask = "";
		if (transparent) {
			int softMask = pdf.writeStream(" /Type /XObject /Subtype /Image" + size + " /ColorSpace /DeviceGray", alpha, true);
			mask = " /SMask " + softMask + " 0 R";
		}
		return pdf.writeStream(" /Type /XObject /Subtype /Image" + size + " /ColorSpace /DeviceRGB" + mask, rgb, true);
	}

	/* width, height and colour components of a JPEG file, or null when the data is not one */
	private static int[] jpegSize(byte[] data) {
		// A JPEG starts with FF D8; shorter data or data without it goes to the bitmap path.
		if (data.length < 4 || (data[0] & 0xFF) != 0xFF || (data[1] & 0xFF) != 0xD8) {
			return null;
		}
		int at = 2;
		// The component count is read at at + 9, so that byte must lie inside the data.
		while (at + 9 < data.length) {
			if ((data[at] & 0xFF) != 0xFF) {
				return null;
			}
			int marker = data[at + 1] & 0xFF;
			// The big-endian segment length counts its own two bytes but not the marker.
			int length = ((data[at + 2] & 0xFF) << 8) | (data[at + 3] & 0xFF);
			// Start-of-frame markers C0 to CF, except C4 (tables), C8 and CC, hold the size.
			if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
				int height = ((data[at + 5] & 0xFF) << 8) | (data[at + 6] & 0xFF);
				int width = ((data[at + 7] & 0xFF) << 8) | (data[at + 8] & 0xFF);
				return new int[] { width, height, data[at + 9] & 0xFF };
			}
			// Skips the marker and its segment: a length of 16 at position 2 moves to 20.
			at += 2 + length;
		}
		return null;
	}

	private static byte[] readAll(InputStream stream) throws IOException {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[16384];
			int n;
			while ((n = stream.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			return buffer.toByteArray();
		} finally {
			// The stream is closed even when reading fails.
			stream.close();
		}
	}
}
