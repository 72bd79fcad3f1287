/*
 * Groups named integer constants into two nested classes. One holds a single engagement entry; the
 * other holds numbered error codes and two general names. Each field is a compile-time constant,
 * so Java copies its value into any code that reads it. Changing a value therefore takes effect
 * only after that code is recompiled.
 */
package app.presentment;

public final class ResourceIds {
    /**
     * Holds a single constant, kept apart from the string group.
     */
    public static final class HceResources {
        public static final int hce_nfc_device_engagement = 2132148226;
    }

    /**
     * Holds 73 error_code constants plus NFC_service_description and app_name.
     */
    public static final class StringResources {
        /**
         * The error_code values rise by exactly one in field order, from 2131951719 for 1001 to
         * 2131951791 for 1400; that is 73 consecutive values. A new code inserted in the middle
         * would have to shift every later value.
         */
        public static final int error_code_1001 = 2131951719;
        public static final int error_code_1002 = 2131951720;
        public static final int error_code_1003 = 2131951721;
        public static final int error_code_1004 = 2131951722;
        public static final int error_code_1005 = 2131951723;
        public static final int error_code_1006 = 2131951724;
        /**
         * The second band runs 1051, 1052, 1053 and then 1055, yet its values stay consecutive:
         * 1055 takes 2131951728.
         */
        public static final int error_code_1051 = 2131951725;
        public static final int error_code_1052 = 2131951726;
        public static final int error_code_1053 = 2131951727;
        public static final int error_code_1055 = 2131951728;
        /**
         * The band for 1100 to 1123 holds 2131951729 to 2131951752. HandoverResolverImpl reports
         * code 1115, and the field named error_code_1115 holds 2131951744.
         */
        public static final int error_code_1100 = 2131951729;
        public static final int error_code_1101 = 2131951730;
        public static final int error_code_1102 = 2131951731;
        public static final int error_code_1103 = 2131951732;
        public static final int error_code_1104 = 2131951733;
        public static final int error_code_1105 = 2131951734;
        public static final int error_code_1106 = 2131951735;
        public static final int error_code_1107 = 2131951736;
        public static final int error_code_1108 = 2131951737;
        public static final int error_code_1109 = 2131951738;
        public static final int error_code_1110 = 2131951739;
        public static final int error_code_1111 = 2131951740;
        public static final int error_code_1112 = 2131951741;
        public static final int error_code_1113 = 2131951742;
        public static final int error_code_1114 = 2131951743;
        public static final int error_code_1115 = 2131951744;
        public static final int error_code_1116 = 2131951745;
        public static final int error_code_1117 = 2131951746;
        public static final int error_code_1118 = 2131951747;
        public static final int error_code_1119 = 2131951748;
        public static final int error_code_1120 = 2131951749;
        public static final int error_code_1121 = 2131951750;
        public static final int error_code_1122 = 2131951751;
        public static final int error_code_1123 = 2131951752;
        /**
         * The band for 1200 to 1212 continues the sequence from 2131951753.
         */
        public static final int error_code_1200 = 2131951753;
        public static final int error_code_1201 = 2131951754;
        public static final int error_code_1202 = 2131951755;
        public static final int error_code_1203 = 2131951756;
        public static final int error_code_1204 = 2131951757;
        public static final int error_code_1205 = 2131951758;
        public static final int error_code_1206 = 2131951759;
        public static final int error_code_1207 = 2131951760;
        public static final int error_code_1208 = 2131951761;
        public static final int error_code_1209 = 2131951762;
        public static final int error_code_1210 = 2131951763;
        public static final int error_code_1211 = 2131951764;
        public static final int error_code_1212 = 2131951765;
        /**
         * The band for 1300 to 1324 holds 25 values, from 2131951766 to 2131951790.
         */
        public static final int error_code_1300 = 2131951766;
        public static final int error_code_1301 = 2131951767;
        public static final int error_code_1302 = 2131951768;
        public static final int error_code_1303 = 2131951769;
        public static final int error_code_1304 = 2131951770;
        public static final int error_code_1305 = 2131951771;
        public static final int error_code_1306 = 2131951772;
        public static final int error_code_1307 = 2131951773;
        public static final int error_code_1308 = 2131951774;
        public static final int error_code_1309 = 2131951775;
        public static final int error_code_1310 = 2131951776;
        public static final int error_code_1311 = 2131951777;
        public static final int error_code_1312 = 2131951778;
        public static final int error_code_1313 = 2131951779;
        public static final int error_code_1314 = 2131951780;
        public static final int error_code_1315 = 2131951781;
        public static final int error_code_1316 = 2131951782;
        public static final int error_code_1317 = 2131951783;
        public static final int error_code_1318 = 2131951784;
        public static final int error_code_1319 = 2131951785;
        public static final int error_code_1320 = 2131951786;
        public static final int error_code_1321 = 2131951787;
        public static final int error_code_1322 = 2131951788;
        public static final int error_code_1323 = 2131951789;
        public static final int error_code_1324 = 2131951790;
        /**
         * 1400 is the only code in its band and takes the last value of the sequence.
         */
        public static final int error_code_1400 = 2131951791;
        /**
         * These two entries sit below the error-code range: 2131951616 and 2131951653 are both
         * smaller than 2131951719.
         */
        public static final int NFC_service_description = 2131951616;
        public static final int app_name = 2131951653;
    }
}
