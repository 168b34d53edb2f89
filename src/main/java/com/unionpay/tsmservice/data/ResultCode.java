/*
 * Collects result-code strings and translates raw codes into external error codes, with an empty
 * string standing for success. The constants are plain strings and several share a value, so
 * equals comparisons cannot tell them apart. mapCode and mapThirdPartySdkCode each return a fixed
 * code for inputs in their table and a default for null or empty input. Any other input comes back
 * with a one-digit prefix, 1 or 2 respectively.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCode {
    /**
     * Single-digit codes; mapCode matches none of them, so 1 becomes 11 by its prefix rule.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    /**
     * Four-digit codes; the run jumps from 0036 to 0040. Of these, only 0000 has its own branch in
     * mapCode.
     */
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
    public static final String CODE_0040 = "0040";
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

    /**
     * mapCode does not match 1003, so it comes out as 11003.
     */
    public static final String CODE_1003 = "1003";

    /**
     * These hold the same strings as CODE_10000 to CODE_10004, so RESULT_10001 and CODE_10001 are
     * interchangeable in mapCode.
     */
    public static final String RESULT_10000 = "10000";
    public static final String RESULT_10001 = "10001";
    public static final String RESULT_10002 = "10002";
    public static final String RESULT_10003 = "10003";
    public static final String RESULT_10004 = "10004";

    /**
     * Five-digit codes; there are no constants for 10045, 10046 or 10051, which mapCode matches as
     * string literals instead.
     */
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
    public static final String CODE_10047 = "10047";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10053 = "10053";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    // Maps a service result code to the external error code; "" means success.
    public static String mapCode(String code) {
        // TextUtils.isEmpty is true for null and for an empty string, so both yield 00000 rather
        // than success and never reach the prefix rule.
        if (TextUtils.isEmpty(code)) {
            return "00000";
        }
        // Only the exact string 0000 means success; 0 or 00000 fall through to the prefix rule and
        // become 10 and 100000.
        if (CODE_0000.equals(code)) {
            return "";
        }
        // Four inputs share 00001: this one plus 10004, 10010 and 10016 further down. Every test
        // is an exact equals against a distinct literal, so branch order does not affect the
        // result.
        if (CODE_10001.equals(code)) {
            return "00001";
        }
        // Outputs do not follow input order: 10017 gives 00004, 10018 gives 00008 and 10019 gives
        // 00005.
        if ("10017".equals(code)) {
            return "00004";
        }
        if ("10019".equals(code)) {
            return "00005";
        }
        if ("10022".equals(code)) {
            return "00006";
        }
        if ("10023".equals(code)) {
            return "00007";
        }
        if ("10018".equals(code)) {
            return "00008";
        }
        if ("10024".equals(code)) {
            return "00009";
        }
        if ("10021".equals(code)) {
            return "00010";
        }
        if ("10020".equals(code)) {
            return "00011";
        }
        if ("10028".equals(code)) {
            return "00012";
        }
        // Besides CODE_0000 and CODE_10001, this is the only test written with a constant; the
        // rest compare literals that equal the matching CODE_ values or codes that have no
        // constant.
        if (CODE_10004.equals(code)) {
            return "00001";
        }
        if ("10010".equals(code)) {
            return "00001";
        }
        if ("10016".equals(code)) {
            return "00001";
        }
        // 10027 gives 00033 while 10029 gives 00023; the block from 10027 to 10040 maps into 00023
        // to 00036 in no fixed pattern.
        if ("10027".equals(code)) {
            return "00033";
        }
        if ("10029".equals(code)) {
            return "00023";
        }
        if ("10030".equals(code)) {
            return "00024";
        }
        if ("10031".equals(code)) {
            return "00035";
        }
        if ("10032".equals(code)) {
            return "00025";
        }
        if ("10033".equals(code)) {
            return "00034";
        }
        if ("10034".equals(code)) {
            return "00029";
        }
        if ("10035".equals(code)) {
            return "00030";
        }
        if ("10036".equals(code)) {
            return "00032";
        }
        if ("10037".equals(code)) {
            return "00026";
        }
        if ("10038".equals(code)) {
            return "00027";
        }
        if ("10039".equals(code)) {
            return "00028";
        }
        if ("10040".equals(code)) {
            return "00036";
        }
        // 10041 and 10043 have no branch, so they become 110041 and 110043.
        if ("10042".equals(code)) {
            return "00054";
        }
        // Outputs 00046 to 00053 here are shuffled relative to inputs 10045 to 10052, e.g. 10048
        // keeps 00048 but 10046 gives 00049.
        if ("10045".equals(code)) {
            return "00046";
        }
        if ("10052".equals(code)) {
            return "00053";
        }
        if ("10048".equals(code)) {
            return "00048";
        }
        if ("10046".equals(code)) {
            return "00049";
        }
        if ("10047".equals(code)) {
            return "00047";
        }
        if ("10049".equals(code)) {
            return "00051";
        }
        if ("10050".equals(code)) {
            return "00052";
        }
        if ("10051".equals(code)) {
            return "00050";
        }
        // Any unlisted code gets a leading 1 with no other change, e.g. 10002 becomes 110002 and
        // ABC becomes 1ABC.
        return "1" + code;
    }

    /**
     * The conditional chain is read left to right: null or empty gives 20000, 000000 gives
     * success, the three THIRD_PARTY_SDK codes give 20001, 20044 and 20045, and anything else gets
     * a leading 2, so 123 becomes 2123. Matching ignores case, so third_party_sdk_0001 also maps
     * to 20001, unlike mapCode whose comparisons are case-sensitive.
     */
    public static String mapThirdPartySdkCode(String code) {
        return TextUtils.isEmpty(code) ? "20000" : "000000".equalsIgnoreCase(code) ? "" : "THIRD_PARTY_SDK_0001".equalsIgnoreCase(code) ? "20001" : "THIRD_PARTY_SDK_0002".equalsIgnoreCase(code) ? "20044" : "THIRD_PARTY_SDK_0003".equalsIgnoreCase(code) ? "20045" : "2" + code;
    }
}
