/*
 * Mutable, package-visible holder for one app configuration, holding links, text fields, flags and
 * the list of image URLs. Setters write the fields and other classes in the package read them
 * directly, such as config.images and config.adsEnabled.
 */
package com.calletix.lettersimagesnew18;

import java.io.Serializable;

public class AppConfig implements Serializable{
    String url;
    String link;
    String category;
    String image;
    String thumbnail;
    String title;
    String subtitle;
    String description;
    /**
     * Boxed, so it stays null until setFeatured is called, while the primitive flags start as
     * false.
     */
    Boolean featured;
    boolean visible;
    boolean adsEnabled;
    /**
     * Held by reference, because setImages stores the caller's array as is.
     */
    String[] images;
    boolean cached;
    String author;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
