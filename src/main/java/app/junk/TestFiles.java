/*
 * Fixes a test file path under the app's internal files directory and a MediaStore column
 * projection. copyTestFileIfMissing fills that path from the bundled "test" asset.
 */
package app.junk;

import android.provider.MediaStore;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;

public abstract class TestFiles {
    public static final String TEST_FILE_PATH = gnu.trove.list.array.if__2.return__3(PathUtils.getInternalAppFilesPath(), "/TestBug2");

    /**
     * Columns for a MediaStore files query: id, data path, MIME type, size and title.
     */
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE,
    };

    public static void copyTestFileIfMissing(){
        // Check then copy: an existing file is never overwritten, and the copy's result is
        // ignored.
        if (!FileUtils.isFileExists(TEST_FILE_PATH)){
            ResourceUtils.copyFileFromAssets("test", TEST_FILE_PATH);
        }
    }

}
