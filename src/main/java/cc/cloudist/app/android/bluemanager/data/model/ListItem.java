package cc.cloudist.app.android.bluemanager.data.model;

/**
 * One row of a sectioned list: a header or an item, with the section it belongs to and the
 * adapter position of that section's first row.
 */
public class ListItem {

    public String text;
    public boolean isHeader;
    public int sectionManager;
    public int sectionFirstPosition;

    public ListItem(String text, boolean isHeader, int sectionManager, int sectionFirstPosition) {
        this.text = text;
        this.isHeader = isHeader;
        this.sectionManager = sectionManager;
        this.sectionFirstPosition = sectionFirstPosition;
    }
}
