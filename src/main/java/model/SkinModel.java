package model;

import java.io.Serializable;

/**
 * One skin of the catalogue, as the skins server lists it.
 */
public class SkinModel implements Serializable {

    private final int id;
    private final String name;
    private final String thumbnail;
    private final String bundle;
    private final String downloads;
    private final String likes;
    private final String views;
    private final String type;

    public SkinModel(int id, String name, String thumbnail, String bundle, String downloads, String likes, String views, String type) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.bundle = bundle;
        this.downloads = downloads;
        this.likes = likes;
        this.views = views;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBundle() {
        return bundle;
    }

    public String getLikes() {
        return likes;
    }

    public String getViews() {
        return views;
    }

    public String getType() {
        return type;
    }
}
