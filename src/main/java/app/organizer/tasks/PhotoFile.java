/*
 * Holds a photo's name and path together with its size and last-modified time, both read from the
 * file system once at construction, and orders photos by path.
 */
package app.organizer.tasks;

import java.io.File;
import java.util.Date;
import java.util.Locale;

public final class PhotoFile implements Comparable {
    public String name;
    public String path;
    public final long size;
    public final long lastModified;

    @Override
    public final int compareTo(Object obj) {
        PhotoFile item = (PhotoFile) obj;

        // Ordering is the case-sensitive String order of paths; passing anything but a PhotoFile
        // throws ClassCastException.
        return this.path.compareTo(item.path);
    }

    public PhotoFile(String name, String str) {
        this.name = name;
        this.path = str;
        File file = new File(str);

        // java.io.File reports 0 here for a missing file, and the final fields keep these values
        // even if the file later changes.
        this.size = file.length();
        long lastModified = file.lastModified();
        this.lastModified = lastModified;
        Date date = new Date(lastModified);
        // the formatted year-month is computed but not kept
        String.format(Locale.ENGLISH, "%04d-%02d", new Object[]{date.getYear(), date.getMonth() + 1});
    }
}
