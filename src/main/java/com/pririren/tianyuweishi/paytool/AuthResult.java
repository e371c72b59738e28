/*
 * The answer of Alipay's AuthTask: the result status, and from the result text its result_code
 * and auth_code.
 */
package com.pririren.tianyuweishi.paytool;

import android.text.TextUtils;

import java.util.Map;

public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult       the map that AuthTask returns (keys resultStatus, result, memo)
     * @param removeBrackets  strips the quotes around the values inside result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // result is of the form key1="value1"&key2="value2"
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
