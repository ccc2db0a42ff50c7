package cc.cloudist.app.android.bluemanager.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's company record. Every field is boxed or a reference, so any key
 * missing from the JSON leaves it null. Null-check before unboxing: int p = getPort1() throws when
 * port1 is absent.
 */
public class CompanyBaseUrlResult {
    /**
     * Dates are kept as the raw JSON strings, and nothing here parses or validates them.
     */
    @SerializedName("buy_date")
    private String buyDate;
    @SerializedName("config_file")
    private String configFile;
    @SerializedName("deploy_type")
    private String deployType;
    @SerializedName("domain_name")
    private String domainName;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("id")
    private Integer id;
    /**
     * Stored and returned as plain text, with no checks applied in this class.
     */
    @SerializedName("license_key")
    private String licenseKey;
    @SerializedName("magic_code")
    private String magicCode;
    @SerializedName("name")
    private String name;
    /**
     * Integer, so a JSON value with a fraction such as 8080.5 fails deserialization. No port range
     * is checked here.
     */
    @SerializedName("port1")
    private Integer port1;
    /**
     * Unlike port1 this is Object, so a numeric port arrives as a Double: 8443 becomes 8443.0.
     * Cast via Number rather than Integer.
     */
    @SerializedName("port2")
    private Object port2;
    /**
     * Nested object deserialized into the inner Product class. It is null when the key is absent
     * or null.
     */
    @SerializedName("product")
    private Product product;
    /**
     * Must be a whole number in the JSON, as with port1, so a price like 99.9 fails parsing.
     */
    @SerializedName("real_price")
    private Integer realPrice;
    @SerializedName("wan_ip")
    private String wanIp;

    /**
     * @return The buyDate
     */
    public String getBuyDate() {
        return buyDate;
    }

    /**
     * @param buyDate The buy_date
     */
    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    /**
     * @return The configFile
     */
    public String getConfigFile() {
        return configFile;
    }

    /**
     * @param configFile The config_file
     */
    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    /**
     * @return The deployType
     */
    public String getDeployType() {
        return deployType;
    }

    /**
     * @param deployType The deploy_type
     */
    public void setDeployType(String deployType) {
        this.deployType = deployType;
    }

    /**
     * @return The domainName
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * @param domainName The domain_name
     */
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    /**
     * @return The expireDate
     */
    public String getExpireDate() {
        return expireDate;
    }

    /**
     * @param expireDate The expire_date
     */
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The licenseKey
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    /**
     * @param licenseKey The license_key
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    /**
     * @return The magicCode
     */
    public String getMagicCode() {
        return magicCode;
    }

    /**
     * @param magicCode The magic_code
     */
    public void setMagicCode(String magicCode) {
        this.magicCode = magicCode;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The port1
     */
    public Integer getPort1() {
        return port1;
    }

    /**
     * @param port1 The port1
     */
    public void setPort1(Integer port1) {
        this.port1 = port1;
    }

    /**
     * @return The port2
     */
    public Object getPort2() {
        // Returns the raw deserialized value, so check instanceof Number before using it.
        return port2;
    }

    /**
     * @param port2 The port2
     */
    public void setPort2(Object port2) {
        this.port2 = port2;
    }

    /**
     * @return The product
     */
    public Product getProduct() {
        // May be null, so check it before reading product fields.
        return product;
    }

    /**
     * @param product The product
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * @return The realPrice
     */
    public Integer getRealPrice() {
        return realPrice;
    }

    /**
     * @param realPrice The real_price
     */
    public void setRealPrice(Integer realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * @return The wanIp
     */
    public String getWanIp() {
        return wanIp;
    }

    /**
     * @param wanIp The wan_ip
     */
    public void setWanIp(String wanIp) {
        this.wanIp = wanIp;
    }


    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in
     * result.new Product(). All fields are boxed and stay null when their keys are absent.
     */
    public class Product {

        /**
         * These flags are boxed and null when the key is absent, so if (getCanUpgrade()) throws
         * then.
         */
        @SerializedName("can_upgrade")
        private Boolean canUpgrade;
        @SerializedName("customize")
        private Boolean customize;
        @SerializedName("edition")
        private String edition;
        /**
         * Whole numbers only, as with realPrice. Price and favourablePrice are separate values,
         * and neither is derived from the other here.
         */
        @SerializedName("favourable_price")
        private Integer favourablePrice;
        @SerializedName("file_capacity")
        private Integer fileCapacity;
        @SerializedName("id")
        private Integer id;
        @SerializedName("max_template")
        private Integer maxTemplate;
        @SerializedName("max_user")
        private Integer maxUser;
        @SerializedName("price")
        private Integer price;
        @SerializedName("server_spec")
        private Integer serverSpec;
        @SerializedName("support")
        private Boolean support;

        /**
         * @return The canUpgrade
         */
        public Boolean getCanUpgrade() {
            return canUpgrade;
        }

        /**
         * @param canUpgrade The can_upgrade
         */
        public void setCanUpgrade(Boolean canUpgrade) {
            this.canUpgrade = canUpgrade;
        }

        /**
         * @return The customize
         */
        public Boolean getCustomize() {
            return customize;
        }

        /**
         * @param customize The customize
         */
        public void setCustomize(Boolean customize) {
            this.customize = customize;
        }

        /**
         * @return The edition
         */
        public String getEdition() {
            return edition;
        }

        /**
         * @param edition The edition
         */
        public void setEdition(String edition) {
            this.edition = edition;
        }

        /**
         * @return The favourablePrice
         */
        public Integer getFavourablePrice() {
            return favourablePrice;
        }

        /**
         * @param favourablePrice The favourable_price
         */
        public void setFavourablePrice(Integer favourablePrice) {
            this.favourablePrice = favourablePrice;
        }

        /**
         * @return The fileCapacity
         */
        public Integer getFileCapacity() {
            return fileCapacity;
        }

        /**
         * @param fileCapacity The file_capacity
         */
        public void setFileCapacity(Integer fileCapacity) {
            this.fileCapacity = fileCapacity;
        }

        /**
         * @return The id
         */
        public Integer getId() {
            return id;
        }

        /**
         * @param id The id
         */
        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * @return The maxTemplate
         */
        public Integer getMaxTemplate() {
            return maxTemplate;
        }

        /**
         * @param maxTemplate The max_template
         */
        public void setMaxTemplate(Integer maxTemplate) {
            this.maxTemplate = maxTemplate;
        }

        /**
         * @return The maxUser
         */
        public Integer getMaxUser() {
            return maxUser;
        }

        /**
         * @param maxUser The max_user
         */
        public void setMaxUser(Integer maxUser) {
            this.maxUser = maxUser;
        }

        /**
         * @return The price
         */
        public Integer getPrice() {
            return price;
        }

        /**
         * @param price The price
         */
        public void setPrice(Integer price) {
            this.price = price;
        }

        /**
         * @return The serverSpec
         */
        public Integer getServerSpec() {
            return serverSpec;
        }

        /**
         * @param serverSpec The server_spec
         */
        public void setServerSpec(Integer serverSpec) {
            this.serverSpec = serverSpec;
        }

        /**
         * @return The support
         */
        public Boolean getSupport() {
            return support;
        }

        /**
         * @param support The support
         */
        public void setSupport(Boolean support) {
            this.support = support;
        }

    }

}
