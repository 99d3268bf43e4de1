// Stand-in for JShare (cn.jiguang.share): the QQ target.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
