/*
 * Read-only view of a file entry: id, path, size, modification time and an untyped map of extras.
 */
package app.adapter3;

import java.util.Map;

public interface FileGroupInfo {

	public Map getExtras();

	public long getId();

	public long getModified();

	public String getPath();

	public long getSize();

}
