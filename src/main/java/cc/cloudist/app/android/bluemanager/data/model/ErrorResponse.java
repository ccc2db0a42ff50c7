/*
 * Holds an error body that Gson maps from the JSON keys detail, email, error_code and
 * non_field_errors onto private fields, which plain getters and setters expose.
 */
package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErrorResponse {
    @SerializedName("detail")
    private String detail;

    @SerializedName("email")
    private List<String> email;

    @SerializedName("error_code")
    private Integer errorCode;

    /**
     * Starts as an empty list, so getNonFieldErrors returns a list rather than null unless the
     * setter replaces it; email and errorCode have no default and stay null when absent.
     */
    @SerializedName("non_field_errors")
    private List<String> nonFieldErrors = new ArrayList<>();

    public String getDetail() {
        return detail;
    }

    public List<String> getEmail() {
        return email;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public List<String> getNonFieldErrors() {
        return nonFieldErrors;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setNonFieldErrors(List<String> nonFieldErrors) {
        this.nonFieldErrors = nonFieldErrors;
    }
}
