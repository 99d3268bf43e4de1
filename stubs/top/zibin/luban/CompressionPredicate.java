// Stand-in for Luban (top.zibin.luban): decides which paths are compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
