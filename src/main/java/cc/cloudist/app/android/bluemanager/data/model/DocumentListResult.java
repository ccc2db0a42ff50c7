package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A folder of the network disk with the files and folders it holds.
 */
public class DocumentListResult {

    @SerializedName("name")
    private String name;
    @SerializedName("children")
    private List<Child> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Child> getChildren() {
        return children;
    }

    /**
     * A file or folder inside a folder. extension has its dot, as in ".pdf". Fields are
     * package-private so DocumentListResult$Child$$Parcelable can read and write them.
     */
    @Parcel
    public static class Child {

        @SerializedName("id")
        Integer id;
        @SerializedName("name")
        String name;
        @SerializedName("extension")
        String extension;
        @SerializedName("file_size")
        Integer fileSize;
        @SerializedName("parent")
        Parent parent;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getExtension() {
            return extension;
        }

        public Integer getFileSize() {
            return fileSize;
        }

        public Parent getParent() {
            return parent;
        }
    }

    /**
     * The folder a file or folder lies in.
     */
    @Parcel
    public static class Parent {

        @SerializedName("id")
        Integer id;
        @SerializedName("name")
        String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
