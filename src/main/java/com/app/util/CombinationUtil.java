package com.app.util;

/**
 * 组合数：从 n 个里选 k 个的选法数
 */
public class CombinationUtil {
    private static final CombinationUtil INSTANCE = new CombinationUtil();

    public static CombinationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * C(n, k): caculationZuHe(3, 4) is 4; 0 when k is above n
     */
    public int caculationZuHe(int k, int n) {
        if (k < 0 || k > n) {
            return 0;
        }
        long result = 1;
        for (int i = 1; i <= k; i++) {
            result = result * (n - k + i) / i;
        }
        return (int) result;
    }
}
