/*
 * Describes one downloadable file: its id, name, url, local path, size, extension, source and
 * whether the download has finished. Parceler moves it between Android components, and equality
 * between models rests on the url alone.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import org.parceler.Parcel;

@Parcel
public class DownLoadManagerModel {

    Integer id;
    String name;
    String url;
    String path;
    Integer fileSize;
    String extension;
    String source;
    /**
     * Starts false and is not set by the seven-argument constructor, so a new model counts as
     * unfinished until setComplete(true) is called.
     */
    boolean isComplete = false;

    public DownLoadManagerModel(Integer id, String name, String url, String path, Integer fileSize, String extension, String source) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.path = path;
        this.fileSize = fileSize;
        this.extension = extension;
        this.source = source;
    }

    /**
     * Used by the parcel wrapper, which builds an empty model and then assigns each field.
     */
    public DownLoadManagerModel() {
    }

    /**
     * Two models are equal when their urls match, with two null urls counting as a match. Ids,
     * paths and isComplete are ignored, so any two models with the same url are equal. Any
     * argument that is not a model falls back to reference equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof DownLoadManagerModel) {
            DownLoadManagerModel downLoadManagerModel = (DownLoadManagerModel) o;
            return this.url == null ? downLoadManagerModel.url == null : this.url.equals(downLoadManagerModel.url);
        }
        return super.equals(o);
    }

    public String getExtension() {
        return extension;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
