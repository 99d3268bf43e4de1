/*
 * Holds the emoji package reply as nested beans: DataBean gives the base address and the list of
 * packages, each ListBeanX groups its emojis in an ordered map, and each ListBean names the two
 * pictures of one emoji. Only ListBean is Parcelable, so a single emoji can be written to a Parcel
 * without its package.
 */
package com.app.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reply of the custom emoji packages request.
 */
public class EmojiPackageBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String emojiAddress;
        private List<ListBeanX> list;

        public String getEmojiAddress() {
            return emojiAddress;
        }

        public void setEmojiAddress(String emojiAddress) {
            this.emojiAddress = emojiAddress;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One custom emoji package: its emojis keyed by their number in the package (a message
         * names one as "packageId_key"), and whether its tab is the checked one (client side).
         */
        public static class ListBeanX {
            /**
             * Package id, the first half of a packageId_key emoji name.
             */
            private int id;
            private String icon;
            /**
             * False on a freshly built package until setCheck is called.
             */
            private boolean check;
            /**
             * Declared as LinkedHashMap so iteration follows insertion order, the order the
             * entries were read in; in package 7 the entry under key "3" is the one a message
             * names as 7_3.
             */
            private LinkedHashMap<String, ListBean> list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public LinkedHashMap<String, ListBean> getList() {
                return list;
            }

            public void setList(LinkedHashMap<String, ListBean> list) {
                this.list = list;
            }

            /**
             * One custom emoji: preview is the small picture in the panel, rendering the one sent in
             * chat, both relative to DataBean.emojiAddress.
             */
            public static class ListBean implements Parcelable {
                private int id;
                private String preview;
                private String rendering;

                /**
                 * Public no-arg constructor for building an emoji field by field; the Parcel
                 * constructor below is protected and reached through CREATOR.
                 */
                public ListBean() {
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getPreview() {
                    return preview;
                }

                public void setPreview(String preview) {
                    this.preview = preview;
                }

                public String getRendering() {
                    return rendering;
                }

                public void setRendering(String rendering) {
                    this.rendering = rendering;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes id, preview and rendering in this order, and the Parcel constructor
                    // reads them back in the same order; a new field has to go in at the same spot
                    // in both, or every later value is read into the wrong field.
                    dest.writeInt(this.id);
                    dest.writeString(this.preview);
                    dest.writeString(this.rendering);
                }

                protected ListBean(Parcel in) {
                    this.id = in.readInt();
                    this.preview = in.readString();
                    this.rendering = in.readString();
                }

                /**
                 * Android looks up this static CREATOR field to rebuild a ListBean from a Parcel;
                 * newArray only allocates an empty array of the requested size.
                 */
                public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                    @Override
                    public ListBean createFromParcel(Parcel source) {
                        return new ListBean(source);
                    }

                    @Override
                    public ListBean[] newArray(int size) {
                        return new ListBean[size];
                    }
                };
            }
        }
    }
}
