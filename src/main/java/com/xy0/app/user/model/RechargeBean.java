/*
 * Models the data behind the recharge screen. RechargeBean wraps one WarmPromptInfo, which carries
 * a prompt string and two lists: ShowDataBean groups and CourseListBean entries. Each ShowDataBean
 * holds one ChildCardsBean, and that holds a list of the outer CardListBean type plus three
 * ZhiFuDataBean slots, each with its own list of the nested ZhiFuDataBean.CardListBean type. Every
 * type below WarmPromptInfo implements Parcelable by hand: writeToParcel emits fields in a fixed
 * order, and a protected Parcel constructor reads them back in exactly that order. A field added
 * to one side must therefore be added at the same position on the other. Outside parceling the
 * classes are plain getters and setters with no checks.
 */
package com.xy0.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.xy.libcommon.base.model.BaseBean;

import java.util.List;

/**
 * 说明：充值界面 充值信息数据类
 */
public class RechargeBean extends BaseBean {

    /**
     * The single payload of this bean. RechargeBean and WarmPromptInfo do not implement
     * Parcelable, so code that passes recharge data through a Parcel has to pull out the
     * Parcelable pieces below, such as ShowDataBean or CardListBean, and send those instead.
     */
    private WarmPromptInfo data;

    public WarmPromptInfo getData() {
        return data;
    }

    public void setData(WarmPromptInfo data) {
        this.data = data;
    }

    /**
     * Groups the prompt text with the show_data and courseList lists. The class has no constructor
     * logic, so a list the data never supplied stays null, and readers of getShow_data or
     * getCourseList must handle null as well as empty.
     */
    public static class WarmPromptInfo {
        private String warm_prompt;
        private List<ShowDataBean> show_data;
        private List<CourseListBean> courseList;

        public String getWarm_prompt() {
            return warm_prompt;
        }

        public void setWarm_prompt(String warm_prompt) {
            this.warm_prompt = warm_prompt;
        }

        public List<ShowDataBean> getShow_data() {
            return show_data;
        }

        public void setShow_data(List<ShowDataBean> show_data) {
            this.show_data = show_data;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }
    }

    /**
     * Holds three values: an int id and two strings. Its only declared constructor reads from a
     * Parcel, so outside parceling there is no way here to build one with new; instances come from
     * CREATOR or from whatever deserializes the enclosing data.
     */
    public static class CourseListBean implements Parcelable {
        private int id;
        private String title;
        private String content;

        /**
         * Reads id, then title, then content, the same order writeToParcel uses. Reordering either
         * side would read the int from a string's bytes and corrupt every later field.
         */
        protected CourseListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            content = in.readString();
        }

        /**
         * Android looks up a public static final field named exactly CREATOR by reflection when it
         * rebuilds this type, both from readParcelable in the outer CardListBean and from typed
         * lists. Renaming it or making it non-static breaks unparceling at runtime, not at compile
         * time.
         */
        public static final Creator<CourseListBean> CREATOR = new Creator<CourseListBean>() {
            @Override
            public CourseListBean createFromParcel(Parcel in) {
                return new CourseListBean(in);
            }

            @Override
            public CourseListBean[] newArray(int size) {
                // Only allocates the array. For example, newArray(3) returns an array of three
                // null slots, which the framework then fills through createFromParcel.
                return new CourseListBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Zero means the parcel carries no file descriptors. None of the fields here are
         * descriptors, so the same value is returned by every Parcelable type in this model.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order id, title, content is the wire format. A null title or content is
            // written as a null string and comes back as null from readString.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(content);
        }
    }

    /**
     * One entry of WarmPromptInfo's show_data list. It ties a group identified by cdg_id and
     * group_name to a single ChildCardsBean that holds that group's card and ZhiFuDataBean data.
     */
    public static class ShowDataBean implements Parcelable {
        /**
         * Kept as a String, not a boolean, and parceled with writeString. Callers compare its text
         * themselves; nothing here interprets it.
         */
        private String is_vip;
        private int cdg_id;
        private String group_name;
        private String fee_rate;
        /**
         * A single nested object, not a list. It is parceled with writeParcelable, which records
         * its class name before its fields so readParcelable can find ChildCardsBean.CREATOR on
         * the way back.
         */
        private ChildCardsBean child_cards;

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public int getCdg_id() {
            return cdg_id;
        }

        public void setCdg_id(int cdg_id) {
            this.cdg_id = cdg_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getFee_rate() {
            return fee_rate;
        }

        public void setFee_rate(String fee_rate) {
            this.fee_rate = fee_rate;
        }

        public ChildCardsBean getChild_cards() {
            return child_cards;
        }

        public void setChild_cards(ChildCardsBean child_cards) {
            this.child_cards = child_cards;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written in the order is_vip, cdg_id, group_name, fee_rate, child_cards, and the Parcel
         * constructor reads in that same order. If child_cards is null, it is written as a null
         * marker and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_vip);
            dest.writeInt(cdg_id);
            dest.writeString(group_name);
            dest.writeString(fee_rate);
            dest.writeParcelable(child_cards, flags);
        }

        /**
         * The framework uses this when a ShowDataBean is read with readParcelable or put in a
         * typed list. Both methods only delegate to the Parcel constructor or allocate an empty
         * array.
         */
        public static final Creator<ShowDataBean> CREATOR = new Creator<ShowDataBean>() {
            @Override
            public ShowDataBean createFromParcel(Parcel source) {
                return new ShowDataBean(source);
            }

            @Override
            public ShowDataBean[] newArray(int size) {
                return new ShowDataBean[size];
            }
        };

        /**
         * Passing ChildCardsBean's own class loader to readParcelable lets the stored class name
         * be resolved back to ChildCardsBean when child_cards is rebuilt.
         */
        protected ShowDataBean(Parcel in) {
            is_vip = in.readString();
            cdg_id = in.readInt();
            group_name = in.readString();
            fee_rate = in.readString();
            child_cards = in.readParcelable(ChildCardsBean.class.getClassLoader());
        }
    }

    /**
     * Holds the cards for one ShowDataBean group: a list of outer CardListBean records plus three
     * ZhiFuDataBean slots named zfb, wx and qq, and the scalar fields usage, hash and
     * min_deposit_limit. It is a nested static class of RechargeBean, not of ShowDataBean, so
     * ShowDataBean refers to it only through its field.
     */
    public static class ChildCardsBean implements Parcelable {

        /**
         * A public no-arg constructor lets code build an empty instance and fill it through
         * setters. Every field then starts at its default: 0 for usage and null for the strings,
         * list and all three ZhiFuDataBean slots.
         */
        public ChildCardsBean() {
        }

        private int usage;
        private String hash;
        private String min_deposit_limit;
        /**
         * Inside ChildCardsBean the simple name CardListBean resolves to
         * RechargeBean.CardListBean, the large outer record, because the nested type of the same
         * name is only in scope inside ZhiFuDataBean. This list and ZhiFuDataBean's cardList
         * therefore hold different types.
         */
        private List<CardListBean> cardList;
        /**
         * The three slots share one type and are set independently, so any of them may be null
         * while the others are filled. Their relative order in the parcel is the only thing that
         * tells them apart.
         */
        private ZhiFuDataBean zfb;
        private ZhiFuDataBean wx;
        private ZhiFuDataBean qq;

        public void setZfb(ZhiFuDataBean zfb) {
            this.zfb = zfb;
        }

        public void setWx(ZhiFuDataBean wx) {
            this.wx = wx;
        }

        public void setQq(ZhiFuDataBean qq) {
            this.qq = qq;
        }

        public ZhiFuDataBean getZfb() {
            return zfb;
        }

        public ZhiFuDataBean getWx() {
            return wx;
        }

        public ZhiFuDataBean getQq() {
            return qq;
        }

        public int getUsage() {
            return usage;
        }

        public void setUsage(int usage) {
            this.usage = usage;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getMin_deposit_limit() {
            return min_deposit_limit;
        }

        public void setMin_deposit_limit(String min_deposit_limit) {
            this.min_deposit_limit = min_deposit_limit;
        }

        public List<CardListBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<CardListBean> cardList) {
            this.cardList = cardList;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes usage, hash, min_deposit_limit, the card list and then zfb, wx, qq. The
            // Parcel constructor below must read in this exact sequence.
            dest.writeInt(usage);
            dest.writeString(hash);
            dest.writeString(min_deposit_limit);
            // writeTypedList stores a count and then each element's fields without a class name,
            // so every element is rebuilt with one CREATOR. A null list is written as a count of
            // -1 and createTypedArrayList returns null for it, so null and empty stay distinct
            // across the parcel.
            dest.writeTypedList(cardList);
            // Each slot is written with its class name ahead of its fields, and a null slot as a
            // null marker that readParcelable turns back into null.
            dest.writeParcelable(zfb, flags);
            dest.writeParcelable(wx, flags);
            dest.writeParcelable(qq, flags);
        }

        /**
         * Reads back in the write order above; each read consumes exactly the bytes its matching
         * write produced.
         */
        protected ChildCardsBean(Parcel in) {
            usage = in.readInt();
            hash = in.readString();
            min_deposit_limit = in.readString();
            // CardListBean.CREATOR here is the outer RechargeBean.CardListBean creator, matching
            // the type written by writeTypedList. Pairing it with the nested type's creator would
            // parse the outer record's 52 values as the nested type's 11 and shift every later
            // field.
            cardList = in.createTypedArrayList(CardListBean.CREATOR);
            // The order zfb, wx, qq must match the writes. Because all three are the same type, a
            // swap would not fail; it would quietly place each payload in the wrong field.
            zfb = in.readParcelable(ZhiFuDataBean.class.getClassLoader());
            wx = in.readParcelable(ZhiFuDataBean.class.getClassLoader());
            qq = in.readParcelable(ZhiFuDataBean.class.getClassLoader());
        }

        public static final Creator<ChildCardsBean> CREATOR = new Creator<ChildCardsBean>() {
            @Override
            public ChildCardsBean createFromParcel(Parcel source) {
                return new ChildCardsBean(source);
            }

            @Override
            public ChildCardsBean[] newArray(int size) {
                return new ChildCardsBean[size];
            }
        };

        /**
         * One of the three slots in ChildCardsBean: an id, name, show_name, status and a list of
         * its own nested CardListBean entries. It has a public no-arg constructor for building by
         * setters and a protected one for parceling.
         */
        public static class ZhiFuDataBean implements Parcelable {
            private int id;
            private String name;
            private String show_name;
            private int status;
            /**
             * Inside ZhiFuDataBean the name CardListBean resolves to the nested
             * ZhiFuDataBean.CardListBean, which shadows the outer type. That is why its field set
             * differs from ChildCardsBean's cardList.
             */
            private List<CardListBean> cardList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShow_name() {
                return show_name;
            }

            public void setShow_name(String show_name) {
                this.show_name = show_name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public List<CardListBean> getCardList() {
                return cardList;
            }

            public void setCardList(List<CardListBean> cardList) {
                this.cardList = cardList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes id, name, show_name, status and then the typed list. The list goes last,
                // so the constructor can read all the scalars before it creates the list.
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeString(show_name);
                dest.writeInt(status);
                dest.writeTypedList(cardList);
            }

            /**
             * Leaves id and status at 0 and name, show_name and cardList null until set.
             */
            public ZhiFuDataBean() {
            }

            /**
             * Mirrors writeToParcel field for field; status is read as an int right after
             * show_name, the same place it was written.
             */
            protected ZhiFuDataBean(Parcel in) {
                id = in.readInt();
                name = in.readString();
                show_name = in.readString();
                status = in.readInt();
                // Uses the nested CardListBean.CREATOR, the one in scope here, which matches what
                // writeTypedList wrote in this class.
                cardList = in.createTypedArrayList(CardListBean.CREATOR);
            }

            public static final Creator<ZhiFuDataBean> CREATOR = new Creator<ZhiFuDataBean>() {
                @Override
                public ZhiFuDataBean createFromParcel(Parcel source) {
                    return new ZhiFuDataBean(source);
                }

                @Override
                public ZhiFuDataBean[] newArray(int size) {
                    return new ZhiFuDataBean[size];
                }
            };

            /**
             * The card entry type used only inside ZhiFuDataBean's list. It mixes ints and
             * strings, and the amount-like fields are kept as strings, so any numeric handling is
             * left to callers.
             */
            public static class CardListBean implements Parcelable {
                private int id;
                private int type;
                private String card_name;
                private String show_name;
                private String pay_num;
                private String ref_group_ids;
                private String use_place;
                /**
                 * promo_amount and amount are stored and parceled as raw strings; nothing in this
                 * class parses or checks them, so an empty or non-numeric value passes through
                 * unchanged.
                 */
                private String promo_amount;
                private String amount;
                private int frequency;
                private int status;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getCard_name() {
                    return card_name;
                }

                public void setCard_name(String card_name) {
                    this.card_name = card_name;
                }

                public String getShow_name() {
                    return show_name;
                }

                public void setShow_name(String show_name) {
                    this.show_name = show_name;
                }

                public String getPay_num() {
                    return pay_num;
                }

                public void setPay_num(String pay_num) {
                    this.pay_num = pay_num;
                }

                public String getRef_group_ids() {
                    return ref_group_ids;
                }

                public void setRef_group_ids(String ref_group_ids) {
                    this.ref_group_ids = ref_group_ids;
                }

                public String getUse_place() {
                    return use_place;
                }

                public void setUse_place(String use_place) {
                    this.use_place = use_place;
                }

                public String getPromo_amount() {
                    return promo_amount;
                }

                public void setPromo_amount(String promo_amount) {
                    this.promo_amount = promo_amount;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public int getFrequency() {
                    return frequency;
                }

                public void setFrequency(int frequency) {
                    this.frequency = frequency;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Eleven values in the order id, type, card_name, show_name, pay_num,
                    // ref_group_ids, use_place, promo_amount, amount, frequency, status. The
                    // constructor below reads these same eleven in the same order.
                    dest.writeInt(id);
                    dest.writeInt(type);
                    dest.writeString(card_name);
                    dest.writeString(show_name);
                    dest.writeString(pay_num);
                    dest.writeString(ref_group_ids);
                    dest.writeString(use_place);
                    dest.writeString(promo_amount);
                    dest.writeString(amount);
                    dest.writeInt(frequency);
                    dest.writeInt(status);
                }

                /**
                 * Needed so the type can be built without a Parcel. All ints start at 0 and all
                 * strings at null.
                 */
                public CardListBean() {
                }

                /**
                 * Reads exactly the eleven values written above. Adding a field to only one side
                 * shifts every read after it; for example, an extra int after id would be read as
                 * type.
                 */
                protected CardListBean(Parcel in) {
                    id = in.readInt();
                    type = in.readInt();
                    card_name = in.readString();
                    show_name = in.readString();
                    pay_num = in.readString();
                    ref_group_ids = in.readString();
                    use_place = in.readString();
                    promo_amount = in.readString();
                    amount = in.readString();
                    frequency = in.readInt();
                    status = in.readInt();
                }

                /**
                 * This is the creator that ZhiFuDataBean passes to createTypedArrayList. Both
                 * methods simply delegate or allocate.
                 */
                public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
                    @Override
                    public CardListBean createFromParcel(Parcel source) {
                        return new CardListBean(source);
                    }

                    @Override
                    public CardListBean[] newArray(int size) {
                        return new CardListBean[size];
                    }
                };
            }
        }
    }

    /**
     * The full card record stored in ChildCardsBean's cardList. Besides the data fields it carries
     * check, a boolean defaulting to false, and an optional linked CourseListBean. Every one of
     * its 52 fields is parceled, check and the linked course included.
     */
    public static class CardListBean implements Parcelable {
        /**
         * Starts false on both the no-arg path and at declaration. When rebuilt from a Parcel it
         * is overwritten by the stored byte, so a selected state survives parceling.
         */
        private boolean check = false;

        private String card_id;
        private int type;
        private String bank_id;
        private String ref_group_id;
        private int usage;
        private String card_name;
        private String card_num;
        private String bind_email;
        private String balance;
        private String province;
        private String test;
        private String city;
        private int status;
        private String login_name;
        private String card_pass;
        private String ukeypwd;
        private String balance_limit;
        private String day_limit;
        private String last_date;
        private String shop_url;
        private String shop_url_wap;
        private String call_back_url;
        private int sort;
        private String ts;
        private String mer_no;
        private String mer_key;
        private String return_url;
        private String netway;
        private String remark;
        private int direct_display;
        private int not_integer;
        private int not_zero;
        private String pay_id_input;
        private String discount;
        private String pay_small_input;
        private String pay_max_input;
        private String obj_name;
        private int use_place;
        private int is_newpay;
        private String subbranch;
        private String bank_name;
        private String postscript;
        private String codes;
        private String input_type;
        private String requestURI;
        private String amount_config;
        private String web_pay_name;
        private String show_notice;
        private String bankname;
        /**
         * course_id and courseListBean are set independently; nothing here keeps the id equal to
         * the linked bean's id, so callers must keep them in step if they need both.
         */
        private int course_id;
        private CourseListBean courseListBean;

        public String getShow_notice() {
            return show_notice;
        }

        public void setShow_notice(String show_notice) {
            this.show_notice = show_notice;
        }

        public String getWeb_pay_name() {
            return web_pay_name;
        }

        public void setWeb_pay_name(String web_pay_name) {
            this.web_pay_name = web_pay_name;
        }

        public String getInput_type() {
            return input_type;
        }

        public void setInput_type(String input_type) {
            this.input_type = input_type;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getRef_group_id() {
            return ref_group_id;
        }

        public void setRef_group_id(String ref_group_id) {
            this.ref_group_id = ref_group_id;
        }

        public int getUsage() {
            return usage;
        }

        public void setUsage(int usage) {
            this.usage = usage;
        }

        public String getCard_name() {
            return card_name;
        }

        public void setCard_name(String card_name) {
            this.card_name = card_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public String getBind_email() {
            return bind_email;
        }

        public void setBind_email(String bind_email) {
            this.bind_email = bind_email;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTest() {
            return test;
        }

        public void setTest(String test) {
            this.test = test;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getCard_pass() {
            return card_pass;
        }

        public void setCard_pass(String card_pass) {
            this.card_pass = card_pass;
        }

        public String getUkeypwd() {
            return ukeypwd;
        }

        public void setUkeypwd(String ukeypwd) {
            this.ukeypwd = ukeypwd;
        }

        public String getBalance_limit() {
            return balance_limit;
        }

        public void setBalance_limit(String balance_limit) {
            this.balance_limit = balance_limit;
        }

        public String getDay_limit() {
            return day_limit;
        }

        public void setDay_limit(String day_limit) {
            this.day_limit = day_limit;
        }

        public String getLast_date() {
            return last_date;
        }

        public void setLast_date(String last_date) {
            this.last_date = last_date;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getShop_url_wap() {
            return shop_url_wap;
        }

        public void setShop_url_wap(String shop_url_wap) {
            this.shop_url_wap = shop_url_wap;
        }

        public String getCall_back_url() {
            return call_back_url;
        }

        public void setCall_back_url(String call_back_url) {
            this.call_back_url = call_back_url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getMer_no() {
            return mer_no;
        }

        public void setMer_no(String mer_no) {
            this.mer_no = mer_no;
        }

        public String getMer_key() {
            return mer_key;
        }

        public void setMer_key(String mer_key) {
            this.mer_key = mer_key;
        }

        public String getReturn_url() {
            return return_url;
        }

        public void setReturn_url(String return_url) {
            this.return_url = return_url;
        }

        public String getNetway() {
            return netway;
        }

        public void setNetway(String netway) {
            this.netway = netway;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDirect_display() {
            return direct_display;
        }

        public void setDirect_display(int direct_display) {
            this.direct_display = direct_display;
        }

        public int getNot_integer() {
            return not_integer;
        }

        public void setNot_integer(int not_integer) {
            this.not_integer = not_integer;
        }

        public int getNot_zero() {
            return not_zero;
        }

        public void setNot_zero(int not_zero) {
            this.not_zero = not_zero;
        }

        public String getPay_id_input() {
            return pay_id_input;
        }

        public void setPay_id_input(String pay_id_input) {
            this.pay_id_input = pay_id_input;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPay_small_input() {
            return pay_small_input;
        }

        public void setPay_small_input(String pay_small_input) {
            this.pay_small_input = pay_small_input;
        }

        public String getPay_max_input() {
            return pay_max_input;
        }

        public void setPay_max_input(String pay_max_input) {
            this.pay_max_input = pay_max_input;
        }

        public String getObj_name() {
            return obj_name;
        }

        public void setObj_name(String obj_name) {
            this.obj_name = obj_name;
        }

        public int getUse_place() {
            return use_place;
        }

        public void setUse_place(int use_place) {
            this.use_place = use_place;
        }

        public int getIs_newpay() {
            return is_newpay;
        }

        public void setIs_newpay(int is_newpay) {
            this.is_newpay = is_newpay;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public String getCodes() {
            return codes;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public String getRequestURI() {
            return requestURI;
        }

        public void setRequestURI(String requestURI) {
            this.requestURI = requestURI;
        }

        /**
         * Follows the boolean getter convention isCheck rather than getCheck, so reflection-based
         * tools see a property named check.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getAmount_config() {
            return amount_config;
        }

        public void setAmount_config(String amount_config) {
            this.amount_config = amount_config;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        /**
         * Accepts null. A null value is still parceled safely, written as a null marker and read
         * back as null.
         */
        public void setCourseListBean(CourseListBean courseListBean) {
            this.courseListBean = courseListBean;
        }

        public CourseListBean getCourseListBean() {
            return courseListBean;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here differs from the field declaration order: check is declared
            // first but written after requestURI. The parcel format follows this method, so the
            // constructor must match this order rather than the declarations.
            dest.writeString(this.card_id);
            dest.writeInt(this.type);
            dest.writeString(this.bank_id);
            dest.writeString(this.ref_group_id);
            dest.writeInt(this.usage);
            dest.writeString(this.card_name);
            dest.writeString(this.card_num);
            dest.writeString(this.bind_email);
            dest.writeString(this.balance);
            dest.writeString(this.province);
            dest.writeString(this.test);
            dest.writeString(this.city);
            dest.writeInt(this.status);
            dest.writeString(this.login_name);
            dest.writeString(this.card_pass);
            dest.writeString(this.ukeypwd);
            dest.writeString(this.balance_limit);
            dest.writeString(this.day_limit);
            dest.writeString(this.last_date);
            dest.writeString(this.shop_url);
            dest.writeString(this.shop_url_wap);
            dest.writeString(this.call_back_url);
            dest.writeInt(this.sort);
            dest.writeString(this.ts);
            dest.writeString(this.mer_no);
            dest.writeString(this.mer_key);
            dest.writeString(this.return_url);
            dest.writeString(this.netway);
            dest.writeString(this.remark);
            dest.writeInt(this.direct_display);
            dest.writeInt(this.not_integer);
            dest.writeInt(this.not_zero);
            dest.writeString(this.pay_id_input);
            dest.writeString(this.discount);
            dest.writeString(this.pay_small_input);
            dest.writeString(this.pay_max_input);
            dest.writeString(this.obj_name);
            dest.writeInt(this.use_place);
            dest.writeInt(this.is_newpay);
            dest.writeString(this.subbranch);
            dest.writeString(this.bank_name);
            dest.writeString(this.postscript);
            dest.writeString(this.codes);
            dest.writeString(this.input_type);
            dest.writeString(this.requestURI);
            // A Parcel of this kind has no boolean write, so check is stored as one byte: true
            // writes 1 and false writes 0.
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
            dest.writeString(this.amount_config);
            dest.writeString(this.web_pay_name);
            dest.writeString(this.show_notice);
            dest.writeString(this.bankname);
            dest.writeInt(this.course_id);
            // Written last, with its class name, so the constructor can rebuild it through
            // CourseListBean's CREATOR. A null courseListBean is written as a null marker.
            dest.writeParcelable(this.courseListBean, flags);
        }

        /**
         * Used when a record is built from setters. check starts false, ints start at 0 and every
         * reference field starts null.
         */
        public CardListBean() {
        }

        /**
         * Reads the 52 values in the same order writeToParcel wrote them. Inserting a field at one
         * position means inserting a read at the same position, or every later string and int is
         * misread.
         */
        protected CardListBean(Parcel in) {
            this.card_id = in.readString();
            this.type = in.readInt();
            this.bank_id = in.readString();
            this.ref_group_id = in.readString();
            this.usage = in.readInt();
            this.card_name = in.readString();
            this.card_num = in.readString();
            this.bind_email = in.readString();
            this.balance = in.readString();
            this.province = in.readString();
            this.test = in.readString();
            this.city = in.readString();
            this.status = in.readInt();
            this.login_name = in.readString();
            this.card_pass = in.readString();
            this.ukeypwd = in.readString();
            this.balance_limit = in.readString();
            this.day_limit = in.readString();
            this.last_date = in.readString();
            this.shop_url = in.readString();
            this.shop_url_wap = in.readString();
            this.call_back_url = in.readString();
            this.sort = in.readInt();
            this.ts = in.readString();
            this.mer_no = in.readString();
            this.mer_key = in.readString();
            this.return_url = in.readString();
            this.netway = in.readString();
            this.remark = in.readString();
            this.direct_display = in.readInt();
            this.not_integer = in.readInt();
            this.not_zero = in.readInt();
            this.pay_id_input = in.readString();
            this.discount = in.readString();
            this.pay_small_input = in.readString();
            this.pay_max_input = in.readString();
            this.obj_name = in.readString();
            this.use_place = in.readInt();
            this.is_newpay = in.readInt();
            this.subbranch = in.readString();
            this.bank_name = in.readString();
            this.postscript = in.readString();
            this.codes = in.readString();
            this.input_type = in.readString();
            this.requestURI = in.readString();
            // Any nonzero byte becomes true. For example, a stored 1 gives true and a stored 0
            // gives false, which mirrors the 1/0 written above.
            this.check = in.readByte() != 0;
            this.amount_config = in.readString();
            this.web_pay_name = in.readString();
            this.show_notice = in.readString();
            this.bankname = in.readString();
            this.course_id = in.readInt();
            // CourseListBean's class loader resolves the class name stored by writeParcelable;
            // when the marker is null, the field is set to null.
            this.courseListBean = in.readParcelable(CourseListBean.class.getClassLoader());
        }

        /**
         * The creator ChildCardsBean passes to createTypedArrayList for its cardList. Any list of
         * this type that is parceled with writeTypedList must be read back through this creator.
         */
        public static final Creator<CardListBean> CREATOR = new Creator<CardListBean>() {
            @Override
            public CardListBean createFromParcel(Parcel source) {
                return new CardListBean(source);
            }

            @Override
            public CardListBean[] newArray(int size) {
                return new CardListBean[size];
            }
        };
    }
}
