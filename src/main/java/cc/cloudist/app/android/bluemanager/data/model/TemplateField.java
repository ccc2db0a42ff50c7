package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

public class TemplateField {

  /**
   * These six constants are the field_type strings this class names. Comparing as
   * FIELD_TYPE_INPUT.equals(fieldType) avoids a NullPointerException when fieldType is null.
   */
  public static final String FIELD_TYPE_INPUT = "input";
  public static final String FIELD_TYPE_MULTI_INPUT = "multi_input";
  public static final String FIELD_TYPE_RICHTEXT = "richtext";
  public static final String FIELD_TYPE_SELECT = "select";
  public static final String FIELD_TYPE_CHECKBOX = "checkbox";
  public static final String FIELD_TYPE_FILE = "file";

    /**
     * field 别名
     * 
     */
    @SerializedName("codename")
    public Object codename;
    @SerializedName("constraints")
    public String constraints;
    @SerializedName("description")
    public String description;
    /**
     * Stored exactly as received. A value outside the six constants is kept and not rejected.
     */
    @SerializedName("field_type")
    public String fieldType;
    @SerializedName("id")
    public Integer id;
    /**
     * null is distinct from false. Unboxing a null value throws.
     */
    @SerializedName("is_indexable")
    public Boolean isIndexable;
    @SerializedName("is_required")
    public Boolean isRequired;
    @SerializedName("name")
    public String name;
    @SerializedName("node")
    public Integer node;
    @SerializedName("template_form")
    public Integer templateForm;

    /**
     * 
     * @return
     *     The codename
     */
    public Object getCodename() {
        // Holds whatever Gson built for an Object field: a String, a Double for any JSON number,
        // or a list or map.
        return codename;
    }

    /**
     * 
     * @return
     *     The constraints
     */
    public String getConstraints() {
        return constraints;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 上传文件：file
       选择框：select
       多选框：checkbox
       文本框：input
       多行文本框：multi_input
       富文本区域：richtext 
     * @return
     *     The fieldType
     */
    public String getFieldType() {
        // Returns the raw string, so callers must match it against the FIELD_TYPE constants
        // themselves.
        return fieldType;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @return
     *     The isIndexable
     */
    public Boolean getIsIndexable() {
        return isIndexable;
    }

    /**
     * 
     * @return
     *     The isRequired
     */
    public Boolean getIsRequired() {
        // May be null when the key was absent. Check for null before unboxing.
        return isRequired;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The node
     */
    public Integer getNode() {
        return node;
    }

    /**
     * 
     * @return
     *     The templateForm
     */
    public Integer getTemplateForm() {
        return templateForm;
    }

    /**
     * field 别名
     * 
     * @param codename
     *     The codename
     */
    public void setCodename(Object codename) {
        this.codename = codename;
    }

    /**
     * 
     * @param constraints
     *     The constraints
     */
    public void setConstraints(String constraints) {
        this.constraints = constraints;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 上传文件：file
       选择框：select
       多选框：checkbox
       文本框：input
       多行文本框：multi_input
       富文本区域：richtext 
     * @param fieldType
     *     The field_type
     */
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @param isIndexable
     *     The is_indexable
     */
    public void setIsIndexable(Boolean isIndexable) {
        this.isIndexable = isIndexable;
    }

    /**
     * 
     * @param isRequired
     *     The is_required
     */
    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param node
     *     The node
     */
    public void setNode(Integer node) {
        this.node = node;
    }

    /**
     * 
     * @param templateForm
     *     The templateForm
     */
    public void setTemplateForm(Integer templateForm) {
        this.templateForm = templateForm;
    }

}
