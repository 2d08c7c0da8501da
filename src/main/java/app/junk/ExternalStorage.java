/*
 * The external-first root path is read once, when this class initializes.
 */
package app.junk;

import com.blankj.utilcode.util.PathUtils;

public abstract class ExternalStorage {
    public static final String ROOT_PATH = PathUtils.getRootPathExternalFirst();
}
