package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DepartmentUserResult {

    /**
     * Filled from "position_list". It starts empty so a response without that key still gives a
     * non-null list.
     */
    @SerializedName("position_list")
    private List<DepartmentUserResult$PositionList> positionList = new ArrayList<>();

    public List<DepartmentUserResult$PositionList> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<DepartmentUserResult$PositionList> positionList) {
        this.positionList = positionList;
    }
}
