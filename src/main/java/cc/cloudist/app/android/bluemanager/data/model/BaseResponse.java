/*
 * Carries a response's integer error code and non-field error text; the fields are protected so
 * subclasses can reach them directly, and the setters keep the snake_case field names.
 */
package cc.cloudist.app.android.bluemanager.data.model;

public class BaseResponse {
    protected int error_code;
    protected String non_field_errors;

    public int getErrorCode() {
        return error_code;
    }

    public String getNonFieldErrors() {
        return non_field_errors;
    }

    public void setError_code(int errorCode) {
        this.error_code = errorCode;
    }

    public void setNon_field_errors(String nonFieldErrors) {
        this.non_field_errors = nonFieldErrors;
    }
}
