/*
 * Builds SpannableStrings that color every literal occurrence of one key or of several keys, and
 * keeps its own copy of the city-name trimming logic. Each key is quoted before compiling, then
 * each match gets its own ForegroundColorSpan.
 */
package com.sdk.address.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.sdk.address.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighlighter {
    /**
     * Same steps as AddressUtils.trimCityName; the two are separate, so a change to one does not
     * reach the other.
     */
    public static String trimCityName(Context context, CharSequence cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            CharSequence lastChar = cityName.subSequence(cityName.length() - 1, cityName.length());
            if (context.getResources().getString(R.string.poi_one_address_city).equals(lastChar)
                    && cityName.length() > 2) {// 长度大于2，避免把城市地址全部去掉
                cityName = cityName.subSequence(0, cityName.length() - 1); // 去掉最后一位
            }

            return cityName.toString();
        } else {
            return "";
        }
    }

    public static SpannableString highlight(int color, String textOriginalStr, String key) {
        SpannableString ss = new SpannableString(textOriginalStr);

        // key is matched as plain text, so characters such as "(" or "." in user text match
        // themselves.
        Pattern textPattern = Pattern.compile(Pattern.quote(key));
        Matcher m = textPattern.matcher(ss);
        // Matches do not overlap: for key "aa" in "aaa" only the first two characters are colored.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            ss.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * A call with a single key resolves to the non-varargs overload. Keys are searched one by one
     * over the same text, so matches from different keys may overlap: with "ab" and "bc" on "abc",
     * both spans cover "b".
     */
    public static SpannableString highlight(int color, String textOriginalStr, String... keys) {
        SpannableString ss = new SpannableString(textOriginalStr);

        for (int i = 0; i < keys.length; i++) {
            Pattern textPattern = Pattern.compile(Pattern.quote(keys[i]));
            Matcher m = textPattern.matcher(ss);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ss.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
