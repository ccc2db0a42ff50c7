package cc.cloudist.app.android.bluemanager.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FileTypeResolver {
    public static final String TYPE_FOLDER = "type_folder";
    public static final String TYPE_DOCUMENT = "type_document";
    public static final String TYPE_IMAGE = "type_image";
    public static final String TYPE_AUDIO = "type_audio";
    public static final String TYPE_VIDEO = "type_video";
    public static final String TYPE_OTHER = "type_other";

    /**
     * Entries carry the leading dot because resolveType compares the whole extension string, so
     * "pdf" without a dot ends as TYPE_OTHER.
     */
    private static final Set<String> DOCUMENTS = new HashSet<>(Arrays.asList(".doc", ".docx", ".xls",
            ".xlsx", ".ppt", ".pptx", ".pdf", ".txt", ".rtf", ".csv", ".wps", ".et", ".dps", ".md",
            ".htm", ".html", ".xml"));
    private static final Set<String> IMAGES = new HashSet<>(Arrays.asList(".jpg", ".jpeg", ".png",
            ".gif", ".bmp", ".webp"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList(".mp3", ".wav", ".amr",
            ".aac", ".m4a", ".ogg", ".flac", ".wma", ".mid"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList(".mp4", ".3gp", ".avi",
            ".mkv", ".mov", ".wmv", ".flv", ".rm", ".rmvb", ".mpg", ".mpeg"));

    /**
     * Kind of a file from its extension written with the dot (".pdf"). A missing extension (null or
     * "") marks a folder. Never returns null.
     */
    public static String resolveType(String extension) {
        if (extension == null || extension.isEmpty()) {
            return TYPE_FOLDER;
        }
        // Locale.US keeps case folding the same on every device locale, for example under Turkish
        // rules for "I"; ".PDF" becomes ".pdf" and resolves to TYPE_DOCUMENT.
        String ext = extension.toLowerCase(Locale.US);
        if (DOCUMENTS.contains(ext)) {
            return TYPE_DOCUMENT;
        }
        if (IMAGES.contains(ext)) {
            return TYPE_IMAGE;
        }
        if (AUDIO.contains(ext)) {
            return TYPE_AUDIO;
        }
        if (VIDEO.contains(ext)) {
            return TYPE_VIDEO;
        }
        return TYPE_OTHER;
    }

    /** MIME type of the file from its extension; the wildcard type when unknown. */
    public static String getMimeType(File file) {
        String name = file.getName();
        // lastIndexOf picks only the final extension, so "report.tar.gz" gives "gz". A name with
        // no dot leaves type null and yields the wildcard.
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            // MimeTypeMap keys are lower case and have no dot, so the dot is skipped and the text
            // lower-cased: "Photo.JPG" queries "jpg".
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
        }
        return type != null ? type : "*/*";
    }

    /**
     * File path of a picked content:// or file:// Uri, or null when it cannot be told.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // For a file Uri the path part already is the file path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = null;
            try {
                // Only the DATA column is requested; a null cursor, an empty result or a missing
                // column each end in null.
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return column >= 0 ? cursor.getString(column) : null;
                }
            } finally {
                // Runs in the finally, so the cursor is closed on the early return as well as when
                // query or getString throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Reached for any other scheme, and for content Uris whose query finds no row.
        return null;
    }
}
