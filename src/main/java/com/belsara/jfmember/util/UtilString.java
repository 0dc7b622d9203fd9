package com.belsara.jfmember.util;

/**
 * 字符串工具：null安全的比较与判空
 */
public class UtilString {
    private static UtilString instance;

    public static UtilString getInstance() {
        if (instance == null) {
            instance = new UtilString();
        }
        return instance;
    }

    /**
     * Two nulls are equal; a null and a non-null string are not.
     */
    public boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
