/*
 * Maps the reply in three levels: data holds the list of menu entries and the logreg pair. The
 * login and reg parts of that pair each carry an image address and a name. Any level missing from
 * the reply stays null, so callers must check each getter before going deeper. Only MenuInfoBean
 * has setters, which let the app build entries of its own; the other beans offer getters alone.
 */
package com.xy0.app.home.model;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * Reply of default/getAppAlert: the home quick-menu entries and the login and register entries
 * shown in their place while logged out.
 */
public class HomeMenuBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MenuInfoBean> menu_info;
        private LogRegBean logreg;

        /**
         * Null when the reply has no menu_info; the list may also be empty.
         */
        public List<MenuInfoBean> getMenu_info() {
            return menu_info;
        }

        /**
         * Null when the reply has no logreg, and its login or reg may be null as well.
         */
        public LogRegBean getLogreg() {
            return logreg;
        }

        /**
         * One menu entry: its image address, title and the menu code the click handler switches on.
         * icon is the bundled drawable of the entries the app builds itself.
         */
        public static class MenuInfoBean {
            private String img;
            private String name;
            private String menu;
            /**
             * Stays 0, the int default, unless setIcon is called.
             */
            private int icon;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMenu() {
                return menu;
            }

            public void setMenu(String menu) {
                this.menu = menu;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }
        }

        public static class LogRegBean {
            private LoginBean login;
            private RegBean reg;

            public LoginBean getLogin() {
                return login;
            }

            public RegBean getReg() {
                return reg;
            }

            public static class LoginBean {
                private String img;
                private String name;

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }

            public static class RegBean {
                private String img;
                private String name;

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
