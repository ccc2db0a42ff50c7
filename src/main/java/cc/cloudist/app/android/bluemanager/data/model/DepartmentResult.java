package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper read by Gson. The list starts empty, not null, until a setter replaces it.
 */
public class DepartmentResult {

    /**
     * Filled from the "department_list" key. If the key is absent, the list stays the empty one
     * set here.
     */
    @SerializedName("department_list")
    private List<DepartmentResult$DepartmentItem> departmentItemList = new ArrayList<>();

    public List<DepartmentResult$DepartmentItem> getDepartmentItemList() {
        return departmentItemList;
    }

    public void setDepartmentItemList(List<DepartmentResult$DepartmentItem> departmentItemList) {
        this.departmentItemList = departmentItemList;
    }
}
