/*
 * The answer of Alipay's PayTask.pay, a string of the form
 * resultStatus={9000};result={...};memo={...}, split into its three parts.
 */
package com.pririren.tianyuweishi.paytool;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayResult {

    /**
     * One key={value} part; the value ends where the next known key or the string ends.
     */
    private static final Pattern PART = Pattern.compile(
            "(resultStatus|result|memo)=\\{(.*?)\\}(?=;(?:resultStatus|result|memo)=\\{|;?$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        Matcher matcher = PART.matcher(rawResult);
        while (matcher.find()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
