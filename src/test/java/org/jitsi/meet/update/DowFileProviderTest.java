/*
 * Checks the FileProvider paths for the authority below. Files under the app's files directory and
 * under external storage become content URIs that read back byte for byte, while a cache-directory
 * file is refused.
 */
package org.jitsi.meet.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DowFileProviderTest {

	/**
	 * Must match the authority the provider is registered under, or getUriForFile cannot resolve
	 * its paths.
	 */
	private static final String AUTHORITY = "org.jitsi.meet.update.fileprovider";

	@Test
	public void sharesFilesUnderItsRootsAndRefusesOthers() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertReadBack(context, new File(context.getFilesDir(), "update.apk"));
		assertReadBack(context, new File(Environment.getExternalStorageDirectory(), "update.apk"));

		File outside = new File(context.getCacheDir(), "other.apk");
		outside.createNewFile();
		// The cache directory is not among the shared roots, so no URI is issued.
		assertThrows(IllegalArgumentException.class,
				() -> FileProvider.getUriForFile(context, AUTHORITY, outside));
	}

	private static void assertReadBack(Context context, File file) throws Exception {
		// The path doubles as content so each file differs; mkdirs lets the write succeed before
		// the parent exists.
		byte[] bytes = file.getPath().getBytes(StandardCharsets.UTF_8);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(bytes);
		}
		Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
	}
}
