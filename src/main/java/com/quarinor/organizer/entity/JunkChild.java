package com.quarinor.organizer.entity;

import app.junk.model.AppInfo;
import app.junk.model.JunkFile;
import java.util.ArrayList;
import java.util.List;

/**
 * One row of a junk group: an app's cache folders, an APK (its path kept in mimeType), the log or
 * ad files, or a residue folder. count tells the kind of row. selected is also read as isSelected.
 */
public class JunkChild {
    public int count;
    public AppInfo owner;
    public String path;
    public String mimeType;
    public long size;
    public boolean selected;
    private long totalSize;
    private List<JunkFile> children = new ArrayList<>();

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public List<JunkFile> getChildren() {
        return children;
    }

    public void setChildren(List<JunkFile> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
