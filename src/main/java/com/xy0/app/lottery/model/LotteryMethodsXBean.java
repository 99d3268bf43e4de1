/*
 * Models a response in which data maps string keys to MethodBean entries. Each entry carries ids,
 * names, a NumLevel, a prize map, an expands map and field definitions. Field definitions are
 * FieldDefBean lists, held directly on MethodBean or wrapped in ZMFieldDefBean or SSQFieldDefBean,
 * and each FieldDefBean carries one list per kind of panel button model. Beyond plain accessors,
 * toString renders the whole bean as JSON, the two wrapper classes append to their list, and
 * MethodBean.addName builds a comma-joined name.
 */
package com.xy0.app.lottery.model;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.holder.PanelXSXButtonModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LotteryMethodsXBean extends BaseBean {
    /**
     * The key is not stored inside MethodBean, so code holding only a MethodBean cannot recover
     * which key it came from.
     */
    private Map<String, MethodBean> data;

    public Map<String, MethodBean> getData() {
        return data;
    }

    public void setData(Map<String, MethodBean> data) {
        this.data = data;
    }


    /**
     * Serializes this whole object, nested maps and lists included, through a Gson from
     * GsonProvider.newGson(), so printing it yields the full JSON. The cost grows with the size of
     * data.
     */
    @Override
    public String toString() {
        return GsonProvider.newGson().toJson(this);
    }


    public static class ZMFieldDefBean implements Serializable {
        private List<FieldDefBean> field_def;

        public List<FieldDefBean> getField_def() {
            return field_def;
        }

        public void setField_def(List<FieldDefBean> field_def) {
            this.field_def = field_def;
        }

        /**
         * Appends to the list returned by getField_def, so field_def must already hold a
         * modifiable list. A null list raises NullPointerException and an immutable one raises
         * UnsupportedOperationException.
         */
        public void addFieldDef(FieldDefBean defBean) {
            this.getField_def().add(defBean);
        }
    }

    public static class SSQFieldDefBean implements Serializable {
        private List<FieldDefBean> field_def;
        /**
         * Stored beside the list but not copied into the FieldDefBean entries added through
         * addFieldDef.
         */
        private String methodName;

        public List<FieldDefBean> getField_def() {
            return field_def;
        }

        public void setField_def(List<FieldDefBean> field_def) {
            this.field_def = field_def;
        }

        /**
         * Follows the same rule as ZMFieldDefBean.addFieldDef: a modifiable list must be set
         * first.
         */
        public void addFieldDef(FieldDefBean defBean) {
            this.getField_def().add(defBean);
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
    }

    public static class NumLevel implements Serializable {
        private String simple;
        /**
         * The elements are untyped, so Gson turns JSON numbers into Double, objects into maps and
         * arrays into lists. Callers must cast each element.
         */
        private List<Object> specific;

        public String getSimple() {
            return simple;
        }

        public void setSimple(String simple) {
            this.simple = simple;
        }

        public List<Object> getSpecific() {
            return specific;
        }

        public void setSpecific(List<Object> specific) {
            this.specific = specific;
        }
    }

    public static class MethodBean implements Serializable {
        private String name;
        private int method_id;
        private int mg_id;
        /**
         * cname and mg_name are separate from name; addName changes neither of them.
         */
        private String cname;
        private String mg_name;
        private NumLevel num_level;
        private int can_input;
        /**
         * Stored as given; nothing here checks it against the size of prize.
         */
        private int levels;
        /**
         * Maps strings to strings; keys and values stay raw text and nothing here converts them.
         */
        private Map<String, String> prize;
        /**
         * Defaults to false; no shown code sets it other than setCheck.
         */
        private boolean check;

        private int method_property;
        /**
         * 玩法明细
         */
        private List<FieldDefBean> field_def;
        private InputPanel inputPanel;
        /**
         * These are alternative holders for field definitions besides field_def, and nothing here
         * keeps the three lists in step.
         */
        private ZMFieldDefBean zmFieldDefBean;
        private SSQFieldDefBean ssqFieldDefBean;

        /**
         * The map form of expands, unlike the string expands on FieldDefBean and
         * KSXPanelButtonModel.
         */
        private Map<String, String> expands;
        private String max_money;

        public int getLevels() {
            return levels;
        }

        public void setLevels(int levels) {
            this.levels = levels;
        }

        public Map<String, String> getPrize() {
            return prize;
        }

        public void setPrize(Map<String, String> prize) {
            this.prize = prize;
        }

        public int getMethod_id() {
            return method_id;
        }

        public void setMethod_id(int method_id) {
            this.method_id = method_id;
        }

        public NumLevel getNum_level() {
            return num_level;
        }

        public void setNum_level(NumLevel num_level) {
            this.num_level = num_level;
        }

        public int getCan_input() {
            return can_input;
        }

        public void setCan_input(int can_input) {
            this.can_input = can_input;
        }

        public String getMg_name() {
            return mg_name;
        }

        public void setMg_name(String mg_name) {
            this.mg_name = mg_name;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getMg_id() {
            return mg_id;
        }

        public void setMg_id(int mg_id) {
            this.mg_id = mg_id;
        }

        public int getMethod_property() {
            return method_property;
        }

        public void setMethod_property(int method_property) {
            this.method_property = method_property;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<FieldDefBean> getField_def() {
            return field_def;
        }

        public void setField_def(List<FieldDefBean> field_def) {
            this.field_def = field_def;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public InputPanel getInputPanel() {
            return inputPanel;
        }

        public void setInputPanel(InputPanel inputPanel) {
            this.inputPanel = inputPanel;
        }

        /**
         * Joins cname onto name with a comma: with name "A", addName("B") gives "A,B" and a
         * following addName("C") gives "A,B,C". When StringUtil.isEmpty reports name empty, cname
         * replaces it. Repeats are not filtered, so adding "A" twice yields "A,A", and the cname
         * field itself is left unchanged.
         */
        public void addName(String cname) {
            this.name = StringUtil.isEmpty(this.name) ? cname : this.name + "," + cname;
        }

        public ZMFieldDefBean getZmFieldDefBean() {
            return zmFieldDefBean;
        }

        public void setZmFieldDefBean(ZMFieldDefBean zmFieldDefBean) {
            this.zmFieldDefBean = zmFieldDefBean;
        }

        public SSQFieldDefBean getSsqFieldDefBean() {
            return ssqFieldDefBean;
        }

        public void setSsqFieldDefBean(SSQFieldDefBean ssqFieldDefBean) {
            this.ssqFieldDefBean = ssqFieldDefBean;
        }

        public Map<String, String> getExpands() {
            return expands;
        }

        public void setExpands(Map<String, String> expands) {
            this.expands = expands;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }



    }

    /**
     * Holds the field definition for one method part: its name, id, number text, prize strings and
     * prize-level map, plus one list per panel button type. Each getter returns its field as
     * stored, which is null if it was never set.
     */
    public static class FieldDefBean implements Serializable {
        private String methodName;
        private int methodId;
        /**
         * nums, prizes and prizes2 are strings kept exactly as received or set.
         */
        private String nums;
        private String prizes;
        private Map<String, String> prizeLevel;

        private boolean singlePrizes;
        /**
         * Each list below holds its own model type, so one list's buttons cannot be placed in
         * another, and every getter hands back the stored list itself.
         */
        private List<PanelButtonModel> panelButton;
        /**
         * The field name starts with capitals, so under Gson's default naming its JSON key is
         * KSPanelButton as written.
         */
        private List<KSPanelButtonModel> KSPanelButton;
        private List<PKPanelButtonModel> PKPanelButton;
        private List<PKXPanelButtonModel> PKXPanelButton;
        private List<HZPanelButtonModel> HZPanelButton;
        private List<KSXPanelButtonModel> KSXPanelButton;

        private List<PanelXButtonModel> XPanelButton;
        private List<PanelXZM16ButtonModel> XZM16PanelButton;
        private List<PanelXSXButtonModel> XSXPanelButton;
        private double from;
        private String prizes2;
        private String type;
        private String prompt;
        /**
         * Starts at 2 and changes only through setGridSpan or input carrying the key. Gson keeps
         * the initializer for absent keys because this class has a default constructor.
         */
        private int gridSpan = 2;
        /**
         * Starts at -1, apart from any position 0 or above, until setCheckPostion stores one. The
         * spelling Postion is part of the accessor and key names.
         */
        private int checkPostion = -1;
        /**
         * Kept as text; nothing here parses max_selected or has_filter_btn into numbers or flags.
         */
        private String max_selected;
        private String has_filter_btn;
        /**
         * The string form, whereas MethodBean keeps expands as a map. expands2 is a separate slot
         * with no link to this one.
         */
        private String expands;
        private String expands2;
        private String max_money;

        public String getMax_selected() {
            return max_selected;
        }

        public void setMax_selected(String max_selected) {
            this.max_selected = max_selected;
        }

        public String getHas_filter_btn() {
            return has_filter_btn;
        }

        public void setHas_filter_btn(String has_filter_btn) {
            this.has_filter_btn = has_filter_btn;
        }


        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public int getMethodId() {
            return methodId;
        }

        public void setMethodId(int methodId) {
            this.methodId = methodId;
        }

        public void setPrizes(String prizes) {
            this.prizes = prizes;
        }

        public String getPrizes() {
            return prizes;
        }

        public void setSinglePrizes(boolean singlePrizes) {
            this.singlePrizes = singlePrizes;
        }

        public boolean isSinglePrizes() {
            return singlePrizes;
        }

        public void setPanelButton(List<PanelButtonModel> panelButton) {
            this.panelButton = panelButton;
        }

        public List<PanelButtonModel> getPanelButton() {
            return panelButton;
        }

        public void setFrom(double from) {
            this.from = from;
        }

        public double getFrom() {
            return from;
        }


        public void setKSPanelButton(List<KSPanelButtonModel> KSPanelButton) {
            this.KSPanelButton = KSPanelButton;
        }

        public List<KSPanelButtonModel> getKSPanelButton() {
            return KSPanelButton;
        }

        public void setPKPanelButton(List<PKPanelButtonModel> PKPanelButton) {
            this.PKPanelButton = PKPanelButton;
        }

        public List<PKPanelButtonModel> getPKPanelButton() {
            return PKPanelButton;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setPrizes2(String prizes2) {
            this.prizes2 = prizes2;
        }

        public String getPrizes2() {
            return prizes2;
        }

        public void setKSXPanelButton(List<KSXPanelButtonModel> KSXPanelButton) {
            this.KSXPanelButton = KSXPanelButton;
        }

        public List<KSXPanelButtonModel> getKSXPanelButton() {
            return KSXPanelButton;
        }

        public void setGridSpan(int gridSpan) {
            this.gridSpan = gridSpan;
        }

        public int getGridSpan() {
            return gridSpan;
        }

        public void setPKXPanelButton(List<PKXPanelButtonModel> PKXPanelButton) {
            this.PKXPanelButton = PKXPanelButton;
        }

        public List<PKXPanelButtonModel> getPKXPanelButton() {
            return PKXPanelButton;
        }

        public void setHZPanelButton(List<HZPanelButtonModel> HZPanelButton) {
            this.HZPanelButton = HZPanelButton;
        }

        public List<HZPanelButtonModel> getHZPanelButton() {
            return HZPanelButton;
        }

        public void setXPanelButton(List<PanelXButtonModel> XPanelButton) {
            this.XPanelButton = XPanelButton;
        }

        public List<PanelXButtonModel> getXPanelButton() {
            return XPanelButton;
        }

        public void setXZM16PanelButton(List<PanelXZM16ButtonModel> XZM16PanelButton) {
            this.XZM16PanelButton = XZM16PanelButton;
        }

        public List<PanelXZM16ButtonModel> getXZM16PanelButton() {
            return XZM16PanelButton;
        }

        public void setXSXPanelButton(List<PanelXSXButtonModel> XSXPanelButton) {
            this.XSXPanelButton = XSXPanelButton;
        }

        public List<PanelXSXButtonModel> getXSXPanelButton() {
            return XSXPanelButton;
        }

        public void setPrizeLevel(Map<String, String> prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public Map<String, String> getPrizeLevel() {
            return this.prizeLevel;
        }


        public int getCheckPostion() {
            return checkPostion;
        }

        public void setCheckPostion(int checkPostion) {
            this.checkPostion = checkPostion;
        }

        public String getExpands() {
            return expands;
        }

        public void setExpands(String expands) {
            this.expands = expands;
        }

        public String getExpands2() {
            return expands2;
        }

        public void setExpands2(String expands2) {
            this.expands2 = expands2;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public String getMethodName() {
            return this.methodName;
        }
    }
}
