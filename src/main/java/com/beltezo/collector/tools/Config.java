/*
 * Mutable holder for package name, product version and platform; each setter returns the same
 * instance so calls chain, and every field stays null until set.
 */
package com.beltezo.collector.tools;

public class Config {
    private String packageName;
    private String productVersion;
    private String platform;


    public String getPackageName() {
        return packageName;
    }

    public Config setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public Config setProductVersion(String productVersion) {
        this.productVersion = productVersion;
        return this;
    }

    public String getPlatform() {
        return platform;
    }

    public Config setPlatform(String platform) {
        this.platform = platform;
        return this;
    }
}
