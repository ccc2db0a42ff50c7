/*
 * Holds one selectable workflow template entry. It stores a display name, a type id, a locked flag
 * fixed at construction, a mutable selected flag and the adapter that owns the entry.
 */
package cc.cloudist.app.android.bluemanager.view.adapter;

public class WorkflowTemplateItem {

    /**
     * Marked transient so that serialization skips the adapter reference.
     */
    final transient SelectWorkflowTemplateAdapter owningAdapter;

    private String name;
    private int typeId;
    private boolean locked=false;
    boolean selected=false;

    public WorkflowTemplateItem(SelectWorkflowTemplateAdapter owningAdapter, String name, int typeId)
    {
        this.owningAdapter =owningAdapter;
        this.name=name;
        this.typeId=typeId;
    }

    public WorkflowTemplateItem(SelectWorkflowTemplateAdapter owningAdapter, String name, int typeId, boolean locked)
    {
        this.owningAdapter=owningAdapter;
        this.name=name;
        this.typeId=typeId;
        this.locked=locked;
    }

    public String getName()
    {
        return name;
    }

    public void setSelected(boolean f)
    {
        selected=f;
    }

    public int getTypeId()
    {
        return typeId;
    }

    public boolean isLocked()
    {
        return locked;
    }

    @Override
    public boolean equals(Object o) {

        // o must be a WorkflowTemplateItem, or the cast throws. Example: two unlocked items with
        // typeId 5 are equal, but a locked item is not even equal to itself.
        return typeId == ((WorkflowTemplateItem)o).getTypeId() && !locked ;
    }

    @Override
    public String toString() {
        return name;
    }

}
