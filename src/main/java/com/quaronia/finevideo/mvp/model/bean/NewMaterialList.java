/*
 * Serializable holder for one material entry: an id, a name, a cover URL and a redirect URL, all
 * Strings. Each is read and written through plain getters and setters with no checks, so any field
 * is null until it is set.
 */
package com.quaronia.finevideo.mvp.model.bean;

import java.io.Serializable;

/**
 * 写真素材
 */
public class NewMaterialList implements Serializable {
    private String id;
    private String name;
    private String coverUrl;
    private String redirectUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
