/*
 * Holds one process-wide ConfigBean behind a lazily created singleton. InstanceHolder is loaded
 * only on the first getInstance call, and the JVM initializes it once. The bean stays null until
 * setBean is called, and its field has no synchronization.
 */
package com.app.util;

import com.xy0.app.home.model.ConfigBean;

public class ConfigManager {
    public static ConfigManager getInstance() {
        return ConfigManager.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        static final ConfigManager instance = new ConfigManager();

    }

    private ConfigBean bean;

    public ConfigBean getBean() {
        return bean;
    }

    public void setBean(ConfigBean bean) {
        this.bean = bean;
    }
}
