/*
 * Models an app configuration response whose single ConfigData holds per-platform download links,
 * mobile settings, chat settings, an api list and assorted flags and strings. Nested static
 * classes mirror the nested objects. DownloadLinks uses SerializedName so Gson can map hyphenated
 * keys such as android-link onto Java fields. Nothing validates values: booleans read false, ints
 * 0 and objects null until set.
 */
package com.xy0.app.home.model;

import com.google.gson.annotations.SerializedName;
import com.xy.libcommon.base.model.BaseBean;
import com.app.main.model.ConfigModel;

import java.util.List;

public class ConfigBean extends BaseBean {

    private ConfigData data;

    public ConfigData getData() {
        return data;
    }

    public void setData(ConfigData data) {
        this.data = data;
    }

    public static class ConfigData {

        private DownloadLinks download;
        /**
         * avatar, logo and pankou share one declaration but each has its own getter and setter
         * further down.
         */
        private String avatar, logo, pankou;
        private MobileConfig mobile;
        private String agent_url;
        private String site_img;
        /**
         * The getter hands back this same list reference, so a caller that changes the list
         * changes the value stored here.
         */
        private List<String> api;
        /**
         * Only a getter is declared, so this value can be filled only by field-level population
         * such as Gson's reflective parsing.
         */
        private String rebate_mode;
        /**
         * These booleans default to false, so an unset flag reads as off.
         */
        private boolean index;
        private boolean isX;
        private boolean brokerage;
        /**
         * The accessor is isIs_transfer, built by putting the is prefix before the full field
         * name.
         */
        private boolean is_transfer;
        private String title;
        /**
         * Null when unset; getChat() then returns null, and callers must check it before calling
         * isEnabled() or getWsAddress().
         */
        private ChatConfig chat;

        public String getBalance_status() {
            return balance_status;
        }

        public void setBalance_status(String balance_status) {
            this.balance_status = balance_status;
        }

        /**
         * balance_status is declared after its accessors; the order of fields in the class has no
         * effect on how they are read or written.
         */
        private String balance_status;

        public String getThird_mobile_image_cdn() {
            return third_mobile_image_cdn;
        }

        public void setThird_mobile_image_cdn(String third_mobile_image_cdn) {
            this.third_mobile_image_cdn = third_mobile_image_cdn;
        }

        private String third_mobile_image_cdn;
        public boolean isIs_transfer() {
            return is_transfer;
        }

        public void setIs_transfer(boolean is_transfer) {
            this.is_transfer = is_transfer;
        }

        public String getPankou() {
            return pankou;
        }

        public void setPankou(String pankou) {
            this.pankou = pankou;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isBrokerage() {
            return brokerage;
        }

        public void setBrokerage(boolean brokerage) {
            this.brokerage = brokerage;
        }

        public ChatConfig getChat() {
            return chat;
        }

        public void setChat(ChatConfig chat) {
            this.chat = chat;
        }

        public boolean isIndex() {
            return index;
        }

        public void setIndex(boolean index) {
            this.index = index;
        }

        /**
         * The accessors are isIsX and setIsX, while a field-name-based parser such as Gson matches
         * the key isX.
         */
        public boolean isIsX() {
            return isX;
        }

        public void setIsX(boolean isX) {
            this.isX = isX;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public DownloadLinks getDownload() {
            return download;
        }

        public void setDownload(DownloadLinks download) {
            this.download = download;
        }

        public MobileConfig getMobile() {
            return mobile;
        }

        public void setMobile(MobileConfig mobile) {
            this.mobile = mobile;
        }

        public String getAgent_url() {
            return agent_url;
        }

        public void setAgent_url(String agent_url) {
            this.agent_url = agent_url;
        }

        public String getSite_img() {
            return site_img;
        }

        public void setSite_img(String site_img) {
            this.site_img = site_img;
        }

        /**
         * Returns the stored list itself, not a copy, and null if no list was set.
         */
        public List<String> getApi() {
            return api;
        }

        public void setApi(List<String> api) {
            this.api = api;
        }

        public String getRebate_mode() {
            return rebate_mode;
        }

        /**
         * Maps the four hyphenated JSON keys, which are not legal Java identifiers, onto fields
         * through SerializedName. Renaming a Java field keeps the mapping, but changing an
         * annotation value changes which key is read.
         */
        public static class DownloadLinks {
            @SerializedName("android-link")
            private String androidlink;
            @SerializedName("android-img")
            private String androidimg;
            @SerializedName("ios-link")
            private String ioslink;
            @SerializedName("ios-img")
            private String iosimg;

            public String getAndroidlink() {
                return androidlink;
            }

            public void setAndroidlink(String androidlink) {
                this.androidlink = androidlink;
            }

            public String getAndroidimg() {
                return androidimg;
            }

            public void setAndroidimg(String androidimg) {
                this.androidimg = androidimg;
            }

            public String getIoslink() {
                return ioslink;
            }

            public void setIoslink(String ioslink) {
                this.ioslink = ioslink;
            }

            public String getIosimg() {
                return iosimg;
            }

            public void setIosimg(String iosimg) {
                this.iosimg = iosimg;
            }
        }

        /**
         * Groups the mobile settings: two video strings, a home list, a third-party link object
         * and an int theme that reads 0 until set.
         */
        public static class MobileConfig {

            private String company_video;
            private String agent_video;
            /**
             * Declared as List<Object>, so Gson fills its elements with generic values such as
             * maps, strings or doubles rather than typed beans.
             */
            private List<Object> home_list;
            /**
             * Reuses the AppThirdLink type nested in ConfigModel, so this config and ConfigModel
             * share one shape for that object.
             */
            private ConfigModel.Data.Mobile.AppThirdLink app_thirdLink;
            private int theme;

            /**
             * The accessor names drop the app_ prefix, but a field-name-based parser still matches
             * the key app_thirdLink.
             */
            public ConfigModel.Data.Mobile.AppThirdLink getThirdLink() {
                return app_thirdLink;
            }

            public void setThirdLink(ConfigModel.Data.Mobile.AppThirdLink app_thirdLink) {
                this.app_thirdLink = app_thirdLink;
            }

            public String getAgent_video() {
                return agent_video;
            }

            public void setAgent_video(String agent_video) {
                this.agent_video = agent_video;
            }

            public int getTheme() {
                return theme;
            }

            public void setTheme(int theme) {
                this.theme = theme;
            }

            public String getCompany_video() {
                return company_video;
            }

            public void setCompany_video(String company_video) {
                this.company_video = company_video;
            }

            public List<Object> getHome_list() {
                return home_list;
            }

            public void setHome_list(List<Object> home_list) {
                this.home_list = home_list;
            }


        }

        /**
         * Holds chat settings: enabled reads false and wsAddress reads null until set.
         */
        public static class ChatConfig {
            private boolean enabled;
            private String wsAddress;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getWsAddress() {
                return wsAddress;
            }

            public void setWsAddress(String wsAddress) {
                this.wsAddress = wsAddress;
            }
        }
    }

}
