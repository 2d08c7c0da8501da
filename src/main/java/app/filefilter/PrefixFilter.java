/*
 * Accepts a file name only when it starts with the stored prefix, ignoring the directory; a null
 * name or prefix throws.
 */
package app.filefilter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(
        String prefix
    ) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(
        File dir,
        String name
    ) {
        return name.startsWith(
                prefix
        );
    }
}
