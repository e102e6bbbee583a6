package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One folder of local pictures: its name, the picture shown as its cover and its files.
 */
public class LocalFolder implements Serializable {

    private String name;
    private String cover;
    /**
     * Starts empty and is never null. The getter returns this same list, so callers add files to
     * it directly.
     */
    private ArrayList<LocalFile> localFiles = new ArrayList<>();

    /**
     * The name has no setter and is fixed here.
     */
    public LocalFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public ArrayList<LocalFile> getLocalFiles() {
        return localFiles;
    }

    @Override
    public String toString() {
        // A folder "Camera" holding 12 files prints as "Camera (12)".
        return name + " (" + localFiles.size() + ")";
    }
}
