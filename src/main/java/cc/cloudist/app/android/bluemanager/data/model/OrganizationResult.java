package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 组织结构JSON
 **/
public class OrganizationResult {
    /**
     * Starts empty, so the getter is not null when organization_list is missing. An explicit null
     * or the setter can still null it.
     */
    @SerializedName("organization_list")
    private List<OrganizationResult$OrganizationList> organizationList = new ArrayList<>();

    public List<OrganizationResult$OrganizationList> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<OrganizationResult$OrganizationList> organizationList) {
        this.organizationList = organizationList;
    }
}
