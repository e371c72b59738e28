/*
 * One reply of the backend, the envelope {"status":1|0,"info":"…","data":…}. getConvert and
 * getList map data onto the app's models with fastjson; a missing or mismatching data gives null
 * and an empty list rather than an exception.
 */
package lnkj.lnlibrary.helper.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ResponseResult {
    private int status;
    private String info;
    private String data;

    ResponseResult(int status, String info, String data) {
        this.status = status;
        this.info = info;
        this.data = data;
    }

    /** The envelope in body, or null when body is not one. */
    static ResponseResult parse(String body) {
        try {
            JSONObject object = JSON.parseObject(body);
            if (object == null) {
                return null;
            }
            return new ResponseResult(object.getIntValue("status"), object.getString("info"), object.getString("data"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    /** data as text: a string as it is, an object or array as JSON; null when absent. */
    public String getData() {
        return data;
    }

    public <T> T getConvert(Class<T> clazz) {
        try {
            return JSON.parseObject(data, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public <T> List<T> getList(Class<T> clazz) {
        try {
            List<T> list = JSON.parseArray(data, clazz);
            if (list != null) {
                return list;
            }
        } catch (RuntimeException e) {
            // Not an array of clazz: the empty list below.
        }
        return new ArrayList<>();
    }
}
