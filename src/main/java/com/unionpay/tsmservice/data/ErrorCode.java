/*
 * Holds string error-code constants and two static translators between code formats. toNewCode
 * turns a code into a "2"-prefixed form, with special results for blank input, a six-zero success
 * value and three named SDK codes. toOldCode turns codes into mostly five-character "000nn" values
 * through a fixed table, falls back to a "1" prefix, and returns "00000" for blank input. The
 * methods keep no state and read no fields at run time, so they can be called in any order and
 * from any thread.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCode
{
    /**
     * Each constant's value is the digit string in its own name, so callers compare codes with
     * equals on these values.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    /**
     * Declaration order does not follow numeric order (CODE_10053 sits among the four-digit
     * codes), and nothing depends on that order.
     */
    public static final String CODE_0040 = "0040";
    public static final String CODE_10053 = "10053";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10044 = "10044";
    /**
     * These hold the same strings as CODE_10000 to CODE_10004, so a string comparison cannot tell
     * a RESULT_CODE value from the matching CODE value.
     */
    public static final String RESULT_CODE_10000 = "10000";
    public static final String RESULT_CODE_10001 = "10001";
    public static final String RESULT_CODE_10002 = "10002";
    public static final String RESULT_CODE_10003 = "10003";
    public static final String RESULT_CODE_10004 = "10004";
    /**
     * toOldCode matches "10045", "10046" and "10051" as literals, since no constant here holds
     * those values.
     */
    public static final String CODE_10049 = "10049";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";
    
    /**
     * Checks run top to bottom and the first match returns. Because TextUtils.isEmpty is true for
     * null as well as "", both give "20000" without a null-pointer failure.
     */
    public static String toNewCode(final String s) {
        if (TextUtils.isEmpty(s)) {
            return "20000";
        }
        // Only the six-zero string gives an empty result. The four-zero "0000" falls through to
        // the prefix rule and yields "20000", the same value a blank input gets.
        if ("000000".equalsIgnoreCase(s)) {
            return "";
        }
        // These three names are matched ignoring case, so "third_party_sdk_0001" also gives
        // "20001". The 0002 and 0003 names map to 20044 and 20045 rather than following any
        // pattern.
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(s)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(s)) {
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(s)) {
            return "20045";
        }
        // Any other input is prefixed without checks on length or content, e.g. "0012" becomes
        // "20012" and "10017" becomes "210017".
        return "2" + s;
    }
    
    /**
     * Matching here uses case-sensitive equals, unlike toNewCode, and the first matching branch
     * wins. Blank or null input skips the whole table and reaches the "00000" return at the end.
     */
    public static String toOldCode(final String s) {
        if (!TextUtils.isEmpty(s)) {
            // Only the four-zero string maps to empty here. The six-zero string that toNewCode
            // treats as success is not matched and becomes "1000000".
            if ("0000".equals(s)) {
                return "";
            }
            // "10001", "10004", "10010" and "10016" all map to "00001", so an old code cannot
            // always be traced back to a single new code.
            if ("10001".equals(s)) {
                return "00001";
            }
            // Constants and literals are mixed in this table but compare the same way, because
            // each constant holds the digits in its name; e.g. CODE_10017 is "10017" and maps to
            // "00004".
            if (CODE_10017.equals(s)) {
                return "00004";
            }
            if (CODE_10019.equals(s)) {
                return "00005";
            }
            if (CODE_10022.equals(s)) {
                return "00006";
            }
            if (CODE_10023.equals(s)) {
                return "00007";
            }
            if (CODE_10018.equals(s)) {
                return "00008";
            }
            if (CODE_10024.equals(s)) {
                return "00009";
            }
            if (CODE_10021.equals(s)) {
                return "00010";
            }
            if (CODE_10020.equals(s)) {
                return "00011";
            }
            if (CODE_10028.equals(s)) {
                return "00012";
            }
            if ("10004".equals(s)) {
                return "00001";
            }
            if ("10010".equals(s)) {
                return "00001";
            }
            if ("10016".equals(s)) {
                return "00001";
            }
            if (CODE_10027.equals(s)) {
                return "00033";
            }
            if (CODE_10029.equals(s)) {
                return "00023";
            }
            if (CODE_10030.equals(s)) {
                return "00024";
            }
            if ("10031".equals(s)) {
                return "00035";
            }
            if (CODE_10032.equals(s)) {
                return "00025";
            }
            if (CODE_10033.equals(s)) {
                return "00034";
            }
            if (CODE_10034.equals(s)) {
                return "00029";
            }
            if (CODE_10035.equals(s)) {
                return "00030";
            }
            if (CODE_10036.equals(s)) {
                return "00032";
            }
            if (CODE_10037.equals(s)) {
                return "00026";
            }
            if ("10038".equals(s)) {
                return "00027";
            }
            if (CODE_10039.equals(s)) {
                return "00028";
            }
            if (CODE_10040.equals(s)) {
                return "00036";
            }
            // Codes in the 10041 to 10044 range with no branch of their own fall through to the
            // prefix rule, e.g. "10041" becomes "110041".
            if (CODE_10042.equals(s)) {
                return "00054";
            }
            if ("10045".equals(s)) {
                return "00046";
            }
            if (CODE_10052.equals(s)) {
                return "00053";
            }
            if (CODE_10048.equals(s)) {
                return "00048";
            }
            if ("10046".equals(s)) {
                return "00049";
            }
            if (CODE_10047.equals(s)) {
                return "00047";
            }
            if ("10049".equals(s)) {
                return "00051";
            }
            if (CODE_10050.equals(s)) {
                return "00052";
            }
            if ("10051".equals(s)) {
                return "00050";
            }
            // Unmatched codes keep their digits behind a "1", e.g. "0012" becomes "10012" and
            // "10053" becomes "110053".
            return "1" + s;
        }
        // Reached only when TextUtils.isEmpty is true, that is for null or "".
        return "00000";
    }
}
