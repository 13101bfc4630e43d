package com.sytavo.hainanexpo.utils;

import java.util.Map;

/**
 * The map an Alipay payV2 call returns: "resultStatus" ("9000" is paid), "result" (the signed
 * text to verify) and "memo".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
